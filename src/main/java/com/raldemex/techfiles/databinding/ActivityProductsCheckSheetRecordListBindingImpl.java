/*
 * Wires the check-sheet record list layout to its typed fields and keeps the included toolbar and
 * no-data layouts refreshed along with it. The constructor maps the view tree into five slots and
 * passes them up. It then adopts the two included bindings as children and invalidates everything.
 * Bits in mDirtyFlags record what changed; requestRebind schedules executeBindings, which clears
 * the bits and runs each child's pending work. With no variables of its own, the layout's passes
 * only ever reach the two children.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ActivityProductsCheckSheetRecordListBindingImpl extends ActivityProductsCheckSheetRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root in 0, toolbar_layout in 1, view_no_data_found in 2, and the
        // search view and list in 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {1, 2},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout,
                com.raldemex.techfiles.R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: svCheckSheet is
        // slot 3 and becomes bindings[3], and rvCheckSheet is slot 4.
        sViewsWithIds.put(R.id.svCheckSheet, 3);
        sViewsWithIds.put(R.id.rvCheckSheet, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductsCheckSheetRecordListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductsCheckSheetRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field per included binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's mapping tag. setRootTag then stores this binding on the root view in
        // its place.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        // This call must follow setContainedBinding, since invalidateAll calls into both children.
        // It turns the all-ones initial flags into 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set here. The children are invalidated directly, so their bits
                // 0x1 and 0x2 need not be raised.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either child has work pending; this binding's own
            // flags are checked first, under its lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children are given the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is viewNoRecord and case 1 is toolbar, matching the flag mapping; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            // Only fieldId 0 counts. For example, flags at 0x4 become 0x6 after a toolbar change.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change arriving mid-pass sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
