/*
 * Holds typed references to the views of the adapter_tooki layout and one TookigaModel variable,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in the data-binding library, which builds the concrete subclass and
 * passes the looked-up views into the protected constructor, where each is stored once in a final
 * field. The model setter is abstract, so whether setting it changes any view is decided by the
 * subclass; the getter only returns the stored field.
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

import com.velneren.R;
import com.velneren.sliders.SliderLayout;
import com.velneren.tookinga.TookigaModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class AdapterTookiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView imgBannerNews;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llSlides;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView newsImage;

  /**
   * Two SliderLayout fields and two YouTubePlayerView fields exist side by side; newsSliderLayout
   * and sliderLayout, like youtubePlayerView and youtubePlayerViewFull, are bound to different ids
   * in the layout and are not interchangeable.
   */
  @NonNull
  public final SliderLayout newsSliderLayout;

  @NonNull
  public final LinearLayout newsVideo;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final SliderLayout sliderLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPublishDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewFull;

  @Bindable
  protected TookigaModel mTookigaModel;

  /**
   * View arguments arrive in field-declaration order, not layout order; several share a type
   * (ImageView, LinearLayout, TextView), so a swapped argument in a subclass still compiles but
   * wires the wrong view to the field.
   */
  protected AdapterTookiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadImg, ImageView imgBannerNews, ImageView imgBookmark, ImageView imgLogo,
      LinearLayout llNews, LinearLayout llSlides, LinearLayout llVideo, ImageView newsImage,
      SliderLayout newsSliderLayout, LinearLayout newsVideo, ImageView shareImg,
      SliderLayout sliderLayout, TextView txtCategory, TextView txtDesc, TextView txtPublishDate,
      TextView txtTitle, TextView txtVideoTitle, YouTubePlayerView youtubePlayerView,
      YouTubePlayerView youtubePlayerViewFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImg = downloadImg;
    this.imgBannerNews = imgBannerNews;
    this.imgBookmark = imgBookmark;
    this.imgLogo = imgLogo;
    this.llNews = llNews;
    this.llSlides = llSlides;
    this.llVideo = llVideo;
    this.newsImage = newsImage;
    this.newsSliderLayout = newsSliderLayout;
    this.newsVideo = newsVideo;
    this.shareImg = shareImg;
    this.sliderLayout = sliderLayout;
    this.txtCategory = txtCategory;
    this.txtDesc = txtDesc;
    this.txtPublishDate = txtPublishDate;
    this.txtTitle = txtTitle;
    this.txtVideoTitle = txtVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubePlayerViewFull = youtubePlayerViewFull;
  }

  public abstract void setTookigaModel(@Nullable TookigaModel tookigaModel);

  @Nullable
  public TookigaModel getTookigaModel() {
    return mTookigaModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the new view is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static AdapterTookiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTookiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_tooki and returns the binding created for it, so
    // the result type depends on that layout id being tied to this class.
    return ViewDataBinding.<AdapterTookiBinding>inflateInternal(inflater, R.layout.adapter_tooki, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTookiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTookiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<AdapterTookiBinding>inflateInternal(inflater, R.layout.adapter_tooki, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one.
   */
  public static AdapterTookiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTookiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_tooki; a view from another layout does
    // not produce this binding type.
    return (AdapterTookiBinding)bind(component, view, R.layout.adapter_tooki);
  }
}
