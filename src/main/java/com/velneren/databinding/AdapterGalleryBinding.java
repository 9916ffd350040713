/*
 * Holds typed references to ten views of the adapter_gallery layout, among them a CardView, and to
 * the GalleryCnsts variable bound to it. Each inflate and bind overload resolves to the
 * ViewDataBinding helpers with R.layout.adapter_gallery, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from its view
 * array and implements setGalleryCnsts. Its executeBindings reads the model into imageRecyclerCard
 * and txtTitle.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.gallery.GalleryCnsts;

public abstract class AdapterGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRecylr;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageRecyclerCard;

  @NonNull
  public final ImageView imgBannerAdapter;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llListdata;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlThumbImage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by the subclass's executeBindings on each rebind; null until setGalleryCnsts stores a
   * value.
   */
  @Bindable
  protected GalleryCnsts mGalleryCnsts;

  /**
   * Assigned once to final fields, so the views stay fixed while the binding exists; the subclass
   * passes 0 for _localFieldCount.
   */
  protected AdapterGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRecylr, FrameLayout frameLayout, ImageView imageRecyclerCard,
      ImageView imgBannerAdapter, LinearLayout llAd, LinearLayout llImage, LinearLayout llListdata,
      RelativeLayout rlNews, RelativeLayout rlThumbImage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecylr = cardRecylr;
    this.frameLayout = frameLayout;
    this.imageRecyclerCard = imageRecyclerCard;
    this.imgBannerAdapter = imgBannerAdapter;
    this.llAd = llAd;
    this.llImage = llImage;
    this.llListdata = llListdata;
    this.rlNews = rlNews;
    this.rlThumbImage = rlThumbImage;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so callers need no
   * separate refresh.
   */
  public abstract void setGalleryCnsts(@Nullable GalleryCnsts galleryCnsts);

  @Nullable
  public GalleryCnsts getGalleryCnsts() {
    return mGalleryCnsts;
  }

  /**
   * root gives layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGalleryBinding>inflateInternal(inflater, R.layout.adapter_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<AdapterGalleryBinding>inflateInternal(inflater, R.layout.adapter_gallery, null, false, component);
  }

  public static AdapterGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding class that
    // the cast expects.
    return (AdapterGalleryBinding)bind(component, view, R.layout.adapter_gallery);
  }
}
