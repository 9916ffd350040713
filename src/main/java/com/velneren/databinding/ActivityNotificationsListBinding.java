/*
 * Gives typed access to the views of the activity_notifications_list layout and holds a
 * NotificationListViewModel variable. Callers get an instance from one of the inflate or bind
 * factories, which all pass that layout id to ViewDataBinding and use DataBindingUtil's default
 * component unless given one. The constructor only stores view references that a subclass has
 * already located, and setModel is left to that subclass, ActivityNotificationsListBindingImpl, so
 * getModel returns whatever the subclass last stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velneren.R;
import com.velneren.notifications.NotificationListViewModel;

public abstract class ActivityNotificationsListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  protected NotificationListViewModel mModel;

  @NonNull
  public final ImageView imgListtop;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the four views
   * arrive already cast, in this parameter order, from the subclass's bindings array.
   */
  protected ActivityNotificationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgListtop, ImageView imgLoader, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgListtop = imgListtop;
    this.imgLoader = imgLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setModel(@Nullable NotificationListViewModel model);

  @Nullable
  public NotificationListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the four-argument one with the default component, so
    // both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNotificationsListBinding>inflateInternal(inflater, R.layout.activity_notifications_list, null, false, component);
  }

  public static ActivityNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind returns a binding for activity_notifications_list,
    // which is the layout id passed here.
    return (ActivityNotificationsListBinding)bind(component, view, R.layout.activity_notifications_list);
  }
}
