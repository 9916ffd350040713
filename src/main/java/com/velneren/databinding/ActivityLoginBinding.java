/*
 * Declares the login layout's views, including email and password fields, a LoginButton and a
 * SignInButton. It also holds a LoginViewModel and provides factories that inflate or bind the
 * activity_login layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * ViewDataBinding and cast the result. A subclass implements setLoginViewModel.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.login.LoginViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final SignInButton signInButton;
    @NonNull
    public final LoginButton signInFb;
    @NonNull
    public final TextView txtForgot;
    @NonNull
    public final TextView txtNotregister;
    @NonNull
    public final TextView txtSignup;
    /**
     * Null until setLoginViewModel runs in the subclass; getLoginViewModel returns it without
     * checks.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * Views come already cast from binding slots in parameter order, and _localFieldCount is
     * passed on to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, EditText edtEmail, EditText edtPassword, SignInButton signInButton,
        LoginButton signInFb, TextView txtForgot, TextView txtNotregister, TextView txtSignup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.signInButton = signInButton;
        this.signInFb = signInFb;
        this.txtForgot = txtForgot;
        this.txtNotregister = txtNotregister;
        this.txtSignup = txtSignup;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree; the caller attaches the
        // binding's root itself, for instance with setContentView.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent given, the layout's parameters are resolved against it, and attachToRoot
        // decides whether the tree is also added to it.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must come from the activity_login layout for the cast to this type to hold.
        return (ActivityLoginBinding)bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
