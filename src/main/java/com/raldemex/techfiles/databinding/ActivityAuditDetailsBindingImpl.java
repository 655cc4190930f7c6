/*
 * Implements the audit details binding as a view holder with no variables or includes. It maps
 * twenty-seven views found by id into slots of one array and casts each into the parent
 * constructor's alphabetically ordered parameters. Its dirty state is a single full-invalidate
 * bit, and the bind pass only clears it.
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
public class ActivityAuditDetailsBindingImpl extends ActivityAuditDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The twenty-seven ids take slots 1 to 27, and slot 0 is the root
        // LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSiteName, 2);
        sViewsWithIds.put(R.id.tvPlantName, 3);
        sViewsWithIds.put(R.id.tvAreaName, 4);
        sViewsWithIds.put(R.id.tvAuditedBy, 5);
        sViewsWithIds.put(R.id.tvAuditedDate, 6);
        sViewsWithIds.put(R.id.tvAuditedStatus, 7);
        sViewsWithIds.put(R.id.cardAuditDetails, 8);
        sViewsWithIds.put(R.id.llAuditDetails, 9);
        sViewsWithIds.put(R.id.ivStep1Expand, 10);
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
        sViewsWithIds.put(R.id.btnReject, 23);
        sViewsWithIds.put(R.id.btnApprove, 24);
        sViewsWithIds.put(R.id.btnNewAudit, 25);
        sViewsWithIds.put(R.id.btnSaveAsDraft, 26);
        sViewsWithIds.put(R.id.btnGeneratePDF, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 28 is one root slot plus twenty-seven id slots. A slot whose id is absent
        // from the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAuditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The casts must keep both type and order: btnGeneratePDF takes slot
        // 27 and tvSiteName takes slot 2, and a swapped index would throw ClassCastException or
        // wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker tag on the root. setRootTag then tags it with this binding for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. requestRebind schedules a pass that resets it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, because the layout has no variables. Every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can request a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so resetting the flags is all it does, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's call to invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
