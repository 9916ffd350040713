/*
 * Gives typed access to the CircleIndicator, ViewPager and RelativeLayout of the
 * activity_sliders_item layout and holds a SliderItemViewModel variable. Each inflate and bind
 * factory passes that layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. setSliderItemViewModel is implemented by ActivitySlidersItemBindingImpl,
 * and the getter returns the reference it last stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velneren.R;
import com.velneren.sliders.SliderItemViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivitySlidersItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setSliderItemViewModel; null until then.
   */
  @Bindable
  protected SliderItemViewModel mSliderItemViewModel;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * The three views arrive already cast from the subclass's bindings array in this parameter
   * order; _localFieldCount sets the number of observable slots.
   */
  protected ActivitySlidersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ViewPager pager,
      RelativeLayout rlIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.rlIndicator = rlIndicator;
  }

  public abstract void setSliderItemViewModel(@Nullable SliderItemViewModel sliderItemViewModel);

  @Nullable
  public SliderItemViewModel getSliderItemViewModel() {
    return mSliderItemViewModel;
  }

  @NonNull
  public static ActivitySlidersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates activity_sliders_item just like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlidersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlidersItemBinding>inflateInternal(inflater, R.layout.activity_sliders_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlidersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlidersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivitySlidersItemBinding>inflateInternal(inflater, R.layout.activity_sliders_item, null, false, component);
  }

  public static ActivitySlidersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlidersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning a binding for activity_sliders_item, the layout
    // id passed.
    return (ActivitySlidersItemBinding)bind(component, view, R.layout.activity_sliders_item);
  }
}
