/*
 * Concrete binding for the YouTube layout. The constructor maps the root and two id'd views into a
 * three-slot array, passes the two views to the base class, tags the root with this binding and
 * marks it dirty. mDirtyFlags has two bits, changed only while synchronized on this: a
 * whole-object notice from the model sets 0x1, invalidateAll sets 0x2, and executeBindings clears
 * both. The setter stores the model reference only.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding  {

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
        // Slot 0 is the root LinearLayout, so the RelativeLayout takes slot 1 and the WebView slot
        // 2.
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed-field id, 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag so it is not read as a binding tag later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit; it is assigned, so a pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x2 after construction returns true; 0 after executeBindings returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only YouTubeModel is accepted and any other id returns false. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.YouTubeModel == variableId) {
            setYouTubeModel((com.velneren.common.YouTubeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYouTubeModel(@Nullable com.velneren.common.YouTubeModel YouTubeModel) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mYouTubeModel = YouTubeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id but 0 returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeYouTubeModel((com.velneren.common.YouTubeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYouTubeModel(com.velneren.common.YouTubeModel YouTubeModel, int fieldId) {
        // Only BR._all counts; other property ids return false. Example: flags at 0 plus a
        // whole-object notice become 0x1.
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
            // Clears both bits under the same lock the writers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): youTubeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
