/*
 * Gives typed access to the CircleIndicator and ViewPager of the activity_notificationss_item
 * layout and holds a NotificationItemModel variable. Every inflate and bind factory passes that
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 * setModel is implemented by ActivityNotificationssItemBindingImpl, and getModel returns the
 * reference it last stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.notifications.NotificationItemModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityNotificationssItemBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel; stays null until a model is given.
   */
  @Bindable
  protected NotificationItemModel mModel;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * The two views arrive already cast from the subclass's bindings array, in this parameter order.
   */
  protected ActivityNotificationssItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setModel(@Nullable NotificationItemModel model);

  @Nullable
  public NotificationItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNotificationssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationssItemBinding>inflateInternal(inflater, R.layout.activity_notificationss_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationssItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the root
    // view.
    return ViewDataBinding.<ActivityNotificationssItemBinding>inflateInternal(inflater, R.layout.activity_notificationss_item, null, false, component);
  }

  public static ActivityNotificationssItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationssItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for activity_notificationss_item, the
    // layout id passed in.
    return (ActivityNotificationssItemBinding)bind(component, view, R.layout.activity_notificationss_item);
  }
}
