/*
 * Maps the gallery item layout's views into binding slots and keeps a GalleryItemModel reference
 * without drawing anything from it. executeBindings only clears mDirtyFlags, so the views stay as
 * the layout defines them. Change reports for slot 0 set the 0x1 bit, which marks the binding as
 * pending until the next executeBindings.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velneren.BR;
import com.velneren.R;

public class ActivityGalleryItemBindingImpl extends ActivityGalleryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title, slider container and slider are found by id into slots 1 to 3; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_gallery, 1);
        sViewsWithIds.put(R.id.rl_slider, 2);
        sViewsWithIds.put(R.id.sliderLayout, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so slot 2 feeds rlSlider, slot 3 sliderLayout and slot 1
        // txtTitleGallery.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velneren.sliders.SliderLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        if (BR.GalleryItemModel == variableId) {
            setGalleryItemModel((com.velneren.gallery.GalleryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryItemModel(@Nullable com.velneren.gallery.GalleryItemModel GalleryItemModel) {
        // Only stores the reference for getGalleryItemModel; executeBindings reads nothing from
        // it.
        this.mGalleryItemModel = GalleryItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryItemModel((com.velneren.gallery.GalleryItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryItemModel(com.velneren.gallery.GalleryItemModel GalleryItemModel, int fieldId) {
        // Only the all-properties notification counts. A change to a single property id returns
        // false and leaves the flags as they are.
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
        // Clearing under the lock keeps hasPendingBindings from reporting work that this pass has
        // already covered.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): galleryItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
