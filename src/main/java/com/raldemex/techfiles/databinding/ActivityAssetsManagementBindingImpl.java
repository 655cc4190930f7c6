/*
 * Binds the assets management screen's views to the fields of its abstract base and wires in two
 * included sub-bindings: a toolbar and a no-data view. The views are found once, from the inflated
 * hierarchy. It evaluates no expressions of its own. Its only state is a dirty-bit mask: 0x1 marks
 * a change in the no-data include, 0x2 a change in the toolbar include, and 0x4 a full
 * invalidation. invalidateAll and onFieldChange set bits. executeBindings clears the mask and then
 * runs each include's pending bindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;

public class ActivityAssetsManagementBindingImpl extends ActivityAssetsManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    static {
        // Eight slots: 0 and 1 are the two RelativeLayouts, 2 and 3 the included layouts, and 4 to
        // 7 the views with ids. The size must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits inside the view at slot 0 and its binding is stored at slot 2.
        // The no-data include below sits inside slot 1 and lands at slot 3.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(1
                , new String[]{"view_no_data_found"}
                , new int[]{3}
                , new int[]{R.layout.view_no_data_found});
        // Maps each view id to its slot. For example, the view with id rvLocationList ends up at
        // bindings[7] and becomes the base class's RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectDepartment, 4);
        sViewsWithIds.put(R.id.flDepartment, 5);
        sViewsWithIds.put(R.id.groupDepartment, 6);
        sViewsWithIds.put(R.id.rvLocationList, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4. It is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssetsManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAssetsManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is viewNoRecord and id 1 is toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as children of this binding, so their change reports reach
        // onFieldChange here.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        // Marks everything dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind also refreshes them.
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked under the lock, but the children are asked outside it, so
        // their locks never nest inside this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both includes so anything they observe follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; any other local id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Same rule as the no-data include but sets bit 0x2; any other field id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change reported while they execute sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
}
