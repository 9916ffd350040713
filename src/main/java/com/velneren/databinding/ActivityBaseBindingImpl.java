/*
 * Connects the activity_base view tree to a BaseModel. The constructor maps the tree once into 23
 * slots, hands the slots to the parent's fields, creates one click callback, and then calls
 * invalidateAll to schedule the first pass. Setting the model, a change in the model, or a change
 * in the included toolbar sets bits in mDirtyFlags. executeBindings later reads and clears those
 * bits under the lock, pushes the model into the toolbar binding and attaches the login listener
 * to txtLogin. Clicks on txtLogin return through _internalCallbackOnClick, which forwards them to
 * whichever model is current at click time.
 */
package com.velneren.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velneren.BR;
import com.velneren.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding implements com.velneren.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The tree maps into 23 slots. Slot 1, a LinearLayout, includes the toolbar layout, and
        // that toolbar's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Only the views listed below are keyed by id. Slot 3 comes from the include above, and
        // slots 0, 1 and 2 are found through their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 4);
        sViewsWithIds.put(R.id.base_view, 5);
        sViewsWithIds.put(R.id.baseFragment, 6);
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.txt_guest, 8);
        sViewsWithIds.put(R.id.img_news_tabs, 9);
        sViewsWithIds.put(R.id.img_bookmarks, 10);
        sViewsWithIds.put(R.id.img_settings, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.settings_listView, 13);
        sViewsWithIds.put(R.id.bookmarks_listView, 14);
        sViewsWithIds.put(R.id.txt_moredata, 15);
        sViewsWithIds.put(R.id.txt_nodata, 16);
        sViewsWithIds.put(R.id.ll_appshare, 17);
        sViewsWithIds.put(R.id.fontshare, 18);
        sViewsWithIds.put(R.id.txt_shareapp, 19);
        sViewsWithIds.put(R.id.ll_logout, 20);
        sViewsWithIds.put(R.id.txt_footer, 21);
        sViewsWithIds.put(R.id.txt_versionno, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One listener object is made in the constructor and reused on every bind. Its source id 1 is
     * handed back to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;

    public ActivityBaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the model,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[20]
                , (com.velneren.databinding.ToolbarBinding) bindings[3]
                , (com.velneren.common.ExpandableRecyclerView) bindings[12]
                , (android.widget.ListView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find the views while mapping, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtLogin.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.velneren.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings both hands the model to the
        // toolbar and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits instead of ORing them in. The 0x4 bit alone satisfies
            // both tests in executeBindings, since 0x4 & 0x6 is nonzero.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because its bindings run inside this binding's
        // executeBindings.
        mytoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mytoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BaseModel is taken. Any other id returns false, so the caller knows the variable
        // was not taken.
        if (BR.BaseModel == variableId) {
            setBaseModel((com.velneren.common.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@androidx.annotation.Nullable com.velneren.common.BaseModel BaseModel) {
        // Points slot 1 at the new model and drops the old one, so onChangeBaseModel fires for
        // changes in the new model.
        updateRegistration(1, BaseModel);
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Sets bit 0x2. That passes the 0x6 test, so the toolbar receives the model, but it
            // fails the 0x4 test, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property BaseModel.
        notifyPropertyChanged(BR.BaseModel);
        // Schedules executeBindings instead of running it now, so several quick changes fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar binding so both observe under one life cycle.
        mytoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that this binding became dirty and needs a rebind. Any
        // slot other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMytoolbar((com.velneren.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBaseModel((com.velneren.common.BaseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMytoolbar(com.velneren.databinding.ToolbarBinding Mytoolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. A change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseModel(com.velneren.common.BaseModel BaseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velneren.common.BaseModel baseModel = mBaseModel;

        // The 0x6 mask matches a new model (0x2) or a full invalidate (0x4). For example, flags of
        // 0x2 push the model to the toolbar, while flags of 0x1 alone skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            mytoolbar.setBaseModel(baseModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtLogin.setOnClickListener(mCallback23);
        }
        // Runs the toolbar's pending bindings in the same pass, after it has received the model.
        executeBindingsOn(mytoolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseModel
        com.velneren.common.BaseModel baseModel = mBaseModel;
        // baseModel != null
        boolean baseModelJavaLangObjectNull = false;



        // The null test and the call use the same local copy, so a click that comes before any
        // model is set is simply ignored.
        baseModelJavaLangObjectNull = (baseModel) != (null);
        if (baseModelJavaLangObjectNull) {




            baseModel.onLoginClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mytoolbar
        flag 1 (0x2L): baseModel
        flag 2 (0x4L): null
    flag mapping end*/
}
