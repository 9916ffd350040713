/*
 * Holds typed references to eight views of the adapter_district_header layout and to the
 * DistrictModel variable that can be bound to it. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with R.layout.adapter_district_header, so the runtime builds the
 * matching concrete subclass. That subclass fills the view fields and implements setDistrictModel.
 * Overloads that take no component argument fall back to DataBindingUtil.getDefaultComponent().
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
import com.velneren.districtmodel.DistrictModel;
import com.velneren.sliders.SliderLayout;

public abstract class AdapterDistrictHeaderBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes slot 0 of its view array here.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBannerAdapter;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout rlSlider;

  @NonNull
  public final SliderLayout sliderLayout;

  @NonNull
  public final TextView txtBannerHeading;

  /**
   * Backing value for getDistrictModel; it stays null until the subclass's setter stores a model.
   */
  @Bindable
  protected DistrictModel mDistrictModel;

  /**
   * Views arrive already cast from the subclass and are assigned once to final fields, so they
   * cannot change for the binding's life; _localFieldCount is the number of observable fields the
   * runtime watches.
   */
  protected AdapterDistrictHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgBannerAdapter, ImageView imgLeft, ImageView imgRight,
      LinearLayout llBanner, RelativeLayout rlSlider, SliderLayout sliderLayout,
      TextView txtBannerHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgBannerAdapter = imgBannerAdapter;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llBanner = llBanner;
    this.rlSlider = rlSlider;
    this.sliderLayout = sliderLayout;
    this.txtBannerHeading = txtBannerHeading;
  }

  /**
   * Left to the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setDistrictModel(@Nullable DistrictModel districtModel);

  @Nullable
  public DistrictModel getDistrictModel() {
    return mDistrictModel;
  }

  /**
   * root supplies layout params and becomes the parent of the inflated view only when attachToRoot
   * is true.
   */
  @NonNull
  public static AdapterDistrictHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistrictHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDistrictHeaderBinding>inflateInternal(inflater, R.layout.adapter_district_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDistrictHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistrictHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no container layout params.
    return ViewDataBinding.<AdapterDistrictHeaderBinding>inflateInternal(inflater, R.layout.adapter_district_header, null, false, component);
  }

  public static AdapterDistrictHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDistrictHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for a view that is already
    // inflated; the cast relies on that class being this one.
    return (AdapterDistrictHeaderBinding)bind(component, view, R.layout.adapter_district_header);
  }
}
