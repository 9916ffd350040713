/*
 * Tracks changes to the NewsItemModel variable in a bit set and requests a rebind whenever it
 * changes. The model is registered as the observed field in slot 0. setNewsItemModel and an
 * all-properties notice from the model both set bit 0x1, while invalidateAll sets bit 0x2.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityNewsItemBindingImpl extends ActivityNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the indicator in slot 1 and the pager in slot 2 of the array that mapBindings fills.
     * Slot 0 is the root LinearLayout, which gives the count of 3 passed in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots, matching the single slot 0 that
        // setNewsItemModel registers. The casts rely on the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit 0x2, so a first pass is scheduled even before any model
        // is set.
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
        if (BR.NewsItemModel == variableId) {
            setNewsItemModel((com.velneren.items.NewsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemModel(@Nullable com.velneren.items.NewsItemModel NewsItemModel) {
        // Moves the observer from the previous model to the new one in slot 0, so changes to the
        // old model stop marking this binding dirty; passing null leaves the slot empty.
        updateRegistration(0, NewsItemModel);
        this.mNewsItemModel = NewsItemModel;
        synchronized(this) {
            // For example, the flags are 0x2 after construction; this setter makes them 0x3, and
            // the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemModel((com.velneren.items.NewsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemModel(com.velneren.items.NewsItemModel NewsItemModel, int fieldId) {
        // Only an all-properties notice (BR._all) marks the binding dirty. A notice for a single
        // property returns false, and no rebind is requested for it.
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
        flag 0 (0x1L): newsItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
