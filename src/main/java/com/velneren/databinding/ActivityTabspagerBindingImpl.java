/*
 * Concrete binding for the tab-pager layout: its constructor walks the inflated tree once,
 * collects the root and the three id'd views into an array and passes them to the base class, then
 * marks the whole binding dirty. A single long, mDirtyFlags, records pending work as bits and is
 * only touched while synchronized on this: field-change callbacks OR in one bit per model,
 * invalidateAll sets the catch-all bit, and executeBindings clears them all. hasPendingBindings
 * reports whether any bit is set. The model setters store references only, and executeBindings
 * writes no views.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityTabspagerBindingImpl extends ActivityTabspagerBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // take slots 1 to 3 and the array needs four entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_loader, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabspagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTabspagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares observed-field ids 0 to 2, the cases onFieldChange handles; the casts
        // follow the id map, so slot 1 is the ImageView, slot 3 the ViewPager and slot 2 the
        // TabLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so it is not read as a binding tag
        // later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all bit; it is assigned rather than ORed, and any
                // nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // Called after the lock is released; schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x8, so this returns true; once
            // executeBindings has run they are 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These three ids are the only ones handled. Any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.GalleryPagerModel == variableId) {
            setGalleryPagerModel((com.velneren.gallery.GalleryPagerModel) variable);
        }
        else if (BR.VideoGalleryPagerModel == variableId) {
            setVideoGalleryPagerModel((com.velneren.videogallery.VideoGalleryPagerModel) variable);
        }
        else if (BR.TabsPagerModel == variableId) {
            setTabsPagerModel((com.velneren.tabs.TabsPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryPagerModel(@Nullable com.velneren.gallery.GalleryPagerModel GalleryPagerModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, so
        // swapping a model changes nothing else in this binding.
        this.mGalleryPagerModel = GalleryPagerModel;
    }
    @Override
    public void setVideoGalleryPagerModel(@Nullable com.velneren.videogallery.VideoGalleryPagerModel VideoGalleryPagerModel) {
        this.mVideoGalleryPagerModel = VideoGalleryPagerModel;
    }
    @Override
    public void setTabsPagerModel(@Nullable com.velneren.tabs.TabsPagerModel TabsPagerModel) {
        this.mTabsPagerModel = TabsPagerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the model; any id outside 0 to 2 returns false, which reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryPagerModel((com.velneren.gallery.GalleryPagerModel) object, fieldId);
            case 1 :
                return onChangeVideoGalleryPagerModel((com.velneren.videogallery.VideoGalleryPagerModel) object, fieldId);
            case 2 :
                return onChangeTabsPagerModel((com.velneren.tabs.TabsPagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryPagerModel(com.velneren.gallery.GalleryPagerModel GalleryPagerModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty; a single-property id
        // returns false and leaves the flags alone. Example: flags at 0 plus a BR._all notice from
        // the gallery model become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoGalleryPagerModel(com.velneren.videogallery.VideoGalleryPagerModel VideoGalleryPagerModel, int fieldId) {
        // Same rule for the video gallery model, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsPagerModel(com.velneren.tabs.TabsPagerModel TabsPagerModel, int fieldId) {
        // Same rule for the tabs model, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every pending bit at once, under the same lock the writers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryPagerModel
        flag 1 (0x2L): videoGalleryPagerModel
        flag 2 (0x4L): tabsPagerModel
        flag 3 (0x8L): null
    flag mapping end*/
}
