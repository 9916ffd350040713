/*
 * Concrete binding for activity_bookmarks. The constructor maps the tree into two slots, the
 * FrameLayout root at 0 and the WebView at 1, stores them, and then calls invalidateAll. The model
 * setter only stores the field. executeBindings only clears mDirtyFlags, so a bind pass changes no
 * view in this layout.
 */
package com.velneren.databinding;

import androidx.annotation.NonNull;

import com.velneren.BR;
import com.velneren.R;

public class ActivityBookmarksBindingImpl extends ActivityBookmarksBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is looked up by id. The root in slot 0 is found by its binding tag.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public ActivityBookmarksBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model, which matches
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.webkit.WebView) bindings[1]
        );
        // Clears the root's mapping tag once mapBindings has used it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, and hasPendingBindings reports true until
            // executeBindings clears it.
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
        // Any id other than bookmarksmodel is turned down with false.
        if (BR.bookmarksmodel == variableId) {
            setBookmarksmodel((com.velneren.bookmarks.BookMarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookmarksmodel(@androidx.annotation.Nullable com.velneren.bookmarks.BookMarksViewModel Bookmarksmodel) {
        // Stores the model without observing it or scheduling a rebind.
        this.mBookmarksmodel = Bookmarksmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarksmodel((com.velneren.bookmarks.BookMarksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarksmodel(com.velneren.bookmarks.BookMarksViewModel Bookmarksmodel, int fieldId) {
        // Only a whole-object change sets bit 0x1, and any other field id returns false.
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
        // Clears every pending bit. No view changes here, so the pass only resets what
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmarksmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
