/*
 * Holds typed references to the eleven views of the adapter_bookmarkslist layout and a bindable
 * BookMarksListCnsts slot named model. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.adapter_bookmarkslist, and the bind overloads wrap an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass implements setModel
 * and writes the model's values into the views, txtTime among them.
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
import com.velneren.bookmarks.BookMarksListCnsts;

public abstract class AdapterBookmarkslistBinding extends ViewDataBinding {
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
    public final TextView txtAdvt;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    /**
     * Bound model. It is null until setModel runs, and getModel returns it unchanged.
     */
    @Bindable
    protected BookMarksListCnsts mModel;

    /**
     * Each view arrives already resolved and stays fixed for the object's life. _localFieldCount
     * is handed on to ViewDataBinding.
     */
    protected AdapterBookmarkslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageRecyclerCard, ImageView imgBannerAdapter,
        ImageView imgYoutube, LinearLayout llAd, LinearLayout llImage, LinearLayout llListdata,
        RelativeLayout rlNews, TextView txtAdvt, TextView txtTime, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageRecyclerCard = imageRecyclerCard;
        this.imgBannerAdapter = imgBannerAdapter;
        this.imgYoutube = imgYoutube;
        this.llAd = llAd;
        this.llImage = llImage;
        this.llListdata = llListdata;
        this.rlNews = rlNews;
        this.txtAdvt = txtAdvt;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the model, accept null and schedule a rebind.
     */
    public abstract void setModel(@Nullable BookMarksListCnsts Model);

    @Nullable
    public BookMarksListCnsts getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterBookmarkslistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBookmarkslistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterBookmarkslistBinding>inflateInternal(inflater, R.layout.adapter_bookmarkslist, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBookmarkslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBookmarkslistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the returned root view is detached and carries no
        // parent layout params.
        return ViewDataBinding.<AdapterBookmarkslistBinding>inflateInternal(inflater, R.layout.adapter_bookmarkslist, null, false, component);
    }

    public static AdapterBookmarkslistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBookmarkslistBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from adapter_bookmarkslist rather than inflating again,
        // and casts the library's result to this type.
        return (AdapterBookmarkslistBinding)bind(component, view, R.layout.adapter_bookmarkslist);
    }
}
