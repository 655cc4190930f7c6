/*
 * Binds the task detail layout: mapBindings fills a 19-slot array of views by id, the included
 * item_audit_detail layout becomes a child binding, and a bitmask of dirty flags records pending
 * work. No variables are declared, so executeBindings does nothing except clear the flags and run
 * the child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * auditDetail, and onFieldChange sets bit 0 when that child reports that all its fields changed.
 * mDirtyFlags is read and written only while synchronized on this.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldemex.techfiles.BR;

public class ActivitySecondaryFormTaskDetailBindingImpl extends ActivitySecondaryFormTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 is the view that holds the include, 2 is the include,
        // and 3 to 18 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument 1 places the include inside bindings[1]. That is how llContent is
        // found without an entry in sViewsWithIds, and its binding lands in bindings[2], which
        // becomes auditDetail.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {2},
            new int[] {com.raldemex.techfiles.R.layout.item_audit_detail});
        // Each id maps to a slot that the private constructor casts. For example, tab_status_code
        // is slot 14 and becomes tabStatusCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlHeader, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivBack, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.content, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llFromDetail, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardAuditDetails, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAuditDetails, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep1, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtFormName, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubmittedBy, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditedDate, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tab_status_code, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.img_tab_status_code, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep1Expand, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvSubFvf, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySecondaryFormTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must be the highest slot index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySecondaryFormTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor, not slot order. For
        // example, ivBack comes from bindings[4], yet it is the fifth argument after the field
        // count. Keep each slot paired with its parameter when either side changes.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Makes the included binding a child, so it rebinds along with this one.
        setContainedBinding(this.auditDetail);
        // Clears the tag read from the include's parent view, since it has no other binding of its
        // own.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1, which is mapped to no variable. This drops bit 0 and leaves a
                // nonzero value, so hasPendingBindings reports true until executeBindings runs.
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
        // Work still pending in the included layout also counts as pending here.
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so both bindings observe one lifecycle.
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is auditDetail, the one observed field that the count of 1 passed
                // to the superclass allows for.
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemAuditDetailBinding AuditDetail, int fieldId) {
        // Only BR._all marks bit 0 and returns true. Other field ids return false and leave the
        // flags as they are.
        if (fieldId == BR._all) {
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
            // Cleared first, so a change raised while the child binds sets its bit again instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Runs whatever the included binding has pending.
        executeBindingsOn(auditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
