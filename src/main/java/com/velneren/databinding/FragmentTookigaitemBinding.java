/*
 * Declares typed references to the id-bearing views of the fragment_tookigaitem layout, plus one
 * bindable TookigaItemViewModel and the static factories that produce the binding. The fields are
 * public and final, so code holding the binding reaches each view directly without looking it up.
 * The protected constructor fills each field once from the parameter of the same name. The
 * view-model setter is abstract, so how a change reaches the views is left to the subclass. The
 * getter returns the last value set, or null before any.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velneren.sliders.SliderLayout;
import com.velneren.tookinga.TookigaItemViewModel;
import com.google.android.youtube.player.YouTubeThumbnailView;

public abstract class FragmentTookigaitemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView imgBannerNews;

  @NonNull
  public final ImageView imgBckfullslider;

  @NonNull
  public final ImageView imgBckfullytb;

  @NonNull
  public final ImageView imgBcknews;

  @NonNull
  public final ImageView imgBckslider;

  @NonNull
  public final ImageView imgBckytb;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSharefullslider;

  @NonNull
  public final ImageView imgSharefullytb;

  @NonNull
  public final ImageView imgSharenews;

  @NonNull
  public final ImageView imgShareslider;

  @NonNull
  public final ImageView imgShareytb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llSlides;

  @NonNull
  public final LinearLayout llTookigaAd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView newsImage;

  /**
   * A SliderLayout from the app's sliders package, not a platform widget, so its API is defined
   * there.
   */
  @NonNull
  public final SliderLayout newsSliderLayout;

  @NonNull
  public final ImageView shareImg;

  /**
   * Despite its name this is a plain ImageView, separate from newsSliderLayout.
   */
  @NonNull
  public final ImageView sliderLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFullarticle1;

  @NonNull
  public final TextView txtFullarticle2;

  @NonNull
  public final TextView txtFullarticle3;

  @NonNull
  public final TextView txtNotload;

  @NonNull
  public final TextView txtPublishDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * A YouTubeThumbnailView from the YouTube Android Player API library. The similarly named
   * youtubethumbnailview and youtubePlayerViewFull are plain RelativeLayouts.
   */
  @NonNull
  public final YouTubeThumbnailView youtubePlayerView;

  @NonNull
  public final RelativeLayout youtubePlayerViewFull;

  @NonNull
  public final RelativeLayout youtubethumbnailview;

  /**
   * Protected, so only subclasses write it directly. Outside code goes through the abstract
   * setter.
   */
  @Bindable
  protected TookigaItemViewModel mTookigaItemViewModel;

  /**
   * Each argument is stored in its like-named field. Many parameters share a type, such as
   * ImageView or TextView, so swapping two of them would compile but attach the wrong views.
   */
  protected FragmentTookigaitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBottom, ImageView downloadImg, ImageView imgBannerNews,
      ImageView imgBckfullslider, ImageView imgBckfullytb, ImageView imgBcknews,
      ImageView imgBckslider, ImageView imgBckytb, ImageView imgBookmark, ImageView imgLogo,
      ImageView imgSharefullslider, ImageView imgSharefullytb, ImageView imgSharenews,
      ImageView imgShareslider, ImageView imgShareytb, LinearLayout llBottom, LinearLayout llNews,
      LinearLayout llSlides, LinearLayout llTookigaAd, LinearLayout llTop, LinearLayout llVideo,
      ImageView newsImage, SliderLayout newsSliderLayout, ImageView shareImg,
      ImageView sliderLayout, TextView txtCategory, TextView txtDesc, TextView txtFullarticle1,
      TextView txtFullarticle2, TextView txtFullarticle3, TextView txtNotload,
      TextView txtPublishDate, TextView txtTitle, TextView txtVideoTitle,
      YouTubeThumbnailView youtubePlayerView, RelativeLayout youtubePlayerViewFull,
      RelativeLayout youtubethumbnailview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.downloadImg = downloadImg;
    this.imgBannerNews = imgBannerNews;
    this.imgBckfullslider = imgBckfullslider;
    this.imgBckfullytb = imgBckfullytb;
    this.imgBcknews = imgBcknews;
    this.imgBckslider = imgBckslider;
    this.imgBckytb = imgBckytb;
    this.imgBookmark = imgBookmark;
    this.imgLogo = imgLogo;
    this.imgSharefullslider = imgSharefullslider;
    this.imgSharefullytb = imgSharefullytb;
    this.imgSharenews = imgSharenews;
    this.imgShareslider = imgShareslider;
    this.imgShareytb = imgShareytb;
    this.llBottom = llBottom;
    this.llNews = llNews;
    this.llSlides = llSlides;
    this.llTookigaAd = llTookigaAd;
    this.llTop = llTop;
    this.llVideo = llVideo;
    this.newsImage = newsImage;
    this.newsSliderLayout = newsSliderLayout;
    this.shareImg = shareImg;
    this.sliderLayout = sliderLayout;
    this.txtCategory = txtCategory;
    this.txtDesc = txtDesc;
    this.txtFullarticle1 = txtFullarticle1;
    this.txtFullarticle2 = txtFullarticle2;
    this.txtFullarticle3 = txtFullarticle3;
    this.txtNotload = txtNotload;
    this.txtPublishDate = txtPublishDate;
    this.txtTitle = txtTitle;
    this.txtVideoTitle = txtVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubePlayerViewFull = youtubePlayerViewFull;
    this.youtubethumbnailview = youtubethumbnailview;
  }

  /**
   * Abstract: the concrete binding decides what a new item triggers beyond storing it.
   */
  public abstract void setTookigaItemViewModel(@Nullable TookigaItemViewModel tookigaItemViewModel);

  @Nullable
  public TookigaItemViewModel getTookigaItemViewModel() {
    return mTookigaItemViewModel;
  }

  /**
   * This overload supplies DataBindingUtil's default component, which is null unless the app
   * installed one.
   */
  @NonNull
  public static FragmentTookigaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTookigaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tookigaitem. For list rows, pass the parent with attachToRoot false: the
    // parent supplies layout params while the list adds the view itself.
    return ViewDataBinding.<FragmentTookigaitemBinding>inflateInternal(inflater, R.layout.fragment_tookigaitem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTookigaitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that a container would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTookigaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTookigaitemBinding>inflateInternal(inflater, R.layout.fragment_tookigaitem, null, false, component);
  }

  /**
   * For a view already inflated from fragment_tookigaitem, such as a recycled row.
   */
  public static FragmentTookigaitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTookigaitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout is a FragmentTookigaitemBinding.
    return (FragmentTookigaitemBinding)bind(component, view, R.layout.fragment_tookigaitem);
  }
}
