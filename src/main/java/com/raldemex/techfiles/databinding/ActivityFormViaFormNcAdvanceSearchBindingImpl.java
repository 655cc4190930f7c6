/*
 * Implements the advance-search binding: it finds the views once, hands them to the abstract
 * parent, and drives the included toolbar binding from its own rebind pass. While mapBindings
 * walks the view tree, it fills an array using a static table that maps each view id to a slot.
 * Slot 0 is the root, slot 1 is the toolbar binding, and slots 2 to 11 hold the views with ids.
 * The layout declares no variables, so a rebind here only clears flags and forwards work to the
 * toolbar. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFormViaFormNcAdvanceSearchBindingImpl extends ActivityFormViaFormNcAdvanceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 12 slots that mapBindings receives. setIncludes records that the view
        // in slot 0 holds one include, tagged toolbar_layout, and that its binding goes into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the btnClear id maps to slot 11 below, so bindings[11] becomes the first Button
        // passed to the parent constructor.
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtCheckSheetName, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtTicketNo, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llMainFormAnswer, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtMainFormAnswer, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtAuditorName, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtResourceName, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtUniqueNo, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskStatus, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnSearch, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnClear, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFormViaFormNcAdvanceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots = the root (0) + the toolbar binding (1) + ten views with ids (2 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFormViaFormNcAdvanceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the toolbar binding, the slot
        // that onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // forwarded to this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below. The toolbar keeps its
                // own flags, so it is invalidated separately next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules a rebind instead of running it now; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's pass executes
        // it.
        if (toolbar.hasPendingBindings()) {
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
        // Forwarded so the toolbar works against the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit 0x1, and returning true tells the base class to request
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously within this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
