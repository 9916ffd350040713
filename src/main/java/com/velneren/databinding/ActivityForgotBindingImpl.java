/*
 * Connects the forgot-password layout to a ForgotViewModel through two click listeners. The
 * constructor maps nine views, builds listeners with source ids 1 and 2, and calls invalidateAll;
 * executeBindings then attaches id 1 to btnSubmit and id 2 to btnLogin. Each click returns through
 * _internalCallbackOnClick, which switches on the source id and calls the current model. It does
 * nothing when no model is set.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velneren.BR;
import com.velneren.R;

public class ActivityForgotBindingImpl extends ActivityForgotBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id into slots 3 to 8. Slot 0 is the root, and slots 1 and 2, the
        // two buttons, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_email, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.ll_forgot, 5);
        sViewsWithIds.put(R.id.edt_randcode, 6);
        sViewsWithIds.put(R.id.edt_resetpass, 7);
        sViewsWithIds.put(R.id.edt_confpass, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public ActivityForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: btnLogin is bindings[2] and btnSubmit is
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.velneren.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.velneren.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ForgotViewModel == variableId) {
            setForgotViewModel((com.velneren.login.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotViewModel(@Nullable com.velneren.login.ForgotViewModel ForgotViewModel) {
        // Flag 0x1 alone does not reattach listeners, since executeBindings only tests 0x2. The
        // listeners read mForgotViewModel at click time, so a new model takes effect on the next
        // click.
        this.mForgotViewModel = ForgotViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ForgotViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since the field count passed to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velneren.login.ForgotViewModel forgotViewModel = mForgotViewModel;

        // Set on the first pass after invalidateAll: flags 0x2, or 0x3 with a model, pass this
        // test. A flag of 0x1 alone gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback17);
            this.btnSubmit.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // forgotViewModel != null
        boolean forgotViewModelJavaLangObjectNull = false;
        // forgotViewModel != null
        boolean forgotViewModelJavaLangObjectNull1 = false;
        // forgotViewModel
        com.velneren.login.ForgotViewModel forgotViewModel = mForgotViewModel;

        // Trace: a tap on btnSubmit carries id 1 (mCallback16) and calls onVerifyClick. A tap on
        // btnLogin carries id 2 (mCallback17) and calls onVerifysubmit. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // forgotViewModel != null
                forgotViewModelJavaLangObjectNull1 = (forgotViewModel) != (null);
                if (forgotViewModelJavaLangObjectNull1) {
                    forgotViewModel.onVerifyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // forgotViewModel != null
                forgotViewModelJavaLangObjectNull = (forgotViewModel) != (null);
                if (forgotViewModelJavaLangObjectNull) {
                    forgotViewModel.onVerifysubmit(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): forgotViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
