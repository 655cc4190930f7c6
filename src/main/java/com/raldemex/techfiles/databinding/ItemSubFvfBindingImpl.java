/*
 * Concrete binding for item_sub_fvf: it maps the inflated view tree into an array indexed by slot,
 * casts each entry into a base-class field, and links the included audit-detail binding as a
 * child. Dirty state lives in mDirtyFlags, and every read or write of it synchronizes on this.
 * invalidateAll, the child's change callback and executeBindings set and clear its bits.
 * executeBindings sets no view values of its own; a bind pass only clears the flags and then runs
 * the child's pending bindings.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ItemSubFvfBindingImpl extends ItemSubFvfBinding {

    /**
     * Describes the one included layout: inside the view at slot 1, item_sub_audit_detail is
     * placed at slot 3; 23 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"item_sub_audit_detail"}, new int[]{3}, new int[]{R.layout.item_sub_audit_detail});
        // Maps each view id to its slot; slots 0 to 3 are absent because they hold the root, the
        // two views found by tag, and the include. For example, R.id.llForm lands in slot 5 and
        // later becomes the llForm field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardFormView, 4);
        sViewsWithIds.put(R.id.llForm, 5);
        sViewsWithIds.put(R.id.tvSecondaryFormName, 6);
        sViewsWithIds.put(R.id.tvAuditedBy, 7);
        sViewsWithIds.put(R.id.tvDateTime, 8);
        sViewsWithIds.put(R.id.cardAuditDetails, 9);
        sViewsWithIds.put(R.id.llAuditDetails, 10);
        sViewsWithIds.put(R.id.viewStep1, 11);
        sViewsWithIds.put(R.id.txtFormName, 12);
        sViewsWithIds.put(R.id.tvSubmittedBy, 13);
        sViewsWithIds.put(R.id.tvAuditedDate, 14);
        sViewsWithIds.put(R.id.tvTotalSubmission, 15);
        sViewsWithIds.put(R.id.tab_status_code, 16);
        sViewsWithIds.put(R.id.img_tab_status_code, 17);
        sViewsWithIds.put(R.id.ivStep1Expand, 18);
        sViewsWithIds.put(R.id.ivAdd, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.llSubMultipleAudit, 21);
        sViewsWithIds.put(R.id.linear_no_record, 22);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks root once and fills a 23-slot array, using sIncludes and sViewsWithIds to
     * decide which view goes into which slot.
     */
    public ItemSubFvfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the local field count: one observed slot, id 0, reserved for the included binding
     * that onFieldChange handles. The casts follow the slot table, so bindings[9] is
     * cardAuditDetails and bindings[3] is the child binding.
     */
    private ItemSubFvfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
                , (com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding) bindings[3]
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
        // These views were located through library tags during mapping; now that the fields hold
        // them, their tags are reset to null.
        this.llContentInner.setTag(null);
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of subAuditDetail, so rebind requests from the child
        // route through this one.
        setContainedBinding(this.subAuditDetail);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in, which drops any pending child bit 0x1; the
     * child is then invalidated directly before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        subAuditDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the child has its own, so a flag
     * of 0 with a dirty child still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subAuditDetail.hasPendingBindings()) {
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
     * Passes the same owner to the child, so both bindings observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subAuditDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding, matching the local field count of 1; any other id
     * returns false and leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubAuditDetail((com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice from the child sets bit 0x1, and returning true tells the base class a
     * rebind is needed; any specific field id leaves the flags untouched.
     */
    private boolean onChangeSubAuditDetail(com.raldemex.techfiles.databinding.ItemSubAuditDetailBinding SubAuditDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock first, then has the child run its own pending
     * bindings; this binding writes no view values itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(subAuditDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subAuditDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
