/*
 * Concrete binding for adapter_userroles: construction maps the root and the one id-bearing text
 * view into a two-slot array, passes the text view up, tags the root and marks the binding dirty.
 * The SpinnerModel setter only stores the value without scheduling a rebind, and executeBindings
 * only resets the dirty flags, so the text view is not written from the model here.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;
import com.velneren.dropdownmodel.SpinnerModel;

public class AdapterUserrolesBindingImpl extends AdapterUserrolesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the text view's id maps to slot 1 and mapBindings needs
        // an array of 2.
        sViewsWithIds.put(R.id.txt_item_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // control flags
    private long mDirtyFlags = -1L;
    public AdapterUserrolesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterUserrolesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root; setRootTag then records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks everything stale; after construction hasPendingBindings is
                // true until the first executeBindings pass clears it.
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
        // Only SpinnerModel is taken. Any other id returns false and is ignored.
        if (BR.SpinnerModel == variableId) {
            setSpinnerModel((com.velneren.dropdownmodel.SpinnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpinnerModel(@Nullable SpinnerModel SpinnerModel) {
        // Sets no dirty bit, sends no notification and requests no rebind.
        this.mSpinnerModel = SpinnerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
