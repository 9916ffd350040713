/*
 * Gives typed access to the indicator and pager views of R.layout.activity_news_item and holds the
 * NewsItemModel variable. A subclass supplies the setter and the rebind logic. Callers get an
 * instance in one of two ways: an inflate overload builds the view tree, or bind wraps a tree that
 * already exists. Either way the call reaches ViewDataBinding with the same layout id, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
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
import com.velneren.items.NewsItemModel;
import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Only the subclass's setter writes this field, and getNewsItemModel returns it unchanged, so it
   * reads null until a model is set.
   */
  @Bindable
  protected NewsItemModel mNewsItemModel;

  protected ActivityNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setNewsItemModel(@Nullable NewsItemModel newsItemModel);

  @Nullable
  public NewsItemModel getNewsItemModel() {
    return mNewsItemModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters to the inflated root.
   */
  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsItemBinding>inflateInternal(inflater, R.layout.activity_news_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsItemBinding>inflateInternal(inflater, R.layout.activity_news_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_news_item, because the
   * result is cast to this type.
   */
  public static ActivityNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsItemBinding)bind(component, view, R.layout.activity_news_item);
  }
}
