/*
 * Holds the gallery item layout's RelativeLayout, SliderLayout and title TextView plus the bound
 * GalleryItemModel, and offers factories that inflate or bind that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions. Those call
 * ViewDataBinding with the activity_gallery_item layout id and cast the result to this type.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.gallery.GalleryItemModel;
import com.velneren.sliders.SliderLayout;

public abstract class ActivityGalleryItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSlider;
    @NonNull
    public final SliderLayout sliderLayout;
    @NonNull
    public final TextView txtTitleGallery;
    /**
     * Written only by the subclass setter; getGalleryItemModel returns null until one is set.
     */
    @Bindable
    protected GalleryItemModel mGalleryItemModel;

    /**
     * The views come already cast from binding slots, and the base class uses _localFieldCount to
     * size its list of observed objects.
     */
    protected ActivityGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlSlider, SliderLayout sliderLayout, TextView txtTitleGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSlider = rlSlider;
        this.sliderLayout = sliderLayout;
        this.txtTitleGallery = txtTitleGallery;
    }

    public abstract void setGalleryItemModel(@Nullable GalleryItemModel galleryItemModel);

    @Nullable
    public GalleryItemModel getGalleryItemModel() {
        return mGalleryItemModel;
    }

    @NonNull
    public static ActivityGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view tree that the caller
        // attaches itself.
        return (ActivityGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root, while the returned binding still wraps
        // the layout's own root view.
        return (ActivityGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryItemBinding bind(@NonNull View view) {
        return (ActivityGalleryItemBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGalleryItemBinding)bind(bindingComponent, view, R.layout.activity_gallery_item);
    }
}
