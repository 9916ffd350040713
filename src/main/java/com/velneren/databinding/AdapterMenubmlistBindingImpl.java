/*
 * setModel marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * copies and clears both bits under the lock before it reads the model, so a setModel arriving
 * during a pass sets fresh bits for the next pass. The model is not observed: there is no
 * registration and there are zero observed slots. Edits to its fields therefore appear only after
 * another setModel or invalidateAll.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;

/**
 * Pushes the bookmark's title and image from BookMarksListCnsts into txtTitle and
 * imageRecyclerCard on each rebind.
 */
public class AdapterMenubmlistBindingImpl extends AdapterMenubmlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map, so mapBindings finds the root and the two bound views only
        // through their binding tags, filling 3 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterMenubmlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMenubmlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the mapped views; setRootTag then attaches this binding to
        // the root.
        this.imageRecyclerCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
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
        // Returns false for any id other than BR.model; a value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velneren.bookmarks.BookMarksListCnsts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velneren.bookmarks.BookMarksListCnsts Model) {
        this.mModel = Model;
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
        // For example, after construction and one setModel the snapshot is 0x3, which falls inside
        // the 0x3 mask, so the title and image are read and pushed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewsTitle = null;
        com.velneren.bookmarks.BookMarksListCnsts Model = mModel;
        java.lang.String modelNewsImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and those nulls are still passed to
                // the two static setters below.
                if (Model != null) {
                    // read Model.news_title
                    modelNewsTitle = Model.getNews_title();
                    // read Model.news_image
                    modelNewsImage = Model.getNews_image();
                }
        }
        // Both setters run on any dirty bit, so each pass rewrites the image and the title even
        // when only one of them differs.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velneren.bookmarks.BookMarksListCnsts.news_image(this.imageRecyclerCard, modelNewsImage);
            com.velneren.bookmarks.BookMarksListCnsts.news_title(this.txtTitle, modelNewsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
