/*
 * Holds typed references to thirteen views of the adapter_home layout and to the HomeModel
 * variable bound to it. Every inflate and bind overload resolves to the ViewDataBinding helpers
 * with R.layout.adapter_home, and overloads that lack a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from its view
 * array and implements setHomeModel. Its executeBindings writes the model's news_thumb_image and
 * news_title values into imageRecyclerCard and txtTitle.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.homemodel.HomeModel;

public abstract class AdapterHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageRecyclerCard;

  @NonNull
  public final ImageView imgBannerAdapter;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llListdata;

  @NonNull
  public final LinearLayout lltimestamp;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlThumbImage;

  @NonNull
  public final TextView txtAdvt;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by the subclass on every rebind; null until setHomeModel stores a model.
   */
  @Bindable
  protected HomeModel mHomeModel;

  /**
   * Views are assigned once to final fields; the subclass passes 0 for _localFieldCount, so no
   * observable field is watched.
   */
  protected AdapterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageRecyclerCard, ImageView imgBannerAdapter,
      ImageView imgYoutube, LinearLayout llAd, LinearLayout llImage, LinearLayout llListdata,
      LinearLayout lltimestamp, RelativeLayout rlNews, RelativeLayout rlThumbImage,
      TextView txtAdvt, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageRecyclerCard = imageRecyclerCard;
    this.imgBannerAdapter = imgBannerAdapter;
    this.imgYoutube = imgYoutube;
    this.llAd = llAd;
    this.llImage = llImage;
    this.llListdata = llListdata;
    this.lltimestamp = lltimestamp;
    this.rlNews = rlNews;
    this.rlThumbImage = rlThumbImage;
    this.txtAdvt = txtAdvt;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setHomeModel(@Nullable HomeModel homeModel);

  @Nullable
  public HomeModel getHomeModel() {
    return mHomeModel;
  }

  /**
   * root supplies layout params and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeBinding>inflateInternal(inflater, R.layout.adapter_home, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<AdapterHomeBinding>inflateInternal(inflater, R.layout.adapter_home, null, false, component);
  }

  public static AdapterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_home; the layout id picks the binding class that
    // the cast expects.
    return (AdapterHomeBinding)bind(component, view, R.layout.adapter_home);
  }
}
