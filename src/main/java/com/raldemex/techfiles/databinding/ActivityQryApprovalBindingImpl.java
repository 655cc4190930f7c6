/*
 * Fills ActivityQryApprovalBinding's fields from a layout rooted in a RelativeLayout, with
 * fourteen more views found by id and no included layouts. mapBindings collects them into a
 * fifteen-slot array, and the private constructor casts the slots into the superclass fields, tags
 * the root and schedules a bind. With no variables, no includes and no observed fields, a rebind
 * only resets the dirty flags; no view value is ever set here.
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
 * The layout declares no variables: views are found by id.
 */
public class ActivityQryApprovalBindingImpl extends ActivityQryApprovalBinding {

    /**
     * No layouts are included, so mapBindings only needs the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 14 are filled in the order put below, from rlHeader at 1
        // to btnApprove at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.linear_audit_view, 4);
        sViewsWithIds.put(R.id.tvFormName, 5);
        sViewsWithIds.put(R.id.tvAuditBy, 6);
        sViewsWithIds.put(R.id.tvAuditDate, 7);
        sViewsWithIds.put(R.id.tvAuditStatus, 8);
        sViewsWithIds.put(R.id.tvQue, 9);
        sViewsWithIds.put(R.id.tvAnswer, 10);
        sViewsWithIds.put(R.id.tvQty, 11);
        sViewsWithIds.put(R.id.llQtyApproval, 12);
        sViewsWithIds.put(R.id.btnReject, 13);
        sViewsWithIds.put(R.id.btnApprove, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQryApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one slot for the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQryApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no local fields. The arguments follow the superclass parameter order, not
        // slot order, so slot 14 (btnApprove) and slot 13 (btnReject) come first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses: "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding to ask, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields reserved, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
