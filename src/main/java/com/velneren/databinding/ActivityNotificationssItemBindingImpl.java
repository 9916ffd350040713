/*
 * Concrete binding for activity_notificationss_item that resolves a root LinearLayout, a
 * CircleIndicator and a ViewPager, and keeps pending work in mDirtyFlags. All flag reads and
 * writes happen under synchronized(this). The layout binds nothing from the model, so
 * executeBindings only clears the flags, and setModel just stores the reference.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityNotificationssItemBindingImpl extends ActivityNotificationssItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the CircleIndicator and slot 2 the ViewPager; with slot 0 for the root
        // LinearLayout that makes the three slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationssItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationssItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved for the model; slots 1 and 2 are cast to
        // indicator and pager in superclass parameter order.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view finds it.
        setRootTag(root);
        // Comes last so the 0x2 invalidate bit replaces the all-ones starting value only after
        // every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding any pending 0x1 model bit, then asks the base
                // class to schedule a rebind.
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
     * A non-null argument of the wrong type makes the cast throw ClassCastException; null is
     * accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable accepted. Others return false.
        if (BR.model == variableId) {
            setModel((com.velneren.notifications.NotificationItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velneren.notifications.NotificationItemModel Model) {
        // No dirty bit or rebind request follows the assignment, so this call leaves
        // hasPendingBindings as it was.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velneren.notifications.NotificationItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velneren.notifications.NotificationItemModel Model, int fieldId) {
        // Only BR._all marks bit 0x1 and reports a change; any single property id returns false
        // with the flags untouched.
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
            // With nothing to write into views, a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
