/*
 * Binds the activity_bookmarks layout, a FrameLayout holding a WebView, together with a bindable
 * BookMarksViewModel. The inflate overloads build R.layout.activity_bookmarks with or without a
 * parent, and the bind overloads wrap a view that was already inflated. The forms without a
 * component pass DataBindingUtil's default component to the deprecated ones. A subclass implements
 * setBookmarksmodel, and getBookmarksmodel returns whatever that setter stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velneren.R;
import com.velneren.bookmarks.BookMarksViewModel;

public abstract class ActivityBookmarksBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until setBookmarksmodel runs, and the getter returns it as is.
     */
    @Bindable
    protected BookMarksViewModel mBookmarksmodel;

    /**
     * The views arrive already located in the inflated tree, so the constructor only stores them
     * after the parent has set up the root.
     */
    protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout frameLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    public abstract void setBookmarksmodel(@androidx.annotation.Nullable BookMarksViewModel bookmarksmodel);

    /**
     * Gets the bookmarksmodel.
     *
     * @return returns bookmarksmodel
     */
    @androidx.annotation.Nullable
    public BookMarksViewModel getBookmarksmodel() {
        return mBookmarksmodel;
    }

    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because the fixed layout id selects the bookmarks binding.
        return (ActivityBookmarksBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching returns a detached root that the caller must add to a
        // hierarchy itself.
        return (ActivityBookmarksBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bookmarks, null, false, component);
    }

    public static ActivityBookmarksBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_bookmarks, since the layout id decides which binding is
        // created for it.
        return (ActivityBookmarksBinding) bind(component, view, R.layout.activity_bookmarks);
    }
}
