/*
 * Declares the toolbar layout's binding: six view fields fixed at construction and one bindable
 * BaseModel variable. A concrete subclass supplies setBaseModel, while getBaseModel reads the
 * stored field. Static inflate and bind overloads resolve R.layout.toolbar through
 * ViewDataBinding, using either the default component or a given one.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.common.BaseModel;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEpaper;

  @NonNull
  public final ImageView imgLivetv;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeading;

  @Bindable
  protected BaseModel mBaseModel;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEpaper, ImageView imgLivetv, ImageView imgLogo, ImageView imgNotifications,
      Toolbar toolbar, TextView txtHeading) {
    // The view arguments must come in this order, and the subclass's casts have to match it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEpaper = imgEpaper;
    this.imgLivetv = imgLivetv;
    this.imgLogo = imgLogo;
    this.imgNotifications = imgNotifications;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
  }

  public abstract void setBaseModel(@Nullable BaseModel baseModel);

  @Nullable
  public BaseModel getBaseModel() {
    // Returns the field as it stands, which is null until a model has been stored.
    return mBaseModel;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the toolbar is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the toolbar view comes back detached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a toolbar layout tree.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
