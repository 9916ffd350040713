/*
 * Declares the typed handle for the fragment_videogallery layout, with final references to four of
 * its views and a bindable VideoGalleryViewModel whose setter a subclass provides. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_videogallery, and the shorter overloads
 * supply DataBindingUtil's default component. The bind overloads wrap an existing tree. Callers
 * get the binding from a factory, use the view fields and hand in the view model through
 * setVideoGalleryViewModel.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.R;
import com.velneren.videogallery.VideoGalleryViewModel;

public abstract class FragmentVideogalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llLoadgif;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setVideoGalleryViewModel stores a value, and getVideoGalleryViewModel returns it
   * unchanged.
   */
  @Bindable
  protected VideoGalleryViewModel mVideoGalleryViewModel;

  /**
   * Views come in already located by the subclass and are fixed in final fields. _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected FragmentVideogalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoader, LinearLayout llLoadgif, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoader = imgLoader;
    this.llLoadgif = llLoadgif;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark itself dirty and notify
   * listeners.
   */
  public abstract void setVideoGalleryViewModel(
      @Nullable VideoGalleryViewModel videoGalleryViewModel);

  @Nullable
  public VideoGalleryViewModel getVideoGalleryViewModel() {
    return mVideoGalleryViewModel;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the caller adds the
   * view. When it is true, the view joins root during inflation.
   */
  @NonNull
  public static FragmentVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideogalleryBinding>inflateInternal(inflater, R.layout.fragment_videogallery, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root must be placed by the caller.
   */
  @NonNull
  public static FragmentVideogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideogalleryBinding>inflateInternal(inflater, R.layout.fragment_videogallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_videogallery. The two-argument overload casts the
   * result on that assumption.
   */
  public static FragmentVideogalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideogalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideogalleryBinding)bind(component, view, R.layout.fragment_videogallery);
  }
}
