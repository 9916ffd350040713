/*
 * Implements the district binding: it locates the layout's views, tracks pending work in a two-bit
 * dirty mask, and copies a DistrictModel's title, video, thumbnail and publish time into txtTitle,
 * imgYoutube, imageRecyclerCard and txtTime. setDistrictModel sets 0x1 and invalidateAll sets 0x2,
 * and each is followed by a rebind request. executeBindings takes and clears the mask under the
 * lock, then reads the model. The thumbnail goes through a static method on DistrictModel, and the
 * other three through static methods on BookMarksListCnsts.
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

public class AdapterDistrictBindingImpl extends AdapterDistrictBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 11. Slots 0 to 4 are the tag-located views frameLayout,
        // imageRecyclerCard, txtTitle, imgYoutube and txtTime, and these five are the ones the
        // constructor untags.
        sViewsWithIds.put(R.id.rl_news, 5);
        sViewsWithIds.put(R.id.ll_listdata, 6);
        sViewsWithIds.put(R.id.lltimestamp, 7);
        sViewsWithIds.put(R.id.ll_image, 8);
        sViewsWithIds.put(R.id.img_banner_adapter, 9);
        sViewsWithIds.put(R.id.ll_ad, 10);
        sViewsWithIds.put(R.id.txt_advt, 11);
    }

    public AdapterDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11. The count must exceed the highest slot any view uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, bindings[3] goes to imgYoutube,
        // the fourth, and bindings[7], mapped from lltimestamp, goes to lltimestamp, the eighth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located these five views.
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.imgYoutube.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root, then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. A pending 0x1 is absorbed, because executeBindings
                // checks 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at all ones, so work is pending from construction until the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than DistrictModel. Passing a non-DistrictModel value for it throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.DistrictModel == variableId) {
            setDistrictModel((com.velneren.districtmodel.DistrictModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistrictModel(@Nullable com.velneren.districtmodel.DistrictModel DistrictModel) {
        // The model is stored before flagging, so the rebind that clears 0x1 reads this model.
        this.mDistrictModel = DistrictModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers on this binding that DistrictModel changed.
        notifyPropertyChanged(BR.DistrictModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset in one locked step, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String districtModelNewsTitle = null;
        java.lang.String districtModelVideo = null;
        com.velneren.districtmodel.DistrictModel DistrictModel = mDistrictModel;
        java.lang.String districtModelNewsThumbImage = null;
        java.lang.String districtModelNewsPublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and they still reach the four binding
                // methods.
                if (DistrictModel != null) {
                    // read districtModel.news_title
                    districtModelNewsTitle = DistrictModel.getNews_title();
                    // read districtModel.video
                    districtModelVideo = DistrictModel.getVideo();
                    // read districtModel.news_thumb_image
                    districtModelNewsThumbImage = DistrictModel.getNews_thumb_image();
                    // read districtModel.news_publish_time
                    districtModelNewsPublishTime = DistrictModel.getNews_publish_time();
                }
        }
        // Example: after setDistrictModel the mask is 0x1, and 0x1 & 0x3 = 1, so all four views
        // update together. Nothing is skipped per field.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the thumbnail uses DistrictModel's binding method; video, time and title use
            // those of BookMarksListCnsts.
            com.velneren.districtmodel.DistrictModel.news_thumb_image(this.imageRecyclerCard, districtModelNewsThumbImage);
            com.velneren.bookmarks.BookMarksListCnsts.video(this.imgYoutube, districtModelVideo);
            com.velneren.bookmarks.BookMarksListCnsts.news_publish_time(this.txtTime, districtModelNewsPublishTime);
            com.velneren.bookmarks.BookMarksListCnsts.news_title(this.txtTitle, districtModelNewsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): districtModel
        flag 1 (0x2L): null
    flag mapping end*/
}
