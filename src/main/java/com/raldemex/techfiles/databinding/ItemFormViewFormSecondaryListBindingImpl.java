/*
 * Fills the view fields of ItemFormViewFormSecondaryListBinding from an inflated
 * item_form_view_form_secondary_list tree and keeps the included audit-detail binding in step with
 * this one. mapBindings builds a 23-slot array, and the private constructor casts the slots into
 * the parent's fields. The constructor then registers the include, tags the root and schedules the
 * first pass. Dirty state is one long guarded by this object's monitor: a change reported by the
 * include sets 0x1, a full invalidation sets 0x2, and executeBindings clears both before running
 * the include's pending bindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFormViewFormSecondaryListBindingImpl extends ItemFormViewFormSecondaryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots. Slot 0 is the root, 1 and 2 are tagged containers, 3 holds the
        // include's binding, and 4 to 22 hold the 19 id-only views, so 3 + 1 + 19 = 23. This is
        // the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include is found inside the view in slot 1, and its item_audit_detail binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {3},
            new int[] {com.raldemex.techfiles.R.layout.item_audit_detail});
        // Slot numbers here must match the indices read in the private constructor, or a field
        // receives the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardFormView, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llForm, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSecondaryFormName, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditedBy, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvDateTime, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.cardAuditDetails, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llAuditDetails, 10);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.viewStep1, 11);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.txtFormName, 12);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvSubmittedBy, 13);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvAuditedDate, 14);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvTotalSubmission, 15);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tab_status_code, 16);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.img_tab_status_code, 17);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivStep1Expand, 18);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivAdd, 19);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llContent, 20);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llSecondaryMultipleAudit, 21);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.linear_no_record, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Bit 0x1 is an include change and 0x2 a full invalidation. Starting at -1 makes
     * hasPendingBindings true from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemFormViewFormSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemFormViewFormSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the include, with local id 0. Following the parent's argument
        // order, slot 1 becomes llContentInner and slot 2 becomes llProgress, the two views whose
        // tags are cleared below.
        super(bindingComponent, root, 1
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Registers auditDetail as a binding contained in this one.
        setContainedBinding(this.auditDetail);
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        // Slot 0 is the root LinearLayoutCompat; it has no field in the parent.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them. For example, a child change (0x1) followed by
     * invalidateAll leaves 0x2, which still reads as pending. The include is invalidated too, so
     * both rebind together.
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
     * Returns true if either this binding or the include has pending work. The child is asked
     * after this object's lock is released.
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
     * Gives the include the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false.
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
     * fieldId 0, the whole-object change id, sets 0x1 and returns true so that a rebind follows.
     * Other ids are ignored.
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
     * A pass clears the flags and then runs the include's pending bindings, since this layout has
     * no expressions of its own.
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
