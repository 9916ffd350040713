/*
 * Base binding type for the activity_menupreference layout. It exposes the
 * MenuPreferenceRecyclerView and holds the MenupreferenceModel variable. Its inflate and bind
 * factories all reach ViewDataBinding with R.layout.activity_menupreference, and storing the
 * variable is left to the subclass setter.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.settings.MenuPreferenceRecyclerView;
import com.velneren.settings.MenupreferenceModel;

public abstract class ActivityMenupreferenceBinding extends ViewDataBinding {
  /**
   * The view with id recyclerView, set once by the subclass constructor from its binding slot.
   */
  @NonNull
  public final MenuPreferenceRecyclerView recyclerView;

  /**
   * Bindable, so that notifyPropertyChanged with BR.MenupreferenceModel reaches listeners on this
   * binding.
   */
  @Bindable
  protected MenupreferenceModel mMenupreferenceModel;

  protected ActivityMenupreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuPreferenceRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMenupreferenceModel(@Nullable MenupreferenceModel menupreferenceModel);

  @Nullable
  public MenupreferenceModel getMenupreferenceModel() {
    return mMenupreferenceModel;
  }

  @NonNull
  public static ActivityMenupreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenupreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMenupreferenceBinding>inflateInternal(inflater, R.layout.activity_menupreference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenupreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenupreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMenupreferenceBinding>inflateInternal(inflater, R.layout.activity_menupreference, null, false, component);
  }

  /**
   * The view must be the root of an activity_menupreference layout, or the cast fails.
   */
  public static ActivityMenupreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenupreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenupreferenceBinding)bind(component, view, R.layout.activity_menupreference);
  }
}
