/*
 * Concrete binding for adapter_home that writes two HomeModel values into the row's image and
 * title views. Construction gathers thirteen views with mapBindings, assigns them to the parent's
 * fields, tags the root and requests a first bind. setHomeModel stores the model, sets dirty bit 0
 * and schedules a rebind. executeBindings takes and clears the flags under a lock. When bit 0 or
 * bit 1 is set, it passes news_thumb_image to a static method on DistrictModel and news_title to
 * one on BookMarksListCnsts.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterHomeBindingImpl extends AdapterHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 12 are found by id; slots 0, 1 and 2 (root, image, title) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news, 3);
        sViewsWithIds.put(R.id.ll_listdata, 4);
        sViewsWithIds.put(R.id.rl_thumb_image, 5);
        sViewsWithIds.put(R.id.img_youtube, 6);
        sViewsWithIds.put(R.id.lltimestamp, 7);
        sViewsWithIds.put(R.id.txt_time, 8);
        sViewsWithIds.put(R.id.ll_image, 9);
        sViewsWithIds.put(R.id.img_banner_adapter, 10);
        sViewsWithIds.put(R.id.ll_ad, 11);
        sViewsWithIds.put(R.id.txt_advt, 12);
    }

    public AdapterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the ten mapped ids plus the three tag-found slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the lookup tags from the three tag-found views now that fields hold them.
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag; the 0x3 mask in executeBindings lets it write
                // the views even with no model.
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
        // Only HomeModel is taken. Any other id returns false.
        if (BR.HomeModel == variableId) {
            setHomeModel((com.velneren.homemodel.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeModel(@Nullable com.velneren.homemodel.HomeModel HomeModel) {
        this.mHomeModel = HomeModel;
        // Set under the lock so the update does not race with executeBindings taking and clearing
        // the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.HomeModel);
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
            // Copying and clearing together means a flag set while the views are written stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeModelNewsThumbImage = null;
        java.lang.String homeModelNewsTitle = null;
        com.velneren.homemodel.HomeModel homeModel = mHomeModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed on. This happens,
                // for example, on the first pass, where the flags are 0x2 and 0x2 & 0x3 = 0x2.
                if (homeModel != null) {
                    // read homeModel.news_thumb_image
                    homeModelNewsThumbImage = homeModel.getNews_thumb_image();
                    // read homeModel.news_title
                    homeModelNewsTitle = homeModel.getNews_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and title are written in the same pass from one read of the model.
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
