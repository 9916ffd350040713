/*
 * Concrete binding for activity_sliders_item that resolves a root LinearLayout plus a
 * RelativeLayout, a CircleIndicator and a ViewPager, and tracks pending work in mDirtyFlags under
 * synchronized(this). The layout reads nothing from the view model, so executeBindings only clears
 * the flags and setSliderItemViewModel just stores the reference. A whole-object change to the
 * model in observable slot 0 is the only event that marks the model bit.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivitySlidersItemBindingImpl extends ActivitySlidersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the RelativeLayout, slot 2 the CircleIndicator and slot 3 the ViewPager; with
        // slot 0 for the root that makes the four slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_indicator, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySlidersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySlidersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved for the view model; the bindings slots are
        // reordered to match the superclass parameters, so slot 2 becomes indicator and slot 1
        // becomes rlIndicator.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups from that view return it.
        setRootTag(root);
        // Runs last, so the 0x2 invalidate bit replaces the all-ones starting value only after
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding a pending 0x1 bit, then asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * A non-null argument of the wrong type makes the cast throw ClassCastException; null is
     * accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only SliderItemViewModel is accepted. Other ids return false without side effects.
        if (BR.SliderItemViewModel == variableId) {
            setSliderItemViewModel((com.velneren.sliders.SliderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSliderItemViewModel(@Nullable com.velneren.sliders.SliderItemViewModel SliderItemViewModel) {
        // No dirty bit or rebind request follows, so this call leaves hasPendingBindings
        // unchanged.
        this.mSliderItemViewModel = SliderItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the view model's observable slot; other indexes report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderItemViewModel((com.velneren.sliders.SliderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderItemViewModel(com.velneren.sliders.SliderItemViewModel SliderItemViewModel, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; a single property id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into views, so a rebind only resets the flags, after which
            // hasPendingBindings returns false until the next invalidation or whole-model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
