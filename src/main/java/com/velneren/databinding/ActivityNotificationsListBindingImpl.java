/*
 * Concrete binding for activity_notifications_list: it locates the root LinearLayout and four
 * views with ids, hands those four to ActivityNotificationsListBinding, and tracks pending work in
 * mDirtyFlags. Every write to the flags happens inside synchronized(this), so hasPendingBindings,
 * invalidateAll, the model-change handler and executeBindings see a consistent value. No view in
 * this layout reads the model, so executeBindings only clears the flags.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityNotificationsListBindingImpl extends ActivityNotificationsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayout, giving the five slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_loader, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.img_listtop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, index 0, which onFieldChange routes to
        // the model; slots are passed in the order the superclass constructor declares, so slot 4
        // (img_listtop) becomes imgListtop and slot 1 becomes imgLoader.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's tag to null once it has been resolved into mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so lookups from that view return this object.
        setRootTag(root);
        // Runs after every view field is assigned; it replaces the all-ones initial flag value
        // with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 model bit is dropped; 0x2 alone
                // still makes hasPendingBindings return true.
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
     * The cast throws ClassCastException for a non-null object of another type; null passes and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only model is accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.velneren.notifications.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velneren.notifications.NotificationListViewModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model's slot; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velneren.notifications.NotificationListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velneren.notifications.NotificationListViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) sets the model bit 0x1 and returns true; a change
        // to a single property id returns false and leaves the flags alone.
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
            // Nothing is written to views, so a rebind just clears all bits; hasPendingBindings
            // then returns false until the next invalidateAll or whole-model change.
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
