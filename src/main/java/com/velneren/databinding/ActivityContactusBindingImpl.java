/*
 * Connects the contact-us layout to a ContactUsModel. The constructor maps the inflated views into
 * slots, and invalidateAll marks the listener flag dirty, so executeBindings later attaches one
 * click listener to btnLogin. A click comes back through _internalCallbackOnClick and goes to the
 * current model's onVerifyClick, or is dropped when no model is set. mDirtyFlags is state shared
 * under synchronized(this): setters and field-change callbacks set bits, and executeBindings reads
 * and clears them in one step.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velneren.BR;
import com.velneren.R;

public class ActivityContactusBindingImpl extends ActivityContactusBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the spinner and message field are found by id, into slots 2 and 3. Slot 0 is the
        // root, and slot 1, the button, is absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_spinner, 2);
        sViewsWithIds.put(R.id.edt_message, 3);
    }
    /**
     * Bit 0x1 marks the model as changed and 0x2 marks the one-time listener setup. The -1L only
     * covers the span before invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback24;

    public ActivityContactusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: root, button, spinner and message field, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.velneren.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback24 is built, so the first executeBindings finds a non-null listener
        // when the 0x2 bit attaches it.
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
        if (BR.ContactUsViewModel == variableId) {
            setContactUsViewModel((com.velneren.login.ContactUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsViewModel(@Nullable com.velneren.login.ContactUsModel ContactUsViewModel) {
        // Registering at slot 0 means a change report from the model reaches onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ContactUsViewModel);
        this.mContactUsViewModel = ContactUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ContactUsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsViewModel((com.velneren.login.ContactUsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsViewModel(com.velneren.login.ContactUsModel ContactUsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velneren.login.ContactUsModel contactUsViewModel = mContactUsViewModel;

        // Only the 0x2 bit attaches the listener. After invalidateAll the flags are 0x2, or 0x3
        // once a model is set, so the listener is set. A later model change alone leaves 0x1, and
        // 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contactUsViewModel != null
        boolean contactUsViewModelJavaLangObjectNull = false;
        // contactUsViewModel
        com.velneren.login.ContactUsModel contactUsViewModel = mContactUsViewModel;

        // The model is read once into a local, so the null check and the call use the same
        // reference.
        contactUsViewModelJavaLangObjectNull = (contactUsViewModel) != (null);
        if (contactUsViewModelJavaLangObjectNull) {
            contactUsViewModel.onVerifyClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contactUsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
