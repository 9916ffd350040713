/*
 * Concrete binding for the item layout. The constructor maps the root and the pager into a
 * two-slot array, hands the pager to the base class, tags the root with this binding and requests
 * a first rebind. Pending work lives in the bits of mDirtyFlags, read and written under a lock on
 * this: whole-object notices from the two models set 0x1 or 0x2, invalidateAll sets 0x4, and
 * executeBindings zeroes them all. The model setters only store the reference.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityTookigaItemBindingImpl extends ActivityTookigaItemBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, which leaves the pager at slot 1.
        sViewsWithIds.put(R.id.pager, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTookigaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTookigaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares observed-field ids 0 and 1, the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.velneren.tookinga.VerticalViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root so it is not read as a binding tag later.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups from it find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all bit; it is assigned, so any earlier bits are
                // replaced.
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; for example 0x4 after construction gives true,
            // while 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only these two ids are accepted, and others return false. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.TookigaItemModel == variableId) {
            setTookigaItemModel((com.velneren.tookinga.TookigaItemModel) variable);
        }
        else if (BR.TookigaDeepItemModel == variableId) {
            setTookigaDeepItemModel((com.velneren.tookinga.TookigaDeepItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTookigaItemModel(@Nullable com.velneren.tookinga.TookigaItemModel TookigaItemModel) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mTookigaItemModel = TookigaItemModel;
    }
    @Override
    public void setTookigaDeepItemModel(@Nullable com.velneren.tookinga.TookigaDeepItemModel TookigaDeepItemModel) {
        this.mTookigaDeepItemModel = TookigaDeepItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTookigaItemModel((com.velneren.tookinga.TookigaItemModel) object, fieldId);
            case 1 :
                return onChangeTookigaDeepItemModel((com.velneren.tookinga.TookigaDeepItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTookigaItemModel(com.velneren.tookinga.TookigaItemModel TookigaItemModel, int fieldId) {
        // Only BR._all counts; other property ids return false. Example: flags at 0 plus a
        // whole-object notice from the item model become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTookigaDeepItemModel(com.velneren.tookinga.TookigaDeepItemModel TookigaDeepItemModel, int fieldId) {
        // Same rule for the deep item model, ORing in 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the same lock used by the writers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tookigaItemModel
        flag 1 (0x2L): tookigaDeepItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
