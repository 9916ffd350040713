/*
 * Holds typed references to the views of the tab-pager activity layout and to three nullable model
 * variables, and gives static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload reaches the library with
 * R.layout.activity_tabspager, so the library builds the concrete subclass, whose constructor
 * fills the view fields. The model setters are abstract, while the getters read the protected
 * fields that the subclass setters write.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.gallery.GalleryPagerModel;
import com.velneren.tabs.TabsPagerModel;
import com.velneren.videogallery.VideoGalleryPagerModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabspagerBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor, so they point at the
   * same views for the whole life of the binding.
   */
  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Marked bindable so the data binding library treats it as a layout variable; it stays null
   * until the matching setter stores a model, and the getter returns it as is.
   */
  @Bindable
  protected GalleryPagerModel mGalleryPagerModel;

  @Bindable
  protected TabsPagerModel mTabsPagerModel;

  @Bindable
  protected VideoGalleryPagerModel mVideoGalleryPagerModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observed fields by it;
   * the view arguments arrive already cast by the subclass.
   */
  protected ActivityTabspagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoader, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoader = imgLoader;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setGalleryPagerModel(@Nullable GalleryPagerModel galleryPagerModel);

  @Nullable
  public GalleryPagerModel getGalleryPagerModel() {
    return mGalleryPagerModel;
  }

  public abstract void setVideoGalleryPagerModel(
      @Nullable VideoGalleryPagerModel videoGalleryPagerModel);

  @Nullable
  public VideoGalleryPagerModel getVideoGalleryPagerModel() {
    return mVideoGalleryPagerModel;
  }

  public abstract void setTabsPagerModel(@Nullable TabsPagerModel tabsPagerModel);

  @Nullable
  public TabsPagerModel getTabsPagerModel() {
    return mTabsPagerModel;
  }

  @NonNull
  public static ActivityTabspagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabspagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityTabspagerBinding>inflateInternal(inflater, R.layout.activity_tabspager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTabspagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabspagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityTabspagerBinding>inflateInternal(inflater, R.layout.activity_tabspager, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTabspagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabspagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivityTabspagerBinding)bind(bindingComponent, view, R.layout.activity_tabspager);
  }
}
