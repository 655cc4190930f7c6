/*
 * Concrete binding for the item_main_form_task_details layout: it locates the layout's views once,
 * hands them to the abstract parent's fields, and tracks when a rebind is due. Construction runs
 * mapBindings over the view tree, which fills a 56-slot array using the include table and id table
 * built in the static block; each slot is then cast to the widget type the parent expects. Change
 * tracking uses the mDirtyFlags bit set, guarded by synchronized blocks: invalidateAll and changes
 * reported by the nested auditDetail binding set bits, and executeBindings clears them and runs
 * the nested binding's pending work. The layout binds no variables of its own, so every rebind
 * here only drives auditDetail.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainFormTaskDetailsBindingImpl extends ItemMainFormTaskDetailsBinding  {

    /**
     * Describes layouts nested through include tags, so mapBindings can create their bindings
     * while it walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example the btnAccept id maps to
     * 39, the slot the constructor casts to Button and passes as btnAccept.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 56 must equal the count given to mapBindings, since slots run from 0 to
        // 55.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Inside the view at slot 1, which the constructor passes as llContentInner, the include
        // named item_audit_detail is inflated from layout item_audit_detail, and its binding is
        // stored at slot 3, later passed as auditDetail.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {3},
            new int[] {com.raldemex.techfiles.R.layout.item_audit_detail});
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
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnNcForm, 41);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnNcFormDetail, 42);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardAuditDetails, 43);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAuditDetails, 44);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep1, 45);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtFormName, 46);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubmittedBy, 47);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditedDate, 48);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTotalSubmission, 49);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep1Expand, 50);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivAdd, 51);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llContent, 52);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSecondaryMultipleAudit, 53);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 54);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.call, 55);
    }
    /**
     * Root CardView from slot 0; kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2. Bit
     * 0x1 marks a change reported by auditDetail and bit 0x2 a full invalidation, as the flag
     * mapping at the end records. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainFormTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array. The work is done in this
        // delegating call because Java requires super to come first in the private constructor,
        // and super needs the slots as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ItemMainFormTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the nested auditDetail, which
        // onFieldChange dispatches on. Each cast must match the widget type found at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[32]
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[45]
            );
        // Links the nested binding to this one, so its work is driven from this binding's
        // executeBindings. This must run before invalidateAll below, which also invalidates
        // auditDetail.
        setContainedBinding(this.auditDetail);
        // Slots 0, 1 and 2 have no entry in the id table, so mapBindings matched them by view tag;
        // the tags are cleared once the references are held.
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it instead of building another.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the initial bind needs no call
        // from the owner.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any pending 0x1, then invalidates the nested binding too and
     * schedules executeBindings through requestRebind.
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
     * The lock covers only the read of this binding's flags; the nested binding's pending state is
     * checked outside it, and either one being pending returns true.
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
     * Accepts any variable id and returns true without storing anything, since this class has no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the nested binding, so both use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested auditDetail, matching the count of 1 given to super. Any other
     * id is not tracked and returns false, so no rebind is requested.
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
     * Only fieldId 0, meaning all fields changed, sets bit 0x1 and returns true to ask for a
     * rebind; any other fieldId returns false.
     */
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding auditDetail, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing the work, so a change that arrives while the
     * nested binding runs sets fresh bits and is not lost. No bit is examined, because the only
     * work is running auditDetail's pending bindings.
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
