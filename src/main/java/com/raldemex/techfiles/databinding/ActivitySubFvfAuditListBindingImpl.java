/*
 * Maps the audit list layout onto its parent's fields and passes every binding lifecycle call on
 * to the included no-data view. The static tables put the view_no_data_found include in slot 1 and
 * three views with ids in slots 2 to 4. That gives mapBindings a 5-slot array with the root at
 * slot 0. invalidateAll sets the dirty flag and then invalidates the child, executeBindings clears
 * it and then runs the child, and hasPendingBindings checks both.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Declares no variables: it only maps the views of activity_sub_fvf_audit_list and keeps its included bindings in step.
 */
public class ActivitySubFvfAuditListBindingImpl extends ActivitySubFvfAuditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Attached to slot 0, the root. The arrays match by position, so the include named
        // view_no_data_found lands in bindings[1] as a ViewNoDataFoundBinding.
        sIncludes.setIncludes(0, new String[]{"view_no_data_found"}, new int[]{1}, new int[]{R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.rvQuestions, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubFvfAuditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySubFvfAuditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's alphabetical field order: bindings[2] ivBack, bindings[4]
        // rvQuestions, bindings[3] tvTitleToolbar, then bindings[1] viewNoRecord.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the no-data binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so it follows this screen's lifecycle.
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewNoRecord);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
