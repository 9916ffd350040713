/*
 * Holds typed references to the views of the activity_base layout: the drawer, the fragment
 * container, the navigation icons, the lists, the footer texts and the included toolbar's own
 * binding. It also holds the bindable BaseModel that feeds those views. The static inflate
 * overloads build R.layout.activity_base, with or without a parent. The bind overloads wrap a view
 * that was already inflated from that layout. The forms that take no component pass
 * DataBindingUtil's default component on to the deprecated forms that take one. A concrete
 * subclass implements setBaseModel and decides when views refresh, while getBaseModel only reads
 * the stored field back.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.common.BaseModel;
import com.velneren.common.ExpandableRecyclerView;

public abstract class ActivityBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout baseFragment;
    @NonNull
    public final View baseView;
    @NonNull
    public final RecyclerView bookmarksListView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView fontshare;
    @NonNull
    public final ImageView imgBookmarks;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgNewsTabs;
    @NonNull
    public final ImageView imgSettings;
    @NonNull
    public final LinearLayout llAppshare;
    @NonNull
    public final LinearLayout llLogout;
    @Nullable
    public final ToolbarBinding mytoolbar;
    @NonNull
    public final ExpandableRecyclerView recyclerView;
    @NonNull
    public final ListView settingsListView;
    @NonNull
    public final TextView txtFooter;
    @NonNull
    public final TextView txtGuest;
    @NonNull
    public final TextView txtLogin;
    @NonNull
    public final TextView txtMoredata;
    @NonNull
    public final TextView txtNodata;
    @NonNull
    public final TextView txtShareapp;
    @NonNull
    public final TextView txtVersionno;
    /**
     * Backing field for the bindable model. The subclass writes it in setBaseModel and
     * getBaseModel returns it unchanged, so it stays null until a model is set.
     */
    @Bindable
    protected BaseModel mBaseModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observed-field slots the
     * subclass uses. The view arguments arrive already located in the inflated tree and are only
     * stored here.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout baseFragment, View baseView, RecyclerView bookmarksListView,
                                  DrawerLayout drawerLayout, ImageView fontshare, ImageView imgBookmarks,
                                  ImageView imgLogo, ImageView imgNewsTabs, ImageView imgSettings,
                                  LinearLayout llAppshare, LinearLayout llLogout, ToolbarBinding mytoolbar,
                                  ExpandableRecyclerView recyclerView, ListView settingsListView, TextView txtFooter,
                                  TextView txtGuest, TextView txtLogin, TextView txtMoredata, TextView txtNodata,
                                  TextView txtShareapp, TextView txtVersionno) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFragment = baseFragment;
        this.baseView = baseView;
        this.bookmarksListView = bookmarksListView;
        this.drawerLayout = drawerLayout;
        this.fontshare = fontshare;
        this.imgBookmarks = imgBookmarks;
        this.imgLogo = imgLogo;
        this.imgNewsTabs = imgNewsTabs;
        this.imgSettings = imgSettings;
        this.llAppshare = llAppshare;
        this.llLogout = llLogout;
        this.mytoolbar = mytoolbar;
        // Runs after the assignment so the stored toolbar binding, and not the field's default
        // null, is attached as a child of this binding.
        setContainedBinding(this.mytoolbar);
        this.recyclerView = recyclerView;
        this.settingsListView = settingsListView;
        this.txtFooter = txtFooter;
        this.txtGuest = txtGuest;
        this.txtLogin = txtLogin;
        this.txtMoredata = txtMoredata;
        this.txtNodata = txtNodata;
        this.txtShareapp = txtShareapp;
        this.txtVersionno = txtVersionno;
    }

    /**
     * Implemented by the concrete binding, which stores the model, observes it and schedules a
     * rebind. Passing null is allowed and leaves the field null.
     */
    public abstract void setBaseModel(@androidx.annotation.Nullable BaseModel baseModel);

    /**
     * Gets the BaseModel.
     *
     * @return returns baseModel
     */
    @androidx.annotation.Nullable
    public BaseModel getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates activity_base under root, attaching it only when attachToRoot
        // is true. The cast holds because the layout id is fixed to activity_base.
        return (ActivityBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return (ActivityBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, so the view passed in must come
        // from activity_base.
        return (ActivityBaseBinding) bind(component, view, R.layout.activity_base);
    }
}
