/*
 * Maps the home header's views into the fields of AdapterHomeHeaderBinding and accepts a HomeModel
 * variable, but binds no view to an expression. setHomeModel only stores the model: it sets no bit
 * and requests no rebind. With a local field count of 0, onFieldChange never reports a change. The
 * bits therefore change only through invalidateAll, which the constructor calls once, and
 * executeBindings simply clears them.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class AdapterHomeHeaderBindingImpl extends AdapterHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight slots in all: the root FrameLayout in slot 0 and the seven views listed here in slots
     * 1 to 7, which is why mapBindings receives 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_banner, 1);
        sViewsWithIds.put(R.id.img_banner_adapter, 2);
        sViewsWithIds.put(R.id.txt_banner_heading, 3);
        sViewsWithIds.put(R.id.rl_slider, 4);
        sViewsWithIds.put(R.id.sliderLayout, 5);
        sViewsWithIds.put(R.id.img_left, 6);
        sViewsWithIds.put(R.id.img_right, 7);
    }

    public AdapterHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameters come in a different order from the slots, so each cast
        // names its slot. For example, the banner image comes from slot 2, the slider layout from
        // slot 5 and the right arrow from slot 7.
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
        // frameLayout is the root from slot 0; its tag is cleared before setRootTag attaches this
        // binding to it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.HomeModel; a value of another type throws
        // ClassCastException at the cast.
        if (BR.HomeModel == variableId) {
            setHomeModel((com.velneren.homemodel.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and leaves the flags untouched, so a new model triggers no rebind pass by
     * itself.
     */
    public void setHomeModel(@Nullable com.velneren.homemodel.HomeModel HomeModel) {
        this.mHomeModel = HomeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        flag 0 (0x1L): HomeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
