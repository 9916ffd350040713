/*
 * Declares the ad-card layout's binding: two public view fields plus static factories that inflate
 * or bind R.layout.layout_adcard. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those in turn call ViewDataBinding.inflateInternal or
 * bind with the layout id, so every path ends in the library's lookup for that layout.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;

public abstract class LayoutAdcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final TextView txtAdvt;

  protected LayoutAdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAd, TextView txtAdvt) {
    // The views arrive already found in the inflated tree, and the final fields are assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAd = llAd;
    this.txtAdvt = txtAdvt;
  }

  @NonNull
  public static LayoutAdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdcardBinding>inflateInternal(inflater, R.layout.layout_adcard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the returned card has no parent and no
    // parent layout params.
    return ViewDataBinding.<LayoutAdcardBinding>inflateInternal(inflater, R.layout.layout_adcard, null, false, component);
  }

  public static LayoutAdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_adcard tree.
    return (LayoutAdcardBinding)bind(component, view, R.layout.layout_adcard);
  }
}
