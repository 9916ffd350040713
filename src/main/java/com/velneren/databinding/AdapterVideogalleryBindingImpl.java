/*
 * Binds one video gallery list item. It holds the item's views and takes one VideoGalleryCnsts
 * variable, and it pushes that object's image and name into the card image and the title through
 * static adapter methods on VideoGalleryCnsts. The setter stores the object, sets a dirty bit and
 * schedules a rebind. executeBindings later swaps the bits out under the lock, reads the two
 * getters once and passes the values to the adapters. The constructor ends with invalidateAll, so
 * the first pass runs even if no object is ever set.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterVideogalleryBindingImpl extends AdapterVideogalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 are
        // missing because the image and title views are found by their binding tags instead.
        sViewsWithIds.put(R.id.rl_news, 3);
        sViewsWithIds.put(R.id.ll_listdata, 4);
        sViewsWithIds.put(R.id.rl_thumb_image, 5);
        sViewsWithIds.put(R.id.card_recylr, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.img_banner_adapter, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
    }

    public AdapterVideogalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root, the two tagged views and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterVideogalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot in sViewsWithIds, and the arguments follow the parent
        // constructor's parameter order. Changing one side without the other gives a field the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the two tagged views are now held in fields, so their lookup tags are
        // cleared.
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the 0x1 variable bit it forms the 0x3
                // mask that executeBindings tests.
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
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.VideoGalleryCnsts == variableId) {
            setVideoGalleryCnsts((com.velneren.videogallery.VideoGalleryCnsts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoGalleryCnsts(@Nullable com.velneren.videogallery.VideoGalleryCnsts VideoGalleryCnsts) {
        this.mVideoGalleryCnsts = VideoGalleryCnsts;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit: on a fresh binding, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the property changed, and then executeBindings is scheduled for later
        // rather than run here.
        notifyPropertyChanged(BR.VideoGalleryCnsts);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (its local field count is 0), so this returns false and a
        // field change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoGalleryCnstsGalleryImg = null;
        java.lang.String videoGalleryCnstsGalleryName = null;
        com.velneren.videogallery.VideoGalleryCnsts videoGalleryCnsts = mVideoGalleryCnsts;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves both strings null, and the adapters below are still called
                // with those nulls.
                if (videoGalleryCnsts != null) {
                    // read videoGalleryCnsts.gallery_img
                    videoGalleryCnstsGalleryImg = videoGalleryCnsts.getGallery_img();
                    // read videoGalleryCnsts.gallery_name
                    videoGalleryCnstsGalleryName = videoGalleryCnsts.getGallery_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated when either bit is set: 0x1 after a new object is set, or 0x2
            // after invalidateAll.
            com.velneren.videogallery.VideoGalleryCnsts.gallery_img(this.imageRecyclerCard, videoGalleryCnstsGalleryImg);
            com.velneren.videogallery.VideoGalleryCnsts.gallery_name(this.txtTitle, videoGalleryCnstsGalleryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoGalleryCnsts
        flag 1 (0x2L): null
    flag mapping end*/
}
