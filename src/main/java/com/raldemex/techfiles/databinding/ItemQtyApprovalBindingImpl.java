/*
 * Resolves each identified view of item_qty_approval once, hands them to ItemQtyApprovalBinding,
 * and tags the root so the view leads back to this binding. No variables or observed fields are
 * handled, so the dirty-flag cycle does no view work. invalidateAll sets a bit and schedules a
 * rebind, executeBindings clears the bit, and hasPendingBindings reports whether that clearing is
 * still due.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemQtyApprovalBindingImpl extends ItemQtyApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1 and mapBindings gets an array of 14 entries: 13 ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llbackground, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvFormName, 3);
        sViewsWithIds.put(R.id.tvQty, 4);
        sViewsWithIds.put(R.id.tvResource, 5);
        sViewsWithIds.put(R.id.tvSku, 6);
        sViewsWithIds.put(R.id.tvProxyDate, 7);
        sViewsWithIds.put(R.id.tvTicketNo, 8);
        sViewsWithIds.put(R.id.tvFiledName, 9);
        sViewsWithIds.put(R.id.tvAnswer, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.llAnswerImage, 13);
    }

    /**
     * Starts with all bits set, so the binding counts as pending before its first pass; read and
     * written only under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemQtyApprovalBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, View root) {
        // Walks the root once and stores each view whose id appears in sViewsWithIds at that
        // index; an id absent from the inflated views leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemQtyApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds: ivStatus is read from bindings[2] because R.id.ivStatus
        // was put with 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass is scheduled, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The local field count passed up is 0, so no observable is registered and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; views keep
            // whatever values code sets on them directly.
            mDirtyFlags = 0;
        }
    }
}
