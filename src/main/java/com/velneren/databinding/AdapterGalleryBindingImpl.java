/*
 * Concrete binding for adapter_gallery that copies two GalleryCnsts values into the row's image
 * and title views. Construction gathers ten views with mapBindings, assigns them to the parent's
 * fields, tags the root and requests a first bind. setGalleryCnsts stores the model, sets dirty
 * bit 0 and asks for a rebind. executeBindings then takes and clears the flags under a lock. When
 * bit 0 or bit 1 is set, it passes the model's gallery_img and gallery_name to static methods of
 * VideoGalleryCnsts.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterGalleryBindingImpl extends AdapterGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are found by id; slots 0, 1 and 2 (root frame, image, title) are found by
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news, 3);
        sViewsWithIds.put(R.id.ll_listdata, 4);
        sViewsWithIds.put(R.id.rl_thumb_image, 5);
        sViewsWithIds.put(R.id.card_recylr, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.img_banner_adapter, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
    }

    public AdapterGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the lookup tags on the three tag-found views once they are held in fields.
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full refresh, which executeBindings honours through its 0x3
                // mask even when no model is set.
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
        // Only GalleryCnsts is taken. Any other id returns false.
        if (BR.GalleryCnsts == variableId) {
            setGalleryCnsts((com.velneren.gallery.GalleryCnsts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryCnsts(@Nullable com.velneren.gallery.GalleryCnsts GalleryCnsts) {
        this.mGalleryCnsts = GalleryCnsts;
        // Done under the lock so the bit is not lost if executeBindings reads and clears the flags
        // at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.GalleryCnsts);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a flag set while binding stays pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String galleryCntsGalleryImg = null;
        java.lang.String galleryCntsGalleryName = null;
        com.velneren.gallery.GalleryCnsts galleryCnsts = mGalleryCnsts;

        // Example: the first pass has flags 0x2, and 0x2 & 0x3 is non-zero, so the views are
        // written even if mGalleryCnsts is null, in which case both values stay null. A later
        // setGalleryCnsts leaves 0x1, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (galleryCnsts != null) {
                    // read galleryCnsts.gallery_img
                    galleryCntsGalleryImg = galleryCnsts.getGallery_img();
                    // read galleryCnsts.gallery_name
                    galleryCntsGalleryName = galleryCnsts.getGallery_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass from one read of the model, with the target
            // view passed first.
            com.velneren.videogallery.VideoGalleryCnsts.gallery_img(this.imageRecyclerCard, galleryCntsGalleryImg);
            com.velneren.videogallery.VideoGalleryCnsts.gallery_name(this.txtTitle, galleryCntsGalleryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryCnsts
        flag 1 (0x2L): null
    flag mapping end*/
}
