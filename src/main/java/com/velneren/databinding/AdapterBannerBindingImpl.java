/*
 * Implements the banner binding: it finds the layout's views, keeps a two-bit dirty mask, and
 * copies a HomeModel's news title and thumbnail into txtTitle and imageRecyclerCard. setHomeModel
 * sets bit 0x1 and invalidateAll sets 0x2, and each then asks for a rebind. executeBindings later
 * snapshots and clears the mask under the object lock before it reads the model. A null model
 * still runs the bind and passes null strings to both static binding methods.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterBannerBindingImpl extends AdapterBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed; they hold the
        // views found through layout tags, which are the three views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_news, 3);
        sViewsWithIds.put(R.id.ll_listdata, 4);
        sViewsWithIds.put(R.id.rl_thumb_image, 5);
        sViewsWithIds.put(R.id.img_youtube, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.img_banner_adapter, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
        sViewsWithIds.put(R.id.txt_advt, 10);
    }

    public AdapterBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one past the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order. For example, slot
        // 8, mapped from img_banner_adapter, lands in imgBannerAdapter, the third view parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags that were used to locate these views during mapping.
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root so later bind calls for the same view find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are bound once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings tests 0x3 and treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.HomeModel is handled. Any other id returns false, and a non-null value that is
        // not a HomeModel throws ClassCastException.
        if (BR.HomeModel == variableId) {
            setHomeModel((com.velneren.homemodel.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable com.velneren.homemodel.HomeModel HomeModel) {
        // The model is stored before the bit is set, so whichever rebind consumes the bit reads
        // the new model.
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property observers registered on this binding that the model changed.
        notifyPropertyChanged(BR.HomeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock: a setter that runs during the bind sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeModelNewsTitle = null;
        com.velneren.homemodel.HomeModel homeModel = mHomeModel;
        java.lang.String homeModelNewsThumbImage = null;

        // 0x3 covers both a model change and a full invalidation. For example, after setHomeModel
        // the mask is 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (homeModel != null) {
                    // read HomeModel.news_title
                    homeModelNewsTitle = homeModel.getNews_title();
                    // read HomeModel.news_thumb_image
                    homeModelNewsThumbImage = homeModel.getNews_thumb_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Static binding methods on DistrictModel and BookMarksListCnsts apply the values.
            // Each receives null when no model is set.
            com.velneren.districtmodel.DistrictModel.news_thumb_image(this.imageRecyclerCard, homeModelNewsThumbImage);
            com.velneren.bookmarks.BookMarksListCnsts.news_title(this.txtTitle, homeModelNewsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
