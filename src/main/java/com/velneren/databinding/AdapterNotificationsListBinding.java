/*
 * Exposes the card, the news and ad containers and their four text views as public final fields,
 * and holds the TookigaModel variable. AdapterNotificationsListBindingImpl provides the setter for
 * that variable. The inflate overloads build the card from R.layout.adapter_notifications_list,
 * bind wraps an existing one, and all of them hand that layout id to ViewDataBinding. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.tookinga.TookigaModel;

/**
 * Views of R.layout.adapter_notifications_list: a card holding either the news block or the ad
 * container.
 */
public abstract class AdapterNotificationsListBinding extends ViewDataBinding {
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final TextView txtAdvt;

  @NonNull
  public final TextView txtCatg;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass's setModel stores into this field; getModel returns it as is, null until set.
   */
  @Bindable
  protected TookigaModel mModel;

  /**
   * Stores each view in the parameter order shown. The subclass takes each one from its mapped
   * slot, for example llAd from slot 6 and txtTitle from slot 3.
   */
  protected AdapterNotificationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView frameLayout, LinearLayout llAd, LinearLayout llNews,
      TextView txtAdvt, TextView txtCatg, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llAd = llAd;
    this.llNews = llNews;
    this.txtAdvt = txtAdvt;
    this.txtCatg = txtCatg;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable TookigaModel model);

  @Nullable
  public TookigaModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the card is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationsListBinding>inflateInternal(inflater, R.layout.adapter_notifications_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AdapterNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationsListBinding>inflateInternal(inflater, R.layout.adapter_notifications_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.adapter_notifications_list, because
   * the result is cast to this type.
   */
  public static AdapterNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterNotificationsListBinding)bind(component, view, R.layout.adapter_notifications_list);
  }
}
