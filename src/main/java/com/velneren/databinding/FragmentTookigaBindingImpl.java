/*
 * Binds fragment_tookiga: it locates the layout's views, wires five click handlers and forwards
 * each click to the current TookigaViewModel. The constructor maps the views into a twelve-slot
 * array and keeps the tagged views: the root, four images and imgAccount. It then builds one
 * listener per source id and calls invalidateAll. That call sets the 0x4 dirty bit and schedules
 * executeBindings, which attaches the listeners. Later rebinds from setTookigaViewModel set only
 * 0x2 and leave the listeners in place. Each click reads mTookigaViewModel at that moment, so
 * swapping the view model needs no listener rewiring.
 */
package com.velneren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velneren.BR;
import com.velneren.R;

public class FragmentTookigaBindingImpl extends FragmentTookigaBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings stores each one at
        // the index given here, after slots 0 to 5, which the tagged views take.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_loader, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.txt_nodata, 9);
        sViewsWithIds.put(R.id.img_listtop, 10);
        sViewsWithIds.put(R.id.ll_footer_options, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentTookigaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11, which covers the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTookigaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers from the layout's tags now that each view is held in a field.
        this.imgAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.velneren.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.velneren.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.velneren.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.velneren.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.velneren.generated.callback.OnClickListener(this, 3);
        // Marks every binding dirty so the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 covers everything and so subsumes a pending
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can probe for a variable.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.HomeViewModel == variableId) {
            setHomeViewModel((com.velneren.homemodel.HomeViewModel) variable);
        }
        else if (BR.TookigaViewModel == variableId) {
            setTookigaViewModel((com.velneren.tookinga.TookigaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.velneren.homemodel.HomeViewModel HomeViewModel) {
        // Only the field changes here. Unlike setTookigaViewModel, no dirty bit is set, no
        // property change is notified and no rebind is scheduled.
        this.mHomeViewModel = HomeViewModel;
    }
    public void setTookigaViewModel(@Nullable com.velneren.tookinga.TookigaViewModel TookigaViewModel) {
        this.mTookigaViewModel = TookigaViewModel;
        synchronized(this) {
            // 0x2 records the view-model change. executeBindings acts only on 0x4, so this rebind
            // leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the TookigaViewModel property changed.
        notifyPropertyChanged(BR.TookigaViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given to the super
        // constructor is 0. So nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a flag raised while bindings run
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velneren.tookinga.TookigaViewModel tookigaViewModel = mTookigaViewModel;
        // Example: after construction dirtyFlags is 0x4, so all five listeners are attached. After
        // only setTookigaViewModel it is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgAccount.setOnClickListener(mCallback22);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tookigaViewModel != null
        boolean tookigaViewModelJavaLangObjectNull = false;
        // tookigaViewModel
        com.velneren.tookinga.TookigaViewModel tookigaViewModel = mTookigaViewModel;



        // The view model is copied to a local once. A concurrent setTookigaViewModel(null) between
        // the null check and the call therefore cannot throw, and clicks while it is null do
        // nothing.
        switch(sourceId) {
            // Id 4 comes from mCallback21, which is set on mboundView4.
            case 4: {
                // tookigaViewModel != null
                tookigaViewModelJavaLangObjectNull = (tookigaViewModel) != (null);
                if (tookigaViewModelJavaLangObjectNull) {




                    tookigaViewModel.onedition(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback22 on imgAccount: tapping it calls onSetiings with the
            // tapped view.
            case 5: {
                // tookigaViewModel != null
                tookigaViewModelJavaLangObjectNull = (tookigaViewModel) != (null);
                if (tookigaViewModelJavaLangObjectNull) {




                    tookigaViewModel.onSetiings(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback18, which is set on mboundView1.
            case 1: {
                // tookigaViewModel != null
                tookigaViewModelJavaLangObjectNull = (tookigaViewModel) != (null);
                if (tookigaViewModelJavaLangObjectNull) {




                    tookigaViewModel.onReload(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback19, which is set on mboundView2.
            case 2: {
                // tookigaViewModel != null
                tookigaViewModelJavaLangObjectNull = (tookigaViewModel) != (null);
                if (tookigaViewModelJavaLangObjectNull) {




                    tookigaViewModel.bookmarks(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback20, which is set on mboundView3.
            case 3: {
                // tookigaViewModel != null
                tookigaViewModelJavaLangObjectNull = (tookigaViewModel) != (null);
                if (tookigaViewModelJavaLangObjectNull) {




                    tookigaViewModel.oneepaper(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
