/*
 * Fills the audit detail binding from an inflated tree and keeps it in step with its two included
 * bindings, toolbar and auditDetail. The static tables map the root, llContent, the two includes
 * and eleven views with ids into a fifteen-slot array. The private constructor casts that array
 * into the parent's fields. With no variables, a rebind only clears mDirtyFlags and runs each
 * include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * both includes as well as this binding.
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
 * The layout declares no variables or expressions: the binding resolves its views by id and tag
 * and keeps its included bindings up to date.
 */
public class ActivityFormViaFormDetail2BindingImpl extends ActivityFormViaFormDetail2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 llContent, slot 2 the toolbar include, slot 3
        // the item_audit_detail include, and slots 4 to 14 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar sits inside the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // item_audit_detail sits inside llContent (slot 1) and lands in slot 3. llContent has no
        // entry in sViewsWithIds, so mapBindings reaches it through its tag.
        sIncludes.setIncludes(1, 
            new String[] {"item_audit_detail"},
            new int[] {3},
            new int[] {R.layout.item_audit_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.llAuditDetails, 5);
        sViewsWithIds.put(R.id.txtFormName, 6);
        sViewsWithIds.put(R.id.tvSubmittedBy, 7);
        sViewsWithIds.put(R.id.tvAuditedDate, 8);
        sViewsWithIds.put(R.id.tab_status_code, 9);
        sViewsWithIds.put(R.id.img_tab_status_code, 10);
        sViewsWithIds.put(R.id.ivStep1Expand, 11);
        sViewsWithIds.put(R.id.rvSecondaryAudit, 12);
        sViewsWithIds.put(R.id.rvSubAudit, 13);
        sViewsWithIds.put(R.id.linear_no_record, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormViaFormDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFormViaFormDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.raldemex.techfiles.databinding.ItemAuditDetailBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // llContent was found by its tag rather than an id, so the tag is cleared once it is
        // mapped.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.auditDetail);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to the two local field slots, so 0x4 (bit 2) is the
                // invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        auditDetail.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auditDetail.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (field id 0) marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    // For example, slot 1 sets 1L << 1 = 0x2 and slot 0 sets 0x1; the range check
                    // keeps the shift within those two bits.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the includes bind sets bits again instead
            // of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auditDetail);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
