/*
 * Gives typed access to the bookmark row's image and title views and holds the BookMarksListCnsts
 * model. AdapterMenubmlistBindingImpl supplies setModel and the code that copies the model into
 * those views. The inflate overloads build a row, bind wraps an existing one, and every overload
 * reaches ViewDataBinding with R.layout.adapter_menubmlist. The non-deprecated overloads use
 * DataBindingUtil's default component.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.bookmarks.BookMarksListCnsts;

/**
 * Views of R.layout.adapter_menubmlist, a bookmark row in the side menu.
 */
public abstract class AdapterMenubmlistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageRecyclerCard;

    @NonNull
    public final TextView txtTitle;

    /**
     * The subclass's setModel writes this field and then schedules a pass; getModel returns it as
     * is, null before any set.
     */
    @Bindable
    protected BookMarksListCnsts mModel;

    /**
     * The subclass passes a local field count of 0, since the model is not observed.
     */
    protected AdapterMenubmlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageRecyclerCard, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecyclerCard = imageRecyclerCard;
        this.txtTitle = txtTitle;
    }

    public abstract void setModel(@Nullable BookMarksListCnsts Model);

    @Nullable
    public BookMarksListCnsts getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true the row is added to root; otherwise root only supplies layout
     * parameters, which suits list adapters that attach rows themselves.
     */
    @NonNull
    public static AdapterMenubmlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMenubmlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMenubmlistBinding>inflateInternal(inflater, R.layout.adapter_menubmlist, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's root layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static AdapterMenubmlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMenubmlistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterMenubmlistBinding>inflateInternal(inflater, R.layout.adapter_menubmlist, null, false, component);
    }

    /**
     * The view must be the root of a row inflated from R.layout.adapter_menubmlist, because the
     * result is cast to this type.
     */
    public static AdapterMenubmlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMenubmlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterMenubmlistBinding)bind(component, view, R.layout.adapter_menubmlist);
    }
}
