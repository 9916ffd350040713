/*
 * Concrete binding for adapter_tooki: it finds the layout's views once at construction, hands them
 * to the parent's final fields and tracks pending rebinds in a dirty-flag word guarded by this
 * object's lock. The constructor maps views by id into a 20-slot array, clears the root's tag,
 * records the binding on the root and marks everything dirty. Setting the TookigaModel only stores
 * it, and executeBindings merely resets the flags, so nothing here copies model values into the
 * views.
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
import com.velneren.tookinga.TookigaModel;

public class AdapterTookiBindingImpl extends AdapterTookiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_news, 1);
        sViewsWithIds.put(R.id.news_image, 2);
        sViewsWithIds.put(R.id.news_video, 3);
        sViewsWithIds.put(R.id.youtube_player_view, 4);
        sViewsWithIds.put(R.id.news_sliderLayout, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.img_banner_news, 7);
        sViewsWithIds.put(R.id.txt_desc, 8);
        sViewsWithIds.put(R.id.ll_slides, 9);
        sViewsWithIds.put(R.id.sliderLayout, 10);
        sViewsWithIds.put(R.id.ll_video, 11);
        sViewsWithIds.put(R.id.txt_video_title, 12);
        sViewsWithIds.put(R.id.youtube_player_view_full, 13);
        sViewsWithIds.put(R.id.img_logo, 14);
        sViewsWithIds.put(R.id.txt_publish_date, 15);
        sViewsWithIds.put(R.id.txt_category, 16);
        sViewsWithIds.put(R.id.img_bookmark, 17);
        sViewsWithIds.put(R.id.download_img, 18);
        sViewsWithIds.put(R.id.share_img, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // control flags
    private long mDirtyFlags = -1L;
    public AdapterTookiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built by mapBindings before the private constructor runs, so the
        // parent's constructor can receive every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterTookiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.velneren.sliders.SliderLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.velneren.sliders.SliderLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root view, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is assigned, not ORed, replacing the -1 set at
                // field init; after construction the flags read 0x2, so hasPendingBindings reports
                // true until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is seen
        // here.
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
        // Only TookigaModel is taken. Any other id returns false so the caller knows
        // the value was not taken.
        if (BR.TookigaModel == variableId) {
            setTookigaModel((com.velneren.tookinga.TookigaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the Tookiga binding's setter, this one sets no dirty bit, sends no property
     * notification and requests no rebind; the views keep whatever content they already had.
     */
    public void setTookigaModel(@Nullable TookigaModel TookigaModel) {
        this.mTookigaModel = TookigaModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag so hasPendingBindings turns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
