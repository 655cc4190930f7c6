/*
 * Fills ItemAuditDetailsSectionBinding by walking an inflated item_audit_details_section tree into
 * 8 slots and handing them to the base constructor. The layout has no includes and no observed
 * fields, and executeBindings writes to no view, so rebinding only resets mDirtyFlags:
 * invalidateAll sets it to 0x1, hasPendingBindings reports any nonzero value and executeBindings
 * sets it back to 0.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemAuditDetailsSectionBindingImpl extends ItemAuditDetailsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7; slot 0 is the root CardView, which is placed without an id
        // lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSectionNcStatus, 1);
        sViewsWithIds.put(R.id.llAuditDetails, 2);
        sViewsWithIds.put(R.id.txtStep, 3);
        sViewsWithIds.put(R.id.ivExpand, 4);
        sViewsWithIds.put(R.id.rvAuditView, 5);
        sViewsWithIds.put(R.id.llRepeat, 6);
        sViewsWithIds.put(R.id.repeatLabel, 7);
    }

    public ItemAuditDetailsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAuditDetailsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a base-class field here, so there is no separate mboundView0 and its tag is
        // reset through cardAuditDetails.
        this.cardAuditDetails.setTag(null);
        // Stores this binding on the root card so it can be found from that view later.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so the binding reports pending until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind and turns hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
