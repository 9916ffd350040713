/*
 * Concrete binding for adapter_tookiga that keeps one view in step with the model: the image view
 * is given the model's image string on each rebind. Setting the model raises dirty bit 0x1, sends
 * a property notification and asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then, if either bit is set, reads getImage() and passes the
 * view and string to TookigaModel.image.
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

public class AdapterTookigaBindingImpl extends AdapterTookigaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.ll_news, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_publish, 5);
        sViewsWithIds.put(R.id.txt_catg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // control flags
    private long mDirtyFlags = -1L;
    public AdapterTookigaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers root 0, the tagged image at 1 and the id-mapped views at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTookigaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the marker tag mapBindings used to locate this view.
        this.imageRecyclerCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.TookigaModel == variableId) {
            setTookigaModel((com.velneren.tookinga.TookigaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTookigaModel(@Nullable TookigaModel TookigaModel) {
        this.mTookigaModel = TookigaModel;
        synchronized(this) {
            // ORing keeps bits already pending; after construction the flags are 0x2, so 0x2 | 0x1
            // = 0x3 and a single executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TookigaModel);
        // The rebind is scheduled, not run here, so the view is updated on a later pass.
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
            // Copying and resetting under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tookigaModelImage = null;
        com.velneren.tookinga.TookigaModel tookigaModel = mTookigaModel;

        // The 0x3 mask matches either the model-changed or the invalidate-all bit; with flags 0
        // the image call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the string null, and that null is still passed to
                // TookigaModel.image.
                if (tookigaModel != null) {
                    // read tookigaModel.image
                    tookigaModelImage = tookigaModel.getImage();
                }


                TookigaModel.image(this.imageRecyclerCard, tookigaModelImage);
        }
    }
}
