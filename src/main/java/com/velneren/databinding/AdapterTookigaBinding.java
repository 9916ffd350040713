/*
 * Typed handle for the adapter_tookiga layout: a card, an image, a LinearLayout and three text
 * views, plus one TookigaModel variable. Static inflate and bind methods route through the
 * data-binding library, which builds the concrete subclass and passes the found views to the
 * protected constructor to store in final fields. The model setter is abstract; the getter returns
 * whatever was last stored, or null.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class AdapterTookigaBinding extends ViewDataBinding {
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final ImageView imageRecyclerCard;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final TextView txtCatg;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TookigaModel mTookigaModel;

  /**
   * The three TextView arguments are adjacent, so passing them out of order compiles yet wires
   * txtCatg, txtPublish and txtTitle to the wrong views.
   */
  protected AdapterTookigaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView frameLayout, ImageView imageRecyclerCard, LinearLayout llNews, TextView txtCatg,
      TextView txtPublish, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageRecyclerCard = imageRecyclerCard;
    this.llNews = llNews;
    this.txtCatg = txtCatg;
    this.txtPublish = txtPublish;
    this.txtTitle = txtTitle;
  }

  public abstract void setTookigaModel(@Nullable TookigaModel tookigaModel);

  @Nullable
  public TookigaModel getTookigaModel() {
    return mTookigaModel;
  }

  @NonNull
  public static AdapterTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the new view is added to root or root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTookigaBinding>inflateInternal(inflater, R.layout.adapter_tookiga, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTookigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTookigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<AdapterTookigaBinding>inflateInternal(inflater, R.layout.adapter_tookiga, null, false, component);
  }

  public static AdapterTookigaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTookigaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_tookiga.
    return (AdapterTookigaBinding)bind(component, view, R.layout.adapter_tookiga);
  }
}
