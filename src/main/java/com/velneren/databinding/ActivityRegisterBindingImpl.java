/*
 * Concrete binding for activity_register that wires two click handlers to the RegisterViewModel.
 * The constructor resolves eight views, creates mCallback1 and mCallback2 with ids 1 and 2, then
 * invalidates, and executeBindings attaches the two listeners to btnLogin and txtSignup. A click
 * reaches _internalCallbackOnClick, which reads the current mRegisterViewModel and calls
 * onVerifyClick or signin on it, doing nothing while no model is set. Changes to mDirtyFlags are
 * made under synchronized(this).
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the five views without click wiring are listed; slots 1 and 2 (btnLogin and
        // txtSignup) are filled by mapBindings from their tags, and slot 0 is the root, giving
        // eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_login_header_mobile, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.txt_password, 5);
        sViewsWithIds.put(R.id.edt_password, 6);
        sViewsWithIds.put(R.id.txt_notregister, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built once and reused; since they read the model at click time, swapping
     * the model needs no new listener.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // btnLogin, mboundView0 and txtSignup were located through their tags; each tag is reset
        // to null once the view is held.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSignup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velneren.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velneren.generated.callback.OnClickListener(this, 2);
        // Called after both listeners exist, because the 0x2 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending 0x1 bit, then schedules a rebind.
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

    /**
     * A non-null argument of another type makes the cast throw ClassCastException; null is
     * accepted and makes later clicks do nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only RegisterViewModel is accepted. Other ids return false.
        if (BR.RegisterViewModel == variableId) {
            setRegisterViewModel((com.velneren.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(@Nullable com.velneren.login.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        // Sets bit 0x1 so hasPendingBindings reports work, even though executeBindings changes no
        // view on this bit alone.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the RegisterViewModel property changed, then
        // schedules a rebind.
        notifyPropertyChanged(BR.RegisterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by another thread
        // afterwards waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velneren.login.RegisterViewModel registerViewModel = mRegisterViewModel;
        // Listeners are set only on the invalidate bit: after construction dirtyFlags is 0x2, 0x2
        // & 0x2 is non-zero and both are attached; after only setRegisterViewModel it is 0x1, 0x1
        // & 0x2 is 0 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            this.txtSignup.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // registerViewModel != null
                boolean registerViewModelJavaLangObjectNull = false;
                // registerViewModel
                com.velneren.login.RegisterViewModel registerViewModel = mRegisterViewModel;



                // The model is read when the click happens, so the latest setRegisterViewModel
                // value is used; while it is null the click is ignored.
                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {




                    // Passes the clicked btnLogin view to the model.
                    registerViewModel.onVerifyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // registerViewModel != null
                boolean registerViewModelJavaLangObjectNull = false;
                // registerViewModel
                com.velneren.login.RegisterViewModel registerViewModel = mRegisterViewModel;



                registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
                if (registerViewModelJavaLangObjectNull) {




                    // Passes the clicked txtSignup view to the model.
                    registerViewModel.signin(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
