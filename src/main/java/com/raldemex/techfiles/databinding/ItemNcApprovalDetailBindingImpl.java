/*
 * Supplies the concrete ItemNcApprovalDetailBinding. A static id-to-slot table drives mapBindings
 * over 23 slots, and the private constructor passes the found views to the parent in the parent's
 * parameter order. The root LinearLayoutCompat is kept from slot 0. With no variables or observed
 * fields, a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemNcApprovalDetailBindingImpl extends ItemNcApprovalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two ids take slots 1 through 22, leaving 0 for the root, hence the 23 passed to
        // mapBindings. Adding a view means a new slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_audit_view, 1);
        sViewsWithIds.put(R.id.tvSectionName, 2);
        sViewsWithIds.put(R.id.tvQue, 3);
        sViewsWithIds.put(R.id.tvAnswer, 4);
        sViewsWithIds.put(R.id.tvAnswerRemarks, 5);
        sViewsWithIds.put(R.id.tvTaskStatus, 6);
        sViewsWithIds.put(R.id.tvTaskRemark, 7);
        sViewsWithIds.put(R.id.tvTaskResponsibility, 8);
        sViewsWithIds.put(R.id.tvTaskAssignedBy, 9);
        sViewsWithIds.put(R.id.tvTaskTargetDate, 10);
        sViewsWithIds.put(R.id.tvTaskCompletionDate, 11);
        sViewsWithIds.put(R.id.tvApprovalStatus, 12);
        sViewsWithIds.put(R.id.tvNcApproveStatusName, 13);
        sViewsWithIds.put(R.id.tvNcAnswerRemarks, 14);
        sViewsWithIds.put(R.id.tvNcApprovedBy, 15);
        sViewsWithIds.put(R.id.ivTaskImage, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.llNcApproval, 18);
        sViewsWithIds.put(R.id.edtEnterNcApprovalRemark, 19);
        sViewsWithIds.put(R.id.btn_approve_nc_remark, 20);
        sViewsWithIds.put(R.id.btn_reject_nc_remark, 21);
        sViewsWithIds.put(R.id.btn_return_nc_remark, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemNcApprovalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemNcApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters while slots follow the table
        // above, so the two orders differ. For example, btn_approve_nc_remark was put at 20 and is
        // passed first, and linear_audit_view at 1 goes sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so a later bind on
        // the same root can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so reads and writes of
        // mDirtyFlags do not interleave across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
