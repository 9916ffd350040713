/*
 * Holds a typed reference to the vertical pager of the item layout and to two nullable item-model
 * variables, with static methods that inflate R.layout.activity_tookiga_item or bind a view
 * already inflated from it. The plain overloads forward to the variants taking a binding
 * component, passing the default one. Setters are abstract, and the getters read the protected
 * fields that the subclass setters write.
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

import com.velneren.R;
import com.velneren.tookinga.TookigaDeepItemModel;
import com.velneren.tookinga.TookigaItemModel;
import com.velneren.tookinga.VerticalViewPager;

public abstract class ActivityTookigaItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped view.
   */
  @NonNull
  public final VerticalViewPager pager;

  /**
   * Bindable variable; null until a setter stores a model, and the getter returns whatever was
   * stored.
   */
  @Bindable
  protected TookigaItemModel mTookigaItemModel;

  @Bindable
  protected TookigaDeepItemModel mTookigaDeepItemModel;

  /**
   * _localFieldCount is handed to the base class, which sizes its table of observed fields by it.
   */
  protected ActivityTookigaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setTookigaItemModel(@Nullable TookigaItemModel tookigaItemModel);

  @Nullable
  public TookigaItemModel getTookigaItemModel() {
    return mTookigaItemModel;
  }

  public abstract void setTookigaDeepItemModel(@Nullable TookigaDeepItemModel tookigaDeepItemModel);

  @Nullable
  public TookigaDeepItemModel getTookigaDeepItemModel() {
    return mTookigaDeepItemModel;
  }

  @NonNull
  public static ActivityTookigaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTookigaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views join root; otherwise root only provides layout
    // params and may be null.
    return ViewDataBinding.<ActivityTookigaItemBinding>inflateInternal(inflater, R.layout.activity_tookiga_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTookigaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTookigaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTookigaItemBinding>inflateInternal(inflater, R.layout.activity_tookiga_item, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTookigaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTookigaItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityTookigaItemBinding)bind(bindingComponent, view, R.layout.activity_tookiga_item);
  }
}
