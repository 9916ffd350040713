/*
 * Declares the typed handle for the fragment_slideritem layout, with four final view references
 * and a bindable SliderFragViewModel that a subclass sets. Inflation goes through inflateInternal
 * with R.layout.fragment_slideritem, and DataBindingUtil's default component is used when the
 * caller passes none. The bind overloads attach to a view tree that is already inflated. The
 * caller then reaches views through the fields and supplies the view model via
 * setSliderFragViewModel.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.sliders.SliderFragViewModel;

public abstract class FragmentSlideritemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout llLoadgif;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final WebView webview;

  /**
   * Starts as null and holds whatever setSliderFragViewModel last assigned, which is what
   * getSliderFragViewModel returns.
   */
  @Bindable
  protected SliderFragViewModel mSliderFragViewModel;

  /**
   * The subclass locates each view and passes it in once. The final fields keep those references
   * for the binding's whole life.
   */
  protected FragmentSlideritemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, LinearLayout llLoadgif, TextView txtNodata, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.llLoadgif = llLoadgif;
    this.txtNodata = txtNodata;
    this.webview = webview;
  }

  public abstract void setSliderFragViewModel(@Nullable SliderFragViewModel sliderFragViewModel);

  @Nullable
  public SliderFragViewModel getSliderFragViewModel() {
    return mSliderFragViewModel;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only lends layout parameters.
   */
  @NonNull
  public static FragmentSlideritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideritemBinding>inflateInternal(inflater, R.layout.fragment_slideritem, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller places the returned root.
   */
  @NonNull
  public static FragmentSlideritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideritemBinding>inflateInternal(inflater, R.layout.fragment_slideritem, null, false, component);
  }

  /**
   * Builds a binding over an existing fragment_slideritem tree. The overload casts the result to
   * this type.
   */
  public static FragmentSlideritemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideritemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideritemBinding)bind(component, view, R.layout.fragment_slideritem);
  }
}
