/*
 * Concrete binding for activity_bookmarkslist. The constructor maps the tree into three slots, a
 * LinearLayout root at 0, the RecyclerView at 1 and the no-content TextView at 2. It hands slots 1
 * and 2 to the parent, keeps the root privately, and calls invalidateAll. setModel only stores the
 * field and executeBindings only clears mDirtyFlags, so the views are not filled from the model
 * during a bind pass.
 */
package com.velneren.databinding;

import androidx.annotation.NonNull;

import com.velneren.BR;
import com.velneren.R;

public class ActivityBookmarkslistBindingImpl extends ActivityBookmarkslistBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two child views are looked up by id. The root in slot 0 is found by its binding tag
        // instead.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.txt_nocontent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookmarkslistBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 3 must cover the highest slot used, which is 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBookmarkslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the model, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapping and is cleared now.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x2, replacing any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only model is taken. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under the model id.
            setModel((com.velneren.bookmarks.BookMarksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.velneren.bookmarks.BookMarksListViewModel Model) {
        // Stores the model without observing it or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velneren.bookmarks.BookMarksListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velneren.bookmarks.BookMarksListViewModel Model, int fieldId) {
        // Only a whole-object change marks bit 0x1. Changes to single properties return false.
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
        // Clears every bit, which makes hasPendingBindings false again, without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
