/*
 * Concrete binding for activity_approval_audit: it has no variables or expressions and only relays
 * invalidation, lifecycle and execution to the nested auditDetail binding. mapBindings splits the
 * inflated tree into thirty slots, with the root and llContent found through their binding tags,
 * the include inside llContent, and every other view found by id, and the private constructor
 * hands those slots to the superclass in its parameter order. mDirtyFlags uses bit 0x1 for an
 * auditDetail change and 0x2 for a full invalidation; executeBindings resets both before running
 * the child's pending work.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ActivityApprovalAuditBindingImpl extends ActivityApprovalAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 root, 1 llContent, 2 the item_audit_detail include, 3 to 29 the id-bound
        // views; setIncludes(1, ...) places the include inside slot 1 rather than the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {2},
            new int[] {R.layout.item_audit_detail});
        // Each entry sends a view id to its slot, e.g. R.id.btn_accept to 29, which the
        // constructor reads back as btnAccept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(R.id.llFromDetail, 6);
        sViewsWithIds.put(R.id.cardAuditDetails, 7);
        sViewsWithIds.put(R.id.llAuditDetails, 8);
        sViewsWithIds.put(R.id.viewStep1, 9);
        sViewsWithIds.put(R.id.txtFormName, 10);
        sViewsWithIds.put(R.id.tvSubmittedBy, 11);
        sViewsWithIds.put(R.id.tvAuditedDate, 12);
        sViewsWithIds.put(R.id.tab_status_code, 13);
        sViewsWithIds.put(R.id.img_tab_status_code, 14);
        sViewsWithIds.put(R.id.ivStep1Expand, 15);
        sViewsWithIds.put(R.id.rvSecondaryAudit, 16);
        sViewsWithIds.put(R.id.linear_audit_view, 17);
        sViewsWithIds.put(R.id.tvFormName, 18);
        sViewsWithIds.put(R.id.tvAuditBy, 19);
        sViewsWithIds.put(R.id.tvAuditDate, 20);
        sViewsWithIds.put(R.id.tvApprovalStatus, 21);
        sViewsWithIds.put(R.id.tvApprovedBy, 22);
        sViewsWithIds.put(R.id.tvApprovalDate, 23);
        sViewsWithIds.put(R.id.tvApprovalRemark, 24);
        sViewsWithIds.put(R.id.llAuditApproval, 25);
        sViewsWithIds.put(R.id.tilRemarkQues, 26);
        sViewsWithIds.put(R.id.edtRemark, 27);
        sViewsWithIds.put(R.id.btn_reject, 28);
        sViewsWithIds.put(R.id.btn_accept, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityApprovalAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, not slot order: bindings[2] comes
        // first as auditDetail, then bindings[29] and bindings[28] as btnAccept and btnReject.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[2]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // llContent was located through a binding tag like the root, so its tag is cleared as
        // well.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes auditDetail's rebind requests through this binding.
        setContainedBinding(this.auditDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, dropping a pending 0x1, since the full pass that
                // follows also runs the child.
                mDirtyFlags = 0x2L;
        }
        auditDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts too, so this can be true even when mDirtyFlags is 0.
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is auditDetail; other ids are not observed and report no change.
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding AuditDetail, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids return false.
        if (fieldId == 0) {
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
            // Reset before the child runs, so a change signalled during this pass marks the flags
            // again rather than vanishing.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auditDetail);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here: every id is accepted and the value ignored.
        return true;
    }

}
