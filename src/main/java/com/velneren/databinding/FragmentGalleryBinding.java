/*
 * Declares the binding for the gallery fragment layout. It exposes four views as public final
 * fields and three bindable models: a GalleryViewModel, a GalleryItemViewModel and a
 * VideoGalleryItemViewModel. Each model has an abstract setter for a subclass and a getter here.
 * Every static inflate and bind overload passes R.layout.fragment_gallery to ViewDataBinding to
 * get the concrete binding. The overloads without a component use DataBindingUtil's default one.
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
import com.velneren.gallery.GalleryItemViewModel;
import com.velneren.gallery.GalleryViewModel;
import com.velneren.videogallery.VideoGalleryItemViewModel;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout llLoadgif;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is null until setGalleryViewModel runs in the subclass.
   */
  @Bindable
  protected GalleryViewModel mGalleryViewModel;

  /**
   * This is independent of the other two models and is null until its own setter runs.
   */
  @Bindable
  protected GalleryItemViewModel mGalleryItemViewModel;

  /**
   * This is stored alongside the gallery models, and its setter sets its own dirty bit.
   */
  @Bindable
  protected VideoGalleryItemViewModel mVideoGalleryItemViewModel;

  /**
   * Only four views arrive here, in this order; each is stored once, and the field count goes to
   * ViewDataBinding.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoader, LinearLayout llLoadgif, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoader = imgLoader;
    this.llLoadgif = llLoadgif;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Each of the three setters stores its model, sets a separate dirty bit and requests a rebind.
   */
  public abstract void setGalleryViewModel(@Nullable GalleryViewModel galleryViewModel);

  @Nullable
  public GalleryViewModel getGalleryViewModel() {
    return mGalleryViewModel;
  }

  public abstract void setGalleryItemViewModel(@Nullable GalleryItemViewModel galleryItemViewModel);

  @Nullable
  public GalleryItemViewModel getGalleryItemViewModel() {
    return mGalleryItemViewModel;
  }

  public abstract void setVideoGalleryItemViewModel(
      @Nullable VideoGalleryItemViewModel videoGalleryItemViewModel);

  @Nullable
  public VideoGalleryItemViewModel getVideoGalleryItemViewModel() {
    return mVideoGalleryItemViewModel;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_gallery, because that id decides which
    // binding class bind returns before the cast.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
