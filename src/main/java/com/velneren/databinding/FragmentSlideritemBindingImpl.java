/*
 * Implements the fragment_slideritem binding. mapBindings fills a five-entry array using a table
 * of four view ids plus the root at slot 0, and the constructor casts those slots into the
 * parent's fields. A synchronized long tracks pending work, with 0x1 after setSliderFragViewModel
 * and 0x2 after invalidateAll. executeBindings clears that long and writes no view.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class FragmentSlideritemBindingImpl extends FragmentSlideritemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings. With the root at 0 and the ids at 1 to 4,
        // the size passed is 5; for example, R.id.txt_nodata at 4 becomes txtNodata.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.ll_loadgif, 2);
        sViewsWithIds.put(R.id.imageview, 3);
        sViewsWithIds.put(R.id.txt_nodata, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlideritemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSlideritemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: imageview at 3, llLoadgif at 2, txtNodata at
        // 4, webview at 1. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag, then setRootTag records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is overwritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings runs, and again after any later setter or
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.SliderFragViewModel. Other ids return false untouched, and a non-null
        // object of another class throws ClassCastException.
        if (BR.SliderFragViewModel == variableId) {
            setSliderFragViewModel((com.velneren.sliders.SliderFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSliderFragViewModel(@Nullable com.velneren.sliders.SliderFragViewModel SliderFragViewModel) {
        this.mSliderFragViewModel = SliderFragViewModel;
        synchronized(this) {
            // Marks the change before notifying listeners and requesting a rebind, so the
            // scheduled pass finds the bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SliderFragViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps a concurrent setter's bit from
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderFragViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
