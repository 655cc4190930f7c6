/*
 * Concrete binding for the layout: it walks the inflated tree once, puts each view into a numbered
 * slot and hands the slots to the abstract parent, which keeps them as fields. The static
 * id-to-slot table tells that walk where each identified view goes. The constructor's casts read
 * the same slot numbers back in the parent's parameter order. The layout declares no variables or
 * observable fields, so the rebind cycle only tracks one dirty flag: invalidateAll raises it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldemex.techfiles.R;

public class ActivityFvfMainFormDetailsBindingImpl extends ActivityFvfMainFormDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, using slots 2 to 53.
        // Adding a view needs an unused slot number, a larger array size in the public constructor
        // and a matching cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.llInfraData, 5);
        sViewsWithIds.put(R.id.tvSiteName, 6);
        sViewsWithIds.put(R.id.tvPlantName, 7);
        sViewsWithIds.put(R.id.tvAreaName, 8);
        sViewsWithIds.put(R.id.tvLineName, 9);
        sViewsWithIds.put(R.id.tvResourceQuestion, 10);
        sViewsWithIds.put(R.id.tvResource, 11);
        sViewsWithIds.put(R.id.tvSubResourceQuestion, 12);
        sViewsWithIds.put(R.id.tvSubResource, 13);
        sViewsWithIds.put(R.id.tvSku, 14);
        sViewsWithIds.put(R.id.tvProxyQuestion, 15);
        sViewsWithIds.put(R.id.tvProxyDate, 16);
        sViewsWithIds.put(R.id.tvSubmittedBy, 17);
        sViewsWithIds.put(R.id.tvTicketNo, 18);
        sViewsWithIds.put(R.id.tvAuditDuration, 19);
        sViewsWithIds.put(R.id.txtScore, 20);
        sViewsWithIds.put(R.id.cardAuditDetails, 21);
        sViewsWithIds.put(R.id.llAuditDetails, 22);
        sViewsWithIds.put(R.id.viewStep1, 23);
        sViewsWithIds.put(R.id.ivStep1Expand, 24);
        sViewsWithIds.put(R.id.rvAuditView, 25);
        sViewsWithIds.put(R.id.cardActionDetails, 26);
        sViewsWithIds.put(R.id.ll_action_details, 27);
        sViewsWithIds.put(R.id.viewStep2, 28);
        sViewsWithIds.put(R.id.ivStep2Expand, 29);
        sViewsWithIds.put(R.id.rvAuditTask, 30);
        sViewsWithIds.put(R.id.cardApprovalDetails, 31);
        sViewsWithIds.put(R.id.ll_approval_details, 32);
        sViewsWithIds.put(R.id.viewStep3, 33);
        sViewsWithIds.put(R.id.ivStep3Expand, 34);
        sViewsWithIds.put(R.id.llStep3Container, 35);
        sViewsWithIds.put(R.id.rvApproverHistory, 36);
        sViewsWithIds.put(R.id.llApproval, 37);
        sViewsWithIds.put(R.id.tilRemarkQues, 38);
        sViewsWithIds.put(R.id.edtRemark, 39);
        sViewsWithIds.put(R.id.btnReject, 40);
        sViewsWithIds.put(R.id.btnApprove, 41);
        sViewsWithIds.put(R.id.rlExternalForm, 42);
        sViewsWithIds.put(R.id.seprator, 43);
        sViewsWithIds.put(R.id.tvSubFvfHeader, 44);
        sViewsWithIds.put(R.id.ivRefresh, 45);
        sViewsWithIds.put(R.id.rvSubFvf, 46);
        sViewsWithIds.put(R.id.llSecondary, 47);
        sViewsWithIds.put(R.id.rvSecondaryFvf, 48);
        sViewsWithIds.put(R.id.rvSecondaryPendingFvf, 49);
        sViewsWithIds.put(R.id.rvSecondaryDisabledFvf, 50);
        sViewsWithIds.put(R.id.progress_horizontal, 51);
        sViewsWithIds.put(R.id.llFooter, 52);
        sViewsWithIds.put(R.id.btnGeneratePDF, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills an array of 54 slots (0 to 53). Views with ids go where sViewsWithIds
     * says. Slots 0 and 1, which are not in that table, are filled from the views' binding tags.
     */
    public ActivityFvfMainFormDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. btnApprove comes first and reads
     * slot 41, the slot sViewsWithIds gave R.id.btnApprove. A wrong slot only fails with
     * ClassCastException when the types differ; otherwise the view lands in the wrong field
     * without any error.
     */
    private ActivityFvfMainFormDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            );
        // Slot 0 holds the root RelativeLayout, for which the parent declares no field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags used during the walk, on the root and on sflSubFVFList, frees
        // those tags for other code. setRootTag then stores this binding on root, so a later
        // lookup of the same view finds this object instead of binding it again.
        this.mboundView0.setTag(null);
        this.sflSubFVFList.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and schedules a rebind, so hasPendingBindings
        // stays true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // can reach from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This includes the all-ones starting value and
            // the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true every time, since this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered there is nothing to react to, so this always returns false
        // and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no expressions to evaluate, the views keep whatever
            // values the activity code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
