/*
 * Binds the login layout by mapping its views into a nine-slot array and passing them to
 * ActivityLoginBinding. Clicks on the login button, the sign-up text and the forgot text each go
 * through their own callback object into _internalCallbackOnClick, which calls the matching
 * LoginViewModel method. In mDirtyFlags, bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation. executeBindings clears both bits and attaches the listeners only on a full pass.
 * Every read and write of mDirtyFlags is synchronized on the binding.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by their id, with no binding expression, are given slots here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnLogin, txtSignup and txtForgot take slots 1 to 3 by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 go to id-only views, so with the root in slot 0 the array needs nine
        // entries.
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.sign_in_button, 6);
        sViewsWithIds.put(R.id.sign_in_fb, 7);
        sViewsWithIds.put(R.id.txt_notregister, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source 2 is attached to txtSignup and ends in register.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source 3 is attached to txtForgot and ends in forgot.
     */
    private final android.view.View.OnClickListener mCallback5;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a nine-entry array, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so changes inside the view
        // model never mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.gms.common.SignInButton) bindings[6]
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were used to find these views, and they are cleared once the fields hold them.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtForgot.setTag(null);
        this.txtSignup.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.velneren.generated.callback.OnClickListener(this, 1);
        // Each callback's second argument is the sourceId that _internalCallbackOnClick switches
        // on: 1 for login, 2 for sign-up, 3 for forgot.
        mCallback4 = new com.velneren.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.velneren.generated.callback.OnClickListener(this, 3);
        // Marks a full pass, so the first rebind attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full pass covers every bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.LoginViewModel == variableId) {
            setLoginViewModel((com.velneren.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.velneren.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding's own bindable property that the model has changed.
        notifyPropertyChanged(BR.LoginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handlers read mLoginViewModel at click time, so the listeners are set only once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            this.txtForgot.setOnClickListener(mCallback5);
            this.txtSignup.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // loginViewModel
                com.velneren.login.LoginViewModel loginViewModel = mLoginViewModel;
                // A click before any view model is set does nothing.
                if ((loginViewModel) != (null)) {
                    loginViewModel.onVerifyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // loginViewModel
                com.velneren.login.LoginViewModel loginViewModel = mLoginViewModel;
                if ((loginViewModel) != (null)) {
                    loginViewModel.register(callbackArg_0);
                }
                break;
            }
            case 3: {
                // loginViewModel
                com.velneren.login.LoginViewModel loginViewModel = mLoginViewModel;
                if ((loginViewModel) != (null)) {
                    loginViewModel.forgot(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
