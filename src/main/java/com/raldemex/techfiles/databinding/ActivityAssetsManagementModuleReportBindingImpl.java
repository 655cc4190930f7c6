/*
 * Concrete binding for the module report layout. It finds the RecyclerView and the two includes in
 * one mapBindings pass and registers the includes as children. Its dirty mask uses 0x1 for a
 * change in the no-data include, 0x2 for the toolbar include and 0x4 for a full invalidation. Any
 * set bit makes hasPendingBindings true. executeBindings clears the mask and then runs each
 * include's pending bindings, and invalidation and lifecycle owners are forwarded to both
 * includes.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;

public class ActivityAssetsManagementModuleReportBindingImpl extends ActivityAssetsManagementModuleReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Four slots: 0 is the root, 1 and 2 the includes, and 3 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes are direct children of the root at slot 0; toolbar_layout fills slot 1 and
        // view_no_data_found slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout", "view_no_data_found"}
                , new int[]{1, 2}
                , new int[]{R.layout.toolbar_layout, R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAssetsManagementReport, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityAssetsManagementModuleReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAssetsManagementModuleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is viewNoRecord and id 1 is toolbar, the same numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
                , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each include report its changes through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after invalidateAll the mask is 0x4, so hasPendingBindings returns true
            // until the next executeBindings resets the mask to 0.
            mDirtyFlags = 0x4L;
        }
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
        // Checked after the own mask and outside the lock, so a pending change in either include
        // also counts as pending here.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes observe with the same lifecycle owner.
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Same rule as the no-data include but sets bit 0x2; any other field id returns false.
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
            // Cleared before the includes execute, so anything they mark dirty meanwhile stays set
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
}
