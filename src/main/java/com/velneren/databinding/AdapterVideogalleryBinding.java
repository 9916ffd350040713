/*
 * Typed handle for the adapter_videogallery layout: ten views (a card, a frame, two images, three
 * LinearLayouts, two RelativeLayouts and a title) plus one VideoGalleryCnsts variable. Static
 * inflate and bind methods route to the data-binding library, which creates the concrete subclass
 * for that layout and hands the found views to the protected constructor to store in final fields.
 * Setting the variable is abstract and left to that subclass; the getter only returns the stored
 * field.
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
import com.velneren.videogallery.VideoGalleryCnsts;

public abstract class AdapterVideogalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRecylr;

  /**
   * Here frameLayout is a FrameLayout, while the Tookiga binding's field of the same name is a
   * CardView, so code shared by both cannot treat the two fields alike.
   */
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

  @Bindable
  protected VideoGalleryCnsts mVideoGalleryCnsts;

  /**
   * Arguments follow field-declaration order; three LinearLayouts and two RelativeLayouts sit next
   * to each other, so a swapped argument compiles but wires the wrong view.
   */
  protected AdapterVideogalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVideoGalleryCnsts(@Nullable VideoGalleryCnsts videoGalleryCnsts);

  @Nullable
  public VideoGalleryCnsts getVideoGalleryCnsts() {
    return mVideoGalleryCnsts;
  }

  @NonNull
  public static AdapterVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the new view is added to root or root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideogalleryBinding>inflateInternal(inflater, R.layout.adapter_videogallery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<AdapterVideogalleryBinding>inflateInternal(inflater, R.layout.adapter_videogallery, null, false, component);
  }

  public static AdapterVideogalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideogalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_videogallery.
    return (AdapterVideogalleryBinding)bind(component, view, R.layout.adapter_videogallery);
  }
}
