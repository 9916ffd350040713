/*
 * Declares the binding for the dropdown fragment layout. It holds a Google Mobile Ads AdView, a
 * Spinner, a list, a refresh layout and their wrappers as public final fields, plus a bindable
 * DropDownViewModel that a subclass stores. The static inflate and bind overloads all pass
 * R.layout.fragment_dropdown to ViewDataBinding so the library creates the matching concrete
 * binding. The overloads without a component use DataBindingUtil's default one.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.R;
import com.velneren.dropdownmodel.DropDownViewModel;
import com.google.android.gms.ads.AdView;

public abstract class FragmentDropdownBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgListtop;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llAdview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinSubresponse;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This remains null until the subclass setter runs, and the getter returns whatever was last
   * set, including null.
   */
  @Bindable
  protected DropDownViewModel mDropDownViewModel;

  /**
   * The views come in already cast in this parameter order and are each assigned once; the field
   * count goes to ViewDataBinding.
   */
  protected FragmentDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView imgListtop, ImageView imgLoader, LinearLayout llAdview, RecyclerView recyclerView,
      Spinner spinSubresponse, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgListtop = imgListtop;
    this.imgLoader = imgLoader;
    this.llAdview = llAdview;
    this.recyclerView = recyclerView;
    this.spinSubresponse = spinSubresponse;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations keep the model, mark bit 0x1 dirty and schedule a rebind.
   */
  public abstract void setDropDownViewModel(@Nullable DropDownViewModel dropDownViewModel);

  @Nullable
  public DropDownViewModel getDropDownViewModel() {
    return mDropDownViewModel;
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDropdownBinding>inflateInternal(inflater, R.layout.fragment_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDropdownBinding>inflateInternal(inflater, R.layout.fragment_dropdown, null, false, component);
  }

  public static FragmentDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from fragment_dropdown, because that layout id
    // selects the binding class before the cast.
    return (FragmentDropdownBinding)bind(component, view, R.layout.fragment_dropdown);
  }
}
