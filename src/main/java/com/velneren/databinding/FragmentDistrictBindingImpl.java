/*
 * The concrete binding for the district fragment layout finds the root and seven id-mapped views,
 * and it holds one DistrictViewModel variable. The setter sets dirty bit 0x1 and schedules a
 * rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings clears both bits, and no
 * view reads the model, so a pass changes no view.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class FragmentDistrictBindingImpl extends FragmentDistrictBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 7, and slot 0 is the root, so mapBindings gets a size of 8.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ll_loadgif, 3);
        sViewsWithIds.put(R.id.img_loader, 4);
        sViewsWithIds.put(R.id.txt_nodata, 5);
        sViewsWithIds.put(R.id.img_listtop, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDistrictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order and the slots in
        // sViewsWithIds, for example txtNodata from slot 5 and llAd from slot 7. Editing one
        // without the other mismatches views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is now held in mboundView0, so its lookup tag is cleared; setRootTag then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the starting value of all ones, so hasPendingBindings stays true
                // until the first pass.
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
        // An unknown id gives false, and a value of another type fails at the cast with
        // ClassCastException.
        if (BR.DistrictViewModel == variableId) {
            setDistrictViewModel((com.velneren.districtmodel.DistrictViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistrictViewModel(@Nullable com.velneren.districtmodel.DistrictViewModel DistrictViewModel) {
        this.mDistrictViewModel = DistrictViewModel;
        synchronized(this) {
            // Setting 0x1 leaves any pending 0x2 in place, so a fresh binding holds 0x3 after
            // this.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change first, and then the rebind is queued rather than run here.
        notifyPropertyChanged(BR.DistrictViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to the parent is 0), so the switch is empty and
        // the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the word to zero under the lock keeps bits set by a setter on another
            // thread for the next pass. Nothing follows because no view uses the model.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): districtViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
