/*
 * Implements the bookmarks-list binding: it fills the views from the inflated tree, tracks pending
 * work in a two-bit mask, and copies a BookMarksListCnsts item's title, image and publish time
 * into txtTitle, imageRecyclerCard and txtTime. setModel sets 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings later takes and clears the mask under the lock, then
 * reads the model. All three view updates go through static methods on BookMarksListCnsts.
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

public class AdapterBookmarkslistBindingImpl extends AdapterBookmarkslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 10 come from ids. Slots 0 to 3 hold frameLayout, imageRecyclerCard,
        // txtTitle and txtTime, the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_news, 4);
        sViewsWithIds.put(R.id.ll_listdata, 5);
        sViewsWithIds.put(R.id.img_youtube, 6);
        sViewsWithIds.put(R.id.ll_image, 7);
        sViewsWithIds.put(R.id.img_banner_adapter, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
        sViewsWithIds.put(R.id.txt_advt, 10);
    }

    public AdapterBookmarkslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterBookmarkslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order. For example, bindings[3] goes to txtTime and
        // bindings[2] to txtTitle, and both are tag-located.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.imageRecyclerCard.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        // Registers this binding on the root view, then forces a first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. This loses nothing, because the 0x3 test in
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the mask starts as all ones, until a bind
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id yields false. A non-BookMarksListCnsts value for model throws
        // ClassCastException.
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
        // The field is written before the flag, so the rebind that sees 0x1 also sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so changes made while binding set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewsTitle = null;
        com.velneren.bookmarks.BookMarksListCnsts Model = mModel;
        java.lang.String modelNewsImage = null;
        java.lang.String modelNewsPublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and are still passed on, so each
                // view receives a null value.
                if (Model != null) {
                    // read Model.news_title
                    modelNewsTitle = Model.getNews_title();
                    // read Model.news_image
                    modelNewsImage = Model.getNews_image();
                    // read Model.news_publish_time
                    modelNewsPublishTime = Model.getNews_publish_time();
                }
        }
        // Runs when either bit is set. For example, after invalidateAll the mask 0x2 gives 0x2 &
        // 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velneren.bookmarks.BookMarksListCnsts.news_image(this.imageRecyclerCard, modelNewsImage);
            com.velneren.bookmarks.BookMarksListCnsts.news_publish_time(this.txtTime, modelNewsPublishTime);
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
