/*
 * Concrete binding for adapter_district_header: it finds the layout's views once, when
 * constructed, and keeps a dirty-flag word that the data binding runtime checks before rebinding.
 * The public constructor gathers the views with mapBindings into an eight-slot array. The private
 * constructor casts each slot into the parent's fields, tags the root and requests a first bind.
 * The DistrictModel variable is stored, but executeBindings updates no view and only clears the
 * flags.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterDistrictHeaderBindingImpl extends AdapterDistrictHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots; slot 0 is absent because the root frameLayout is found by
        // its tag, not its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_banner, 1);
        sViewsWithIds.put(R.id.img_banner_adapter, 2);
        sViewsWithIds.put(R.id.txt_banner_heading, 3);
        sViewsWithIds.put(R.id.rl_slider, 4);
        sViewsWithIds.put(R.id.sliderLayout, 5);
        sViewsWithIds.put(R.id.img_left, 6);
        sViewsWithIds.put(R.id.img_right, 7);
    }

    public AdapterDistrictHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDistrictHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velneren.sliders.SliderLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to find the root during mapBindings.
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns it rather
        // than a new one.
        setRootTag(root);
        // Runs last, so the first bind is requested only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-refresh flag, and replaces the all-ones start value.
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
        // Only DistrictModel is taken. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.DistrictModel == variableId) {
            setDistrictModel((com.velneren.districtmodel.DistrictModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no flag and requests no rebind, so hasPendingBindings does
     * not change.
     */
    public void setDistrictModel(@Nullable com.velneren.districtmodel.DistrictModel DistrictModel) {
        this.mDistrictModel = DistrictModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0) there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): districtModel
        flag 1 (0x2L): null
    flag mapping end*/
}
