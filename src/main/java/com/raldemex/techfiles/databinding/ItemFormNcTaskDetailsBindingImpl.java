/*
 * Connects a task-detail card layout to its views and keeps one included audit-detail layout in
 * step with it. The constructor has mapBindings walk the view tree into a 53-slot array. It then
 * passes the slots to the parent constructor as typed views, registers the included binding, tags
 * the root and marks everything dirty. One long of dirty bits is guarded by this object's monitor:
 * invalidateAll and onChangeAuditDetail set it, executeBindings clears it, and hasPendingBindings
 * reads it together with the included binding's own state.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no view fields of its own beyond the root card. Every other view is handed up to
 * ItemFormNcTaskDetailsBinding through its constructor.
 */
public class ItemFormNcTaskDetailsBindingImpl extends ItemFormNcTaskDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the slot count. Slots 0 to 2 are tagged views, slot 3 is the include, and the 49
        // id-only views take slots 4 to 52, so 3 + 1 + 49 = 53. This number must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The include sits inside the view in slot 1. mapBindings creates an item_audit_detail
        // binding for it and stores that binding, not a plain view, in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {3},
            new int[] {com.raldemex.techfiles.R.layout.item_audit_detail});
        // Maps each view that has an id but no binding expression to the slot where mapBindings
        // stores it. These slot numbers must match the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_audit_view, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSectionName, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvQue, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAnswer, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAnswerRemarks, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvCWUniqueID, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvRepeatedNC, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskTargetDate, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskRemark, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskStatus, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskResponsibility, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskAssignedBy, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskCompletionDate, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTaskCounterMeasure, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvApprovalStatus, 18);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvNcApproveStatusName, 19);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvNcAnswerRemarks, 20);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvNcApprovedBy, 21);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.recyclerView, 22);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskImage, 23);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivTaskImage, 24);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskCompleteImage, 25);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivTaskCompletionImage, 26);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskPendingView, 27);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivEditImage, 28);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivTaskCompletionImageView, 29);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtEnterTaskRemark, 30);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtEnterCompletionDate, 31);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_save_tasktome_pending, 32);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnReschedule, 33);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llTaskNCRemarkView, 34);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtEnterNcApprovalRemark, 35);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_approve_nc_remark, 36);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_reject_nc_remark, 37);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btn_return_nc_remark, 38);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnAccept, 39);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnRelease, 40);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardAuditDetails, 41);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAuditDetails, 42);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep1, 43);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtFormName, 44);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubmittedBy, 45);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditedDate, 46);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTotalSubmission, 47);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep1Expand, 48);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llContent, 49);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSecondaryMultipleAudit, 50);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 51);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.call, 52);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation. Starting at -1 sets every bit, so a pass is pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the slot array from the inflated root, and the private constructor turns
     * those slots into typed fields.
     */
    public ItemFormNcTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemFormNcTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local id 0 is the included audit-detail
        // binding, which onFieldChange handles. Each cast must match the view type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[32]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[43]
            );
        // Registers auditDetail as a binding contained in this one rather than as a separate root.
        setContainedBinding(this.auditDetail);
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        // Slot 0 is the root card, which has no public field, so it is kept here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance instead of building another.
        setRootTag(root);
        // Schedules the first binding pass. Without it, nothing would run until some change
        // arrived.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them. A pending 0x1 is dropped, but 0x2
     * alone still reads as pending. The include is invalidated as well, and the rebind is
     * requested after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        auditDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or the include still has pending bindings. The
     * child is asked only after this object's lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is reported as accepted and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Gives the included binding the same owner so that both observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding. Any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to the whole object, sets bit 0x1 and returns true,
     * which leads to a rebind. Other field ids are ignored.
     */
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding AuditDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * There are no expressions of its own, so a pass clears the flags and then runs the include's
     * pending bindings, bringing the child up to date in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(auditDetail);
    }
    /* flag mapping
        flag 0 (0x1L): auditDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
