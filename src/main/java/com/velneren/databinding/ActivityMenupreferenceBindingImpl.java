/*
 * Binds activity_menupreference: the root LinearLayout is placed in slot 0, and the recycler view,
 * found by its id, in slot 1. The MenupreferenceModel is registered as an observable on local
 * field 0. A change notified with BR._all therefore sets bit 0x1 and causes a rebind.
 * executeBindings has no expressions to apply and only clears the flags.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityMenupreferenceBindingImpl extends ActivityMenupreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and put in slot 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenupreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMenupreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot used by the model, and slot 1 is
        // cast to the recycler view type.
        super(bindingComponent, root, 1
            , (com.velneren.settings.MenuPreferenceRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces every other bit.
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
        // Any other variable id returns false.
        if (BR.MenupreferenceModel == variableId) {
            setMenupreferenceModel((com.velneren.settings.MenupreferenceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenupreferenceModel(@Nullable com.velneren.settings.MenupreferenceModel MenupreferenceModel) {
        // Removes the listener from the previous model and adds one to the new model; a null model
        // only removes the old listener.
        updateRegistration(0, MenupreferenceModel);
        this.mMenupreferenceModel = MenupreferenceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MenupreferenceModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenupreferenceModel((com.velneren.settings.MenupreferenceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenupreferenceModel(com.velneren.settings.MenupreferenceModel MenupreferenceModel, int fieldId) {
        // Only BR._all marks the binding dirty; changes to single properties return false.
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
        synchronized(this) {
            // No view is bound to an expression; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menupreferenceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
