/*
 * Gives typed access to the webView of R.layout.activity_notifications and holds the
 * NotificationViewModel variable. A subclass implements setModel and the rebind logic. The inflate
 * overloads build the view tree, bind wraps a tree that already exists, and each call reaches
 * ViewDataBinding with this layout id. The non-deprecated overloads fill in DataBindingUtil's
 * default component.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.notifications.NotificationViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected NotificationViewModel mModel;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setModel(@Nullable NotificationViewModel model);

  @Nullable
  public NotificationViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters apply to
   * the root.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_notifications, because the
   * result is cast to this type.
   */
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
