/*
 * Concrete binding for the web-view layout. The constructor maps the root and the WebView into a
 * two-slot array, hands the WebView to the base class, tags the root with this binding and marks
 * everything dirty. mDirtyFlags keeps one bit per model plus a catch-all bit, all changed while
 * synchronized on this: whole-object notices OR in 0x1, 0x2 or 0x4, invalidateAll sets 0x8, and
 * executeBindings clears them. Setters store references only.
 */
package com.velneren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velneren.BR;
import com.velneren.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0, so the WebView id maps to slot 1.
        sViewsWithIds.put(R.id.webview, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares observed-field ids 0 to 2, matching the three cases in onFieldChange; it
        // is separate from the two-slot view array.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag so it is not taken for a binding tag later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all bit; assignment drops any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x8 right after construction returns true; 0 after executeBindings returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These three ids are handled, and anything else returns false. A mismatched value type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.WebViewModel == variableId) {
            setWebViewModel((com.velneren.common.WebViewModel) variable);
        }
        else if (BR.PhotoVideoWebViewModel == variableId) {
            setPhotoVideoWebViewModel((com.velneren.common.PhotoVideoWebViewModel) variable);
        }
        else if (BR.PDFWebViewModel == variableId) {
            setPDFWebViewModel((com.velneren.common.PDFWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable com.velneren.common.WebViewModel WebViewModel) {
        // Only the reference is stored; no bit is set and no rebind is requested.
        this.mWebViewModel = WebViewModel;
    }
    @Override
    public void setPhotoVideoWebViewModel(@Nullable com.velneren.common.PhotoVideoWebViewModel PhotoVideoWebViewModel) {
        this.mPhotoVideoWebViewModel = PhotoVideoWebViewModel;
    }
    @Override
    public void setPDFWebViewModel(@Nullable com.velneren.common.PDFWebViewModel PDFWebViewModel) {
        this.mPDFWebViewModel = PDFWebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 to 2 return false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewModel((com.velneren.common.WebViewModel) object, fieldId);
            case 1 :
                return onChangePhotoVideoWebViewModel((com.velneren.common.PhotoVideoWebViewModel) object, fieldId);
            case 2 :
                return onChangePDFWebViewModel((com.velneren.common.PDFWebViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewModel(com.velneren.common.WebViewModel WebViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; another property id returns false. Example: flags
        // at 0 plus a whole-object notice from the web model become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoVideoWebViewModel(com.velneren.common.PhotoVideoWebViewModel PhotoVideoWebViewModel, int fieldId) {
        // Same rule for the photo and video model, setting 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePDFWebViewModel(com.velneren.common.PDFWebViewModel PDFWebViewModel, int fieldId) {
        // Same rule for the PDF model, setting 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every pending bit under the shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewModel
        flag 1 (0x2L): photoVideoWebViewModel
        flag 2 (0x4L): pDFWebViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
