/*
 * Connects a layout with a LinearLayout root and twenty-four views found by id, with no included
 * layouts, to the fields of its parent binding. mapBindings uses the id table to place each view
 * in a 25-entry slot array. The private constructor casts each slot to its view type and passes
 * them to the super constructor. With no observed fields or child bindings, the dirty-flag long
 * only records whether a pass is pending, and executeBindings just clears it.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Declares no variables: it only maps the views of activity_fvf_sub_form_details.
 */
public class ActivityFvfSubFormDetailsBindingImpl extends ActivityFvfSubFormDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes, mapBindings fills only the root slot and the view slots.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 24 follow this table; for example, btnApprove goes to
        // slot 23, which becomes the first constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.cardAuditDetails, 4);
        sViewsWithIds.put(R.id.llAuditDetails, 5);
        sViewsWithIds.put(R.id.viewStep1, 6);
        sViewsWithIds.put(R.id.ivStep1Expand, 7);
        sViewsWithIds.put(R.id.tvAuditedBy, 8);
        sViewsWithIds.put(R.id.tvAuditedDate, 9);
        sViewsWithIds.put(R.id.tvAuditedStatus, 10);
        sViewsWithIds.put(R.id.rvAuditView, 11);
        sViewsWithIds.put(R.id.cardActionDetails, 12);
        sViewsWithIds.put(R.id.llActionDetails, 13);
        sViewsWithIds.put(R.id.viewStep2, 14);
        sViewsWithIds.put(R.id.ivStep2Expand, 15);
        sViewsWithIds.put(R.id.rvAuditTask, 16);
        sViewsWithIds.put(R.id.cardApprovalDetails, 17);
        sViewsWithIds.put(R.id.llApprovalDetails, 18);
        sViewsWithIds.put(R.id.viewStep3, 19);
        sViewsWithIds.put(R.id.ivStep3Expand, 20);
        sViewsWithIds.put(R.id.llStep3Container, 21);
        sViewsWithIds.put(R.id.llApproval, 22);
        sViewsWithIds.put(R.id.btnApprove, 23);
        sViewsWithIds.put(R.id.btnReject, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFvfSubFormDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids; a smaller count would leave the highest slots
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityFvfSubFormDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to track; arguments follow the
        // super constructor's parameter order, so slot 23 comes first, then 24, 12, 17 and 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[19]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its tag, which is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up later from that view.
        setRootTag(root);
        // Schedules a pass, which only clears the flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, and there is no child binding to invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so the flag alone decides the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, the value ignored and true
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can be reported, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: the layout has no expressions to apply and no
            // child bindings to run.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
