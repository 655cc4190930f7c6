/*
 * Wraps one inflated item_nc_form_task_detail layout and hands its views to the superclass as
 * typed fields. The static viewIdMap gives each view id a slot from 1 to 47. The public
 * constructor has mapBindings walk the root view and fill a 48-slot array, with the root at index
 * 0, and the private constructor casts each slot into the matching superclass parameter. Rebind
 * state is a single dirtyFlags long guarded by the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables or
 * observable fields are bound, so a rebind only resets the flag.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding implementation for item_nc_form_task_detail.xml
 */
public class ItemNcFormTaskDetailBindingImpl extends ItemNcFormTaskDetailBinding {

    // Includes (empty for this layout)
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Map of view IDs in the layout
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots start at 1 because index 0 of the mapped array holds the root. For example,
        // R.id.tvQuestion gets slot 6, so bindings[6] is later cast to TextView and passed as
        // tvQuestion. Every slot number here must stay below the array size of 48 given to
        // mapBindings.
        viewIdMap.put(R.id.cardAuditDetails, 1);
        viewIdMap.put(R.id.llAuditDetails, 2);
        viewIdMap.put(R.id.viewStep1, 3);
        viewIdMap.put(R.id.txtFormName, 4);
        viewIdMap.put(R.id.tvSectionName, 5);
        viewIdMap.put(R.id.tvQuestion, 6);
        viewIdMap.put(R.id.tvAnswer, 7);
        viewIdMap.put(R.id.ivStep1Expand, 8);
        viewIdMap.put(R.id.llContent, 9);
        viewIdMap.put(R.id.linear_audit_view, 10);
        viewIdMap.put(R.id.tvAnswerRemarks, 11);
        viewIdMap.put(R.id.tvCWUniqueID, 12);
        viewIdMap.put(R.id.tvRepeatedNC, 13);
        viewIdMap.put(R.id.tvTaskTargetDate, 14);
        viewIdMap.put(R.id.tvTaskRemark, 15);
        viewIdMap.put(R.id.tvTaskStatus, 16);
        viewIdMap.put(R.id.tvTaskResponsibility, 17);
        viewIdMap.put(R.id.tvTaskAssignedBy, 18);
        viewIdMap.put(R.id.tvTaskCompletionDate, 19);
        viewIdMap.put(R.id.tvTaskCounterMeasure, 20);
        viewIdMap.put(R.id.tvApprovalStatus, 21);
        viewIdMap.put(R.id.tvNcApproveStatusName, 22);
        viewIdMap.put(R.id.tvNcAnswerRemarks, 23);
        viewIdMap.put(R.id.tvNcApprovedBy, 24);
        viewIdMap.put(R.id.recyclerView, 25);
        viewIdMap.put(R.id.llTaskImage, 26);
        viewIdMap.put(R.id.ivTaskImage, 27);
        viewIdMap.put(R.id.llTaskCompleteImage, 28);
        viewIdMap.put(R.id.ivTaskCompletionImage, 29);
        viewIdMap.put(R.id.llTaskPendingView, 30);
        viewIdMap.put(R.id.ivEditImage, 31);
        viewIdMap.put(R.id.ivTaskCompletionImageView, 32);
        viewIdMap.put(R.id.edtEnterTaskRemark, 33);
        viewIdMap.put(R.id.edtEnterCompletionDate, 34);
        viewIdMap.put(R.id.btn_save_tasktome_pending, 35);
        viewIdMap.put(R.id.btnReschedule, 36);
        viewIdMap.put(R.id.llTaskNCRemarkView, 37);
        viewIdMap.put(R.id.edtEnterNcApprovalRemark, 38);
        viewIdMap.put(R.id.btn_approve_nc_remark, 39);
        viewIdMap.put(R.id.btn_reject_nc_remark, 40);
        viewIdMap.put(R.id.btn_return_nc_remark, 41);
        viewIdMap.put(R.id.btnAccept, 42);
        viewIdMap.put(R.id.btnRelease, 43);
        viewIdMap.put(R.id.btnNcForm, 44);
        viewIdMap.put(R.id.btnNcFormDetail, 45);
        viewIdMap.put(R.id.call, 46);
        viewIdMap.put(R.id.rvClosureForm, 47);
    }

    // Dirty flags for tracking view updates
    private long dirtyFlags = -1L;

    // Reference to the root layout
    private final LinearLayout rootLayout;

    /**
     * Builds the slot array for root and passes it to the private constructor.
     */
    public ItemNcFormTaskDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the largest slot, 47 for rvClosureForm, so every mapped view and the
        // root at index 0 has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, viewIdMap));
    }

    /**
     * Receives the filled array. The arguments below are listed in field-name order, not slot
     * order, so btnAccept comes first from slot 42. Swapping two arguments of the same type, such
     * as two TextViews, would still compile but attach each field to the wrong view.
     */
    private ItemNcFormTaskDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked for this binding,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, 
            (Button) bindings[42],          // btnAccept
            (Button) bindings[39],          // btnApproveNcRemark
            (Button) bindings[44],          // btnNcForm
            (Button) bindings[45],          // btnNcFormDetail
            (Button) bindings[40],          // btnRejectNcRemark
            (Button) bindings[43],          // btnRelease
            (Button) bindings[36],          // btnReschedule
            (Button) bindings[41],          // btnReturnNcRemark
            (Button) bindings[35],          // btnSaveTasktomePending
            (FrameLayout) bindings[46],      // call
            (CardView) bindings[1],         // cardAuditDetails
            (TextInputEditText) bindings[34],    // edtEnterCompletionDate
            (TextInputEditText) bindings[38],    // edtEnterNcApprovalRemark
            (TextInputEditText) bindings[33],    // edtEnterTaskRemark
            (AppCompatImageView) bindings[31],   // ivEditImage
            (AppCompatImageView) bindings[8],    // ivStep1Expand
            (AppCompatImageView) bindings[29],   // ivTaskCompletionImage
            (AppCompatImageView) bindings[32],   // ivTaskCompletionImageView
            (AppCompatImageView) bindings[27],   // ivTaskImage
            (LinearLayout) bindings[10],         // linearAuditView
            (LinearLayoutCompat) bindings[2],    // llAuditDetails
            (LinearLayoutCompat) bindings[9],    // llContent
            (LinearLayout) bindings[28],         // llTaskCompleteImage
            (LinearLayout) bindings[26],         // llTaskImage
            (LinearLayout) bindings[37],         // llTaskNCRemarkView
            (LinearLayout) bindings[30],         // llTaskPendingView
            (RecyclerView) bindings[25],         // recyclerView
            (RecyclerView) bindings[47],         // rvClosureForm
            (TextView) bindings[7],              // tvAnswer
            (TextView) bindings[11],             // tvAnswerRemarks
            (TextView) bindings[21],             // tvApprovalStatus
            (TextView) bindings[12],             // tvCWUniqueID
            (TextView) bindings[23],             // tvNcAnswerRemarks
            (TextView) bindings[22],             // tvNcApproveStatusName
            (TextView) bindings[24],             // tvNcApprovedBy
            (TextView) bindings[6],              // tvQuestion
            (TextView) bindings[13],             // tvRepeatedNC
            (TextView) bindings[5],              // tvSectionName
            (TextView) bindings[18],             // tvTaskAssignedBy
            (TextView) bindings[19],             // tvTaskCompletionDate
            (TextView) bindings[20],             // tvTaskCounterMeasure
            (TextView) bindings[15],             // tvTaskRemark
            (TextView) bindings[17],             // tvTaskResponsibility
            (TextView) bindings[16],             // tvTaskStatus
            (TextView) bindings[14],             // tvTaskTargetDate
            (TextView) bindings[4],              // txtFormName
            (View) bindings[3]                   // viewStep1
        );
        
        // Slot 0 holds the root, and the cast requires the layout's root element to be a
        // LinearLayout; any other root type makes this throw ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        
        // Attaching the binding to the root lets DataBindingUtil look this binding up again from
        // the view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is only one flag, so it is assigned rather than or-ed in. The lock keeps this
        // write consistent with the reads in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The initial -1 is replaced by 1 in the constructor, so only zero versus non-zero matters
     * here. The result is true after each invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the flags are reset
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view takes a value from a
            // variable.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false because nothing is registered to report field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and ignores the value, so setting a variable leaves every
     * view unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        return valueSet;
    }
}
