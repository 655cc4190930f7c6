/*
 * Connects the product-records-questions layout to its typed fields and keeps the two included
 * layouts, toolbar and no-data view, in step with this binding. Construction runs mapBindings over
 * the view tree into a 14-slot array and passes the slots to the parent constructor. It then
 * adopts the included bindings as children and marks everything dirty. Later, field changes set
 * bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings clears the bits and
 * pushes the pass down to both children. The layout has no variables or expressions of its own, so
 * each pass reaches only the included bindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ActivityProductRecordsQuestionsBindingImpl extends ActivityProductRecordsQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 carries two includes: toolbar_layout fills slot 1 and
        // view_no_data_found fills slot 2. The same total of 14 slots is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {1, 2},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout,
                com.raldemex.techfiles.R.layout.view_no_data_found});
        // Views found by id take slots 3 to 13. Each slot must match the index cast in the private
        // constructor; for example, R.id.btnCancel maps to 12 and bindings[12] becomes btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAreaWise, 3);
        sViewsWithIds.put(R.id.tvSelectDepartment, 4);
        sViewsWithIds.put(R.id.flDepartment, 5);
        sViewsWithIds.put(R.id.groupDepartment, 6);
        sViewsWithIds.put(R.id.tvSelectLocation, 7);
        sViewsWithIds.put(R.id.flLocation, 8);
        sViewsWithIds.put(R.id.groupLocation, 9);
        sViewsWithIds.put(R.id.rvQuestions, 10);
        sViewsWithIds.put(R.id.llButton, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductRecordsQuestionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single array with the root, the two included bindings and the eleven
        // id-matched views before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProductRecordsQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 for viewNoRecord and field 1 for toolbar, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker used during mapping. setRootTag below
        // then stores this binding on the root under its own key, so the binding can be found from
        // the view.
        this.mboundView0.setTag(null);
        // Registering each included binding as contained makes this binding its container, so the
        // child's rebind requests are routed through this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        // This call must come after the fields are set, because invalidateAll touches toolbar and
        // viewNoRecord. It also replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout bit. The include bits 0x1 and 0x2 stay clear
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock. A pending child also counts, so the result
        // is true if any of the three bindings has work.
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
        // Both included bindings receive the same owner, so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is viewNoRecord and 1 is toolbar. Any other id
        // falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only fieldId 0, a change to the included binding as a whole, sets bit 0x1. Other ids
        // return false to report nothing changed.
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a fresh bit for a later pass.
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
