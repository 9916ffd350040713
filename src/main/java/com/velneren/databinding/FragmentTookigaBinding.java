/*
 * Declares typed handles for the views of the fragment_tookiga layout, fields for two view models,
 * and the static factories that produce the binding. Callers get an instance through inflate or
 * bind, which pass R.layout.fragment_tookiga to ViewDataBinding and return the concrete subclass
 * for that layout. The protected constructor fills the public final view fields once. Setters for
 * HomeViewModel and TookigaViewModel are abstract, so the subclass decides what a change triggers.
 * The getters return whatever was last set, which is null until a setter runs.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.R;
import com.velneren.homemodel.HomeViewModel;
import com.velneren.tookinga.TookigaViewModel;

public abstract class FragmentTookigaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgListtop;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llFooterOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNodata;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected TookigaViewModel mTookigaViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks and is handed straight to ViewDataBinding.
   */
  protected FragmentTookigaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAccount, ImageView imgListtop, ImageView imgLoader, LinearLayout llFooterOptions,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccount = imgAccount;
    this.imgListtop = imgListtop;
    this.imgLoader = imgLoader;
    this.llFooterOptions = llFooterOptions;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNodata = txtNodata;
  }

  /**
   * Abstract, so the concrete binding chooses whether storing a new value also schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setTookigaViewModel(@Nullable TookigaViewModel tookigaViewModel);

  @Nullable
  public TookigaViewModel getTookigaViewModel() {
    return mTookigaViewModel;
  }

  /**
   * This overload supplies DataBindingUtil's default component, which is null unless the app
   * installed one.
   */
  @NonNull
  public static FragmentTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tookiga into root, attaching it only when attachToRoot is
    // true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<FragmentTookigaBinding>inflateInternal(inflater, R.layout.fragment_tookiga, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a container would supply are not applied. Use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentTookigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTookigaBinding>inflateInternal(inflater, R.layout.fragment_tookiga, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_tookiga and wraps it in this binding type.
   */
  public static FragmentTookigaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTookigaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTookigaBinding)bind(component, view, R.layout.fragment_tookiga);
  }
}
