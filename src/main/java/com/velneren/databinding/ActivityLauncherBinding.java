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
import com.velneren.launch.LaunchModel;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final TextView txtCopyRights;
    /**
     * Set only by the subclass setter; the getter returns null until then.
     */
    @Bindable
    protected LaunchModel mLaunchModel;

    /**
     * Views arrive already cast by the subclass, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlParent, TextView txtCopyRights) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlParent = rlParent;
        this.txtCopyRights = txtCopyRights;
    }

    public abstract void setLaunchModel(@Nullable LaunchModel launchModel);

    @Nullable
    public LaunchModel getLaunchModel() {
        return mLaunchModel;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller gets a detached tree and must attach
        // the binding's root itself.
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the layout's own layout parameters be resolved against it even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from activity_launcher.
        return (ActivityLauncherBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLauncherBinding)bind(bindingComponent, view, R.layout.activity_launcher);
    }
}
