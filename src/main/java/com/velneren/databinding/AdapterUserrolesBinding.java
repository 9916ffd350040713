/*
 * Typed handle for the adapter_userroles layout with one text view and a SpinnerModel variable.
 * Static inflate and bind methods go through the data-binding library, which creates the concrete
 * subclass and passes the found text view to the protected constructor. The setter is abstract;
 * the getter returns the last stored model, or null.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.dropdownmodel.SpinnerModel;

public abstract class AdapterUserrolesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtItemName;

  @Bindable
  protected SpinnerModel mSpinnerModel;

  protected AdapterUserrolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItemName = txtItemName;
  }

  public abstract void setSpinnerModel(@Nullable SpinnerModel spinnerModel);

  @Nullable
  public SpinnerModel getSpinnerModel() {
    return mSpinnerModel;
  }

  @NonNull
  public static AdapterUserrolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the new view joins root or root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserrolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUserrolesBinding>inflateInternal(inflater, R.layout.adapter_userroles, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserrolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserrolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<AdapterUserrolesBinding>inflateInternal(inflater, R.layout.adapter_userroles, null, false, component);
  }

  public static AdapterUserrolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUserrolesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_userroles.
    return (AdapterUserrolesBinding)bind(component, view, R.layout.adapter_userroles);
  }
}
