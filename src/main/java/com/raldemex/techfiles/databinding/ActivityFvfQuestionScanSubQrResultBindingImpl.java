/*
 * Connects the sub QR result screen layout to typed fields. A static table places the included
 * toolbar in slot 1 and eleven views with ids in slots 2 to 12, and the constructor casts each
 * slot into the field the abstract parent expects. There are two matching sections, main and sub,
 * each holding a section name, an audit-by label, a created-at label and a list. The only state is
 * a two-bit dirty mask. Each lifecycle call updates that mask and then forwards to the contained
 * toolbar binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ActivityFvfQuestionScanSubQrResultBindingImpl extends ActivityFvfQuestionScanSubQrResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 13 covers the root at 0, the toolbar at 1 and the eleven entries
        // below, and it must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.tvMainSectionName, 3);
        sViewsWithIds.put(R.id.llMainView, 4);
        sViewsWithIds.put(R.id.tvMainAuditBy, 5);
        sViewsWithIds.put(R.id.tvMainCreateAt, 6);
        sViewsWithIds.put(R.id.rvMain, 7);
        sViewsWithIds.put(R.id.llSub, 8);
        sViewsWithIds.put(R.id.tvSubSectionName, 9);
        sViewsWithIds.put(R.id.tvSubAuditBy, 10);
        sViewsWithIds.put(R.id.tvSubCreateAt, 11);
        sViewsWithIds.put(R.id.rvSubMain, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFvfQuestionScanSubQrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view is found once during mapping, which avoids repeated lookups by id later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFvfQuestionScanSubQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // tvMainAuditBy receives slot 5 and tvMainSectionName receives slot 3, as the table above
        // assigns.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // All bits are set until invalidateAll replaces the mask with 0x2 two lines below.
        this.mDirtyFlags = -1;

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Without this call, changes in the toolbar would not reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone to request a full rebind; the toolbar is told to invalidate
                // itself just after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when the local mask is nonzero, for example 0x2 right after
            // construction; otherwise it defers to the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so every id and value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar's observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, registered through setContainedBinding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a mask of 0x0 becomes 0x1, and returning true tells the caller
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing comes first, so a toolbar change during execution marks the mask again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
