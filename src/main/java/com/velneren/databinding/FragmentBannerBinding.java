/*
 * Declares the binding for the banner fragment layout. It holds the layout's seven views as public
 * final fields and a bindable BannerViewModel, and it leaves storing the model to a subclass.
 * Every static inflate and bind overload passes R.layout.fragment_banner to ViewDataBinding, so
 * the data binding library picks the concrete class. The overloads without a component pass
 * DataBindingUtil's default one.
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
import com.velneren.bannermodel.BannerViewModel;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgListtop;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llLoadgif;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNodata;

  /**
   * This is set only through the subclass setter, which also flags a rebind; getBannerViewModel
   * reads it back, and it is null until set.
   */
  @Bindable
  protected BannerViewModel mBannerViewModel;

  /**
   * The views arrive already cast by the subclass and are assigned once; the local field count
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgListtop, ImageView imgLoader, LinearLayout llAd, LinearLayout llLoadgif,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListtop = imgListtop;
    this.imgLoader = imgLoader;
    this.llAd = llAd;
    this.llLoadgif = llLoadgif;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNodata = txtNodata;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setBannerViewModel(@Nullable BannerViewModel bannerViewModel);

  @Nullable
  public BannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot set to false, the returned root is detached, and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_banner, since bind looks up the binding
    // class by that layout id.
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
