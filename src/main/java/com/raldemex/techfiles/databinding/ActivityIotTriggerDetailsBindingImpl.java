/*
 * Builds the trigger-details binding from an inflated tree. Slot 0 is the root LinearLayout, slot
 * 1 is the included toolbar's binding, and slots 2 to 26 are the views with ids. Because the
 * toolbar is a contained child, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's mDirtyFlags and then forward to the toolbar. Bit 0x2
 * marks a full invalidation and bit 0x1 a change report for field id 0. executeBindings clears
 * both bits before running the toolbar's work.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * The layout declares no variables: views are found by id, included layouts are bound as children.
 */
public class ActivityIotTriggerDetailsBindingImpl extends ActivityIotTriggerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the array length later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // For the include inside slot 0 tagged toolbar_layout, mapBindings builds a binding for
        // R.layout.toolbar_layout and stores it in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because the root and the toolbar already take slots 0 and 1.
        sViewsWithIds.put(R.id.tvAuditedBy, 2);
        sViewsWithIds.put(R.id.tvAuditedDate, 3);
        sViewsWithIds.put(R.id.tvAuditedStatus, 4);
        sViewsWithIds.put(R.id.llAuditDetails, 5);
        sViewsWithIds.put(R.id.ivStep1Expand, 6);
        sViewsWithIds.put(R.id.rvAuditView, 7);
        sViewsWithIds.put(R.id.llActionDetails, 8);
        sViewsWithIds.put(R.id.viewStep2, 9);
        sViewsWithIds.put(R.id.ivStep2Expand, 10);
        sViewsWithIds.put(R.id.llStep2Container, 11);
        sViewsWithIds.put(R.id.rvActionView, 12);
        sViewsWithIds.put(R.id.tilActionCompletion, 13);
        sViewsWithIds.put(R.id.edtActionCompletion, 14);
        sViewsWithIds.put(R.id.tvActionCompletion, 15);
        sViewsWithIds.put(R.id.tilActionRemark, 16);
        sViewsWithIds.put(R.id.edtActionRemark, 17);
        sViewsWithIds.put(R.id.tvRemark, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
        sViewsWithIds.put(R.id.llApprovalDetails, 20);
        sViewsWithIds.put(R.id.viewStep3, 21);
        sViewsWithIds.put(R.id.ivStep3Expand, 22);
        sViewsWithIds.put(R.id.llStep3Container, 23);
        sViewsWithIds.put(R.id.llApproval, 24);
        sViewsWithIds.put(R.id.btnReject, 25);
        sViewsWithIds.put(R.id.btnApprove, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIotTriggerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityIotTriggerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, id 0, which onFieldChange handles. Slot 1
        // is cast to ToolbarLayoutBinding rather than to a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses 0x2, leaving 0x1 for field changes, and the toolbar is
                // invalidated too so the next pass covers both.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is handled. For example, a report arriving while the flags are 0x2
        // leaves 0x3 and returns true so a rebind can be scheduled; any other id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then executeBindingsOn runs the toolbar's bindings within
            // the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits are set when fields initialize; the constructor's invalidateAll then replaces them
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
