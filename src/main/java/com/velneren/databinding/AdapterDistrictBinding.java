/*
 * Holds typed references to the twelve views of the adapter_district layout together with a
 * bindable DistrictModel slot. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.adapter_district, and the bind overloads wrap a view inflated earlier. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setDistrictModel and pushes the model into the views, txtTime and imgYoutube among them.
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
import com.velneren.districtmodel.DistrictModel;

public abstract class AdapterDistrictBinding extends ViewDataBinding {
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
    public final LinearLayout lltimestamp;

    @NonNull
    public final RelativeLayout rlNews;

    @NonNull
    public final TextView txtAdvt;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    /**
     * Current model. getDistrictModel returns it directly, and it is null until set.
     */
    @Bindable
    protected DistrictModel mDistrictModel;

    /**
     * Assigns each resolved view once; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AdapterDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageRecyclerCard, ImageView imgBannerAdapter,
        ImageView imgYoutube, LinearLayout llAd, LinearLayout llImage, LinearLayout llListdata,
        LinearLayout lltimestamp, RelativeLayout rlNews, TextView txtAdvt, TextView txtTime,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageRecyclerCard = imageRecyclerCard;
        this.imgBannerAdapter = imgBannerAdapter;
        this.imgYoutube = imgYoutube;
        this.llAd = llAd;
        this.llImage = llImage;
        this.llListdata = llListdata;
        this.lltimestamp = lltimestamp;
        this.rlNews = rlNews;
        this.txtAdvt = txtAdvt;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations accept null, store the model and request a rebind.
     */
    public abstract void setDistrictModel(@Nullable DistrictModel districtModel);

    @Nullable
    public DistrictModel getDistrictModel() {
        return mDistrictModel;
    }

    @NonNull
    public static AdapterDistrictBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot mean what they mean for LayoutInflater; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterDistrictBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterDistrictBinding>inflateInternal(inflater, R.layout.adapter_district, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterDistrictBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<AdapterDistrictBinding>inflateInternal(inflater, R.layout.adapter_district, null, false, component);
    }

    public static AdapterDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_district, and casts the library's result to
        // this type.
        return (AdapterDistrictBinding)bind(component, view, R.layout.adapter_district);
    }
}
