/*
 * Offers only creation entry points. The inflate overloads build a tree from
 * R.layout.adapter_notifications_listtest, bind wraps one already built, and each passes that
 * layout id to ViewDataBinding. The non-deprecated overloads use DataBindingUtil's default
 * component.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;

/**
 * Binding for R.layout.adapter_notifications_listtest, which has no views or variables of its own.
 */
public abstract class AdapterNotificationsListtestBinding extends ViewDataBinding {
  /**
   * The field count is passed straight to ViewDataBinding; nothing is stored here.
   */
  protected AdapterNotificationsListtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterNotificationsListtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationsListtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationsListtestBinding>inflateInternal(inflater, R.layout.adapter_notifications_listtest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters apply.
   */
  @NonNull
  public static AdapterNotificationsListtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationsListtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationsListtestBinding>inflateInternal(inflater, R.layout.adapter_notifications_listtest, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.adapter_notifications_listtest,
   * because the result is cast to this type.
   */
  public static AdapterNotificationsListtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationsListtestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterNotificationsListtestBinding)bind(component, view, R.layout.adapter_notifications_listtest);
  }
}
