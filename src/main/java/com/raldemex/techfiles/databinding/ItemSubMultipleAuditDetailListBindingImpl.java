/*
 * Concrete binding for item_sub_multiple_audit_detail_list: mapBindings collects the tree into a
 * 12-slot array, the private constructor casts each slot into a base field, and the included
 * audit-detail binding is linked as a child. mDirtyFlags holds two bits, 0x1 for the child and 0x2
 * for this layout, and every read or write of it synchronizes on this. The child reports changes
 * through onFieldChange, and invalidateAll resets both this binding and the child. executeBindings
 * clears the flags and then runs the child's pending bindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ItemSubMultipleAuditDetailListBindingImpl extends ItemSubMultipleAuditDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots in all; the child layout sits inside the view at slot 1 and takes
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_sub_audit_detail"}, new int[]{3}, new int[]{R.layout.item_sub_audit_detail});
        // Slot 0 is the root and slots 1 and 2 are the tagged views, so the ids start at slot 4;
        // for example, R.id.tvTicketNo goes to slot 6 and becomes tvTicketNo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardAuditDetails, 4);
        sViewsWithIds.put(R.id.llAuditDetails, 5);
        sViewsWithIds.put(R.id.tvTicketNo, 6);
        sViewsWithIds.put(R.id.tvSubmittedBy, 7);
        sViewsWithIds.put(R.id.tvAuditedDate, 8);
        sViewsWithIds.put(R.id.ivStep2Expand, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.linear_no_record, 11);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemSubMultipleAuditDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSubMultipleAuditDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for auditDetail; the casts follow
        // the slot table, so bindings[11] is linearNoRecord.
        super(bindingComponent, root, 1
                , (com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Makes this binding the container of auditDetail, so rebind requests from the child route
        // through this one.
        setContainedBinding(this.auditDetail);
        // These two views were located through library tags during mapping; now that the fields
        // hold them, their tags are reset to null.
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, which drops any pending child bit, and then invalidates auditDetail
     * directly before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        auditDetail.invalidateAll();
        requestRebind();
    }

    /**
     * For example, with flags at 0 and the child still dirty, the second check returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (auditDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the child, so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the child, is observed; any other id returns false with no change to the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuditDetail((com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice sets bit 0x1 and returns true, so the base class schedules a rebind; any
     * other field id returns false.
     */
    private boolean onChangeAuditDetail(com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding AuditDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears both bits first, then executes the child's bindings; this layout writes no view
     * values of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(auditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
