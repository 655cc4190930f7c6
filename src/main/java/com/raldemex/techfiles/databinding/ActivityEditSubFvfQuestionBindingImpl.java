/*
 * Binds the edit-question screen's view tree and keeps its two included layouts in step.
 * mapBindings walks the root once to fill a seven-slot array. The private constructor casts those
 * slots into the parent's fields, registers both includes as contained bindings, and calls
 * invalidateAll to schedule the first pass. A single long of dirty bits, read and written under
 * synchronized(this), is the only mutable state. onFieldChange raises bits, hasPendingBindings
 * reads them along with the includes' own state, and executeBindings clears them and hands the
 * pass to each include.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ActivityEditSubFvfQuestionBindingImpl extends ActivityEditSubFvfQuestionBinding {

    /**
     * Slot plan for the mapped array: index 0 is the root, which hosts the toolbar include in slot
     * 1 and the no-data include in slot 2, out of seven slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout", "view_no_data_found"}
                , new int[]{1, 2}
                , new int[]{R.layout.toolbar_layout, R.layout.view_no_data_found});
        // Views found by id fill slots 3 to 6, and the constructor reads them back by these same
        // indices, so a changed index here must be changed in the casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvQuestions, 3);
        sViewsWithIds.put(R.id.llButton, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    public ActivityEditSubFvfQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent's final fields
        // are filled from its result; its size of 7 has to match the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEditSubFvfQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per include, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
                , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include then reports to this binding, so its changes reach onFieldChange here and
        // its rebinds run inside this binding's pass.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 0x4 replaces the all-ones start value with just the invalidate-all bit; bits
            // 0 and 1 are raised only by onFieldChange.
            mDirtyFlags = 0x4L;
        }
        // Includes are invalidated before requestRebind, so that the one scheduled pass covers
        // them as well.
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
        // The includes keep their own dirty state, so they are asked outside this object's lock.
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
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids, in the order the includes were registered; a true
        // result asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false, and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clearing first means a bit raised while the includes run survives for the next pass
            // instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
