/*
 * Holds typed references to the eleven views of the adapter_banner layout, plus a bindable
 * HomeModel slot, and offers static factories that return an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.adapter_banner. Both bind overloads wrap a view
 * that was already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setHomeModel, and it is the
 * subclass that copies the model's values into the views.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.homemodel.HomeModel;

public abstract class AdapterBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageRecyclerCard;

    @NonNull
    public final ImageView imgBannerAdapter;

    @NonNull
    public final ImageView imgYoutube;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llListdata;

    @NonNull
    public final RelativeLayout rlNews;

    @NonNull
    public final RelativeLayout rlThumbImage;

    @NonNull
    public final TextView txtAdvt;

    @NonNull
    public final TextView txtTitle;

    /**
     * Current model. getHomeModel returns it as is, and it stays null until setHomeModel stores a
     * value.
     */
    @Bindable
    protected HomeModel mHomeModel;

    /**
     * Receives views already resolved from the layout, so each final field is set once here and
     * never reassigned. _localFieldCount goes to ViewDataBinding as the number of observable local
     * fields it should track.
     */
    protected AdapterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageRecyclerCard, ImageView imgBannerAdapter,
        ImageView imgYoutube, LinearLayout llAd, LinearLayout llImage, LinearLayout llListdata,
        RelativeLayout rlNews, RelativeLayout rlThumbImage, TextView txtAdvt, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageRecyclerCard = imageRecyclerCard;
        this.imgBannerAdapter = imgBannerAdapter;
        this.imgYoutube = imgYoutube;
        this.llAd = llAd;
        this.llImage = llImage;
        this.llListdata = llListdata;
        this.rlNews = rlNews;
        this.rlThumbImage = rlThumbImage;
        this.txtAdvt = txtAdvt;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the model, accept null and schedule a rebind.
     */
    public abstract void setHomeModel(@Nullable HomeModel homeModel);

    @Nullable
    public HomeModel getHomeModel() {
        return mHomeModel;
    }

    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params,
        // and when attachToRoot is true it also receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterBannerBinding>inflateInternal(inflater, R.layout.adapter_banner, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<AdapterBannerBinding>inflateInternal(inflater, R.layout.adapter_banner, null, false, component);
    }

    public static AdapterBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_banner instead of inflating a new one, and
        // casts the library's generic binding to this type.
        return (AdapterBannerBinding)bind(component, view, R.layout.adapter_banner);
    }
}
