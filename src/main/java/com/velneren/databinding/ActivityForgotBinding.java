/*
 * Declares the view fields and model holder for the forgot-password layout, plus static factories
 * that inflate or bind it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the
 * activity_forgot layout id to ViewDataBinding and casts the result, while the subclass
 * implementing setForgotViewModel supplies the binding logic.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.login.ForgotViewModel;

public abstract class ActivityForgotBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtConfpass;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtRandcode;
    @NonNull
    public final EditText edtResetpass;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llForgot;
    /**
     * Written only through setForgotViewModel in the subclass; the getter returns it as is, which
     * is null until a model is set.
     */
    @Bindable
    protected ForgotViewModel mForgotViewModel;

    /**
     * Subclasses pass views already cast from their binding slots. _localFieldCount goes unchanged
     * to ViewDataBinding and sets how many observed objects it can track.
     */
    protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, Button btnSubmit, EditText edtConfpass, EditText edtEmail,
        EditText edtRandcode, EditText edtResetpass, LinearLayout llEmail, LinearLayout llForgot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSubmit = btnSubmit;
        this.edtConfpass = edtConfpass;
        this.edtEmail = edtEmail;
        this.edtRandcode = edtRandcode;
        this.edtResetpass = edtResetpass;
        this.llEmail = llEmail;
        this.llForgot = llForgot;
    }

    public abstract void setForgotViewModel(@Nullable ForgotViewModel forgotViewModel);

    @Nullable
    public ForgotViewModel getForgotViewModel() {
        return mForgotViewModel;
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // the binding's root to a window or parent itself.
        return (ActivityForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view) {
        // Both bind overloads end in ViewDataBinding.bind with the activity_forgot layout id, for
        // a view already inflated from that layout.
        return (ActivityForgotBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityForgotBinding)bind(bindingComponent, view, R.layout.activity_forgot);
    }
}
