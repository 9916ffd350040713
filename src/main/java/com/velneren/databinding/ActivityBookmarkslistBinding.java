/*
 * Binds the activity_bookmarkslist layout, a RecyclerView plus a TextView for the no-content
 * message, together with a bindable BookMarksListViewModel. The inflate overloads build
 * R.layout.activity_bookmarkslist with or without a parent, and the bind overloads wrap a view
 * that was already inflated. The forms without a component pass DataBindingUtil's default
 * component to the deprecated ones. A subclass implements setModel, and getModel returns what it
 * stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.velneren.R;
import com.velneren.bookmarks.BookMarksListViewModel;

public abstract class ActivityBookmarkslistBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtNocontent;
    /**
     * Null until setModel runs, and read back unchanged by getModel.
     */
    @Bindable
    protected BookMarksListViewModel mModel;

    /**
     * The views come already found in the tree, so this constructor only passes the root to the
     * parent and stores them.
     */
    protected ActivityBookmarkslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recyclerView, TextView txtNocontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtNocontent = txtNocontent;
    }

    public abstract void setModel(@androidx.annotation.Nullable BookMarksListViewModel model);

    /**
     * Gets the model.
     *
     * @return returns model
     */
    @androidx.annotation.Nullable
    public BookMarksListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityBookmarkslistBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookmarkslistBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true. The cast holds
        // because the layout id is fixed to activity_bookmarkslist.
        return (ActivityBookmarkslistBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarkslist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookmarkslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookmarkslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller receives a detached root and must place
        // it in a hierarchy.
        return (ActivityBookmarkslistBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarkslist, null, false, component);
    }

    public static ActivityBookmarkslistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookmarkslistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, so the view must come from
        // activity_bookmarkslist.
        return (ActivityBookmarkslistBinding) bind(component, view, R.layout.activity_bookmarkslist);
    }
}
