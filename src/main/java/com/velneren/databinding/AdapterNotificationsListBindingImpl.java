/*
 * Maps the root LinearLayout and seven views into slots 0 to 7 and records the TookigaModel
 * variable. setModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. No view is bound to an expression, so executeBindings only clears the bits, and
 * nothing in this file reads the model. With zero observed slots, onFieldChange returns false for
 * every call.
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
import com.velneren.tookinga.TookigaModel;

public class AdapterNotificationsListBindingImpl extends AdapterNotificationsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Seven views with ids take slots 1 to 7. With the root in slot 0, the count passed to
     * mapBindings is 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.ll_news, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.txt_catg, 5);
        sViewsWithIds.put(R.id.ll_ad, 6);
        sViewsWithIds.put(R.id.txt_advt, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // control flags
    private long mDirtyFlags = -1L;
    public AdapterNotificationsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than the slot order:
        // frameLayout comes from slot 1, llAd from 6, llNews from 2, and the four text views from
        // 7, 5, 4 and 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with bit 0x2 and schedules the first pass.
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
        // Returns false for any id other than BR.model; a value of another type throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.velneren.tookinga.TookigaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TookigaModel Model) {
        this.mModel = Model;
        // For example, flags of 0x2 become 0x3 here, and the next pass resets them to 0.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
