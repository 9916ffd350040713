/*
 * Implements the binding for the tookiga item layout. A static table assigns thirty-seven view ids
 * to slots 1 to 37, and mapBindings collects the matching views into a 38-entry array with the
 * root LinearLayout at slot 0. The constructor casts each slot and passes it to
 * FragmentTookigaitemBinding. One synchronized long tracks pending work: 0x1 after
 * setTookigaItemViewModel and 0x2 after invalidateAll. executeBindings only takes and clears that
 * long, so the stored view model is announced but never written into a view here.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class FragmentTookigaitemBindingImpl extends FragmentTookigaitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is a position in the array from mapBindings, so the ids must stay unique and
        // dense from 1 up. Adding a view means a new slot here, a larger size in the public
        // constructor and a matching cast in the private one. R.id.share_img at 37 is the highest
        // slot, which is why the size is 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_news, 2);
        sViewsWithIds.put(R.id.news_image, 3);
        sViewsWithIds.put(R.id.img_bcknews, 4);
        sViewsWithIds.put(R.id.img_sharenews, 5);
        sViewsWithIds.put(R.id.youtubethumbnailview, 6);
        sViewsWithIds.put(R.id.youtube_player_view, 7);
        sViewsWithIds.put(R.id.img_bckytb, 8);
        sViewsWithIds.put(R.id.img_shareytb, 9);
        sViewsWithIds.put(R.id.news_sliderLayout, 10);
        sViewsWithIds.put(R.id.img_bckslider, 11);
        sViewsWithIds.put(R.id.img_shareslider, 12);
        sViewsWithIds.put(R.id.txt_fullarticle1, 13);
        sViewsWithIds.put(R.id.txt_fullarticle2, 14);
        sViewsWithIds.put(R.id.txt_fullarticle3, 15);
        sViewsWithIds.put(R.id.ll_slides, 16);
        sViewsWithIds.put(R.id.sliderLayout, 17);
        sViewsWithIds.put(R.id.img_bckfullslider, 18);
        sViewsWithIds.put(R.id.img_sharefullslider, 19);
        sViewsWithIds.put(R.id.ll_video, 20);
        sViewsWithIds.put(R.id.youtube_player_view_full, 21);
        sViewsWithIds.put(R.id.img_bckfullytb, 22);
        sViewsWithIds.put(R.id.img_sharefullytb, 23);
        sViewsWithIds.put(R.id.txt_video_title, 24);
        sViewsWithIds.put(R.id.ll_tookiga_ad, 25);
        sViewsWithIds.put(R.id.txt_notload, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.card_bottom, 28);
        sViewsWithIds.put(R.id.txt_title, 29);
        sViewsWithIds.put(R.id.img_banner_news, 30);
        sViewsWithIds.put(R.id.txt_desc, 31);
        sViewsWithIds.put(R.id.img_logo, 32);
        sViewsWithIds.put(R.id.txt_publish_date, 33);
        sViewsWithIds.put(R.id.txt_category, 34);
        sViewsWithIds.put(R.id.img_bookmark, 35);
        sViewsWithIds.put(R.id.download_img, 36);
        sViewsWithIds.put(R.id.share_img, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTookigaitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 counts the root at slot 0 plus the thirty-seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentTookigaitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched by position to the parent constructor's parameter list, which runs in
        // its own order rather than slot order. For example, card_bottom at slot 28 comes first,
        // then download_img at 36. Each cast must name the class the layout actually inflates for
        // that id, otherwise construction throws ClassCastException. The leading 0 declares no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.velneren.sliders.SliderLayout) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry and stays private in mboundView0. Its tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because field initializers run just after super(), mDirtyFlags is all ones at this
        // point. invalidateAll sets it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a 0x1 already pending, leaving only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, and after every
                // later setter or invalidateAll until the next one.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.TookigaItemViewModel is handled. Any other id returns false and leaves state
        // untouched, a non-null object of another class fails the cast, and null is accepted and
        // clears the model.
        if (BR.TookigaItemViewModel == variableId) {
            setTookigaItemViewModel((com.velneren.tookinga.TookigaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTookigaItemViewModel(@Nullable com.velneren.tookinga.TookigaItemViewModel TookigaItemViewModel) {
        this.mTookigaItemViewModel = TookigaItemViewModel;
        synchronized(this) {
            // The bit is raised under the lock before notifyPropertyChanged and
            // super.requestRebind, so hasPendingBindings already reports the change when listeners
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TookigaItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable ever reports here, so the switch has no
        // cases and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set concurrently by a
            // setter is either taken now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tookigaItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
