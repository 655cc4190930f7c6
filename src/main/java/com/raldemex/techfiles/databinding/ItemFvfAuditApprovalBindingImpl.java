/*
 * Concrete binding for item_fvf_audit_approval. The public constructor has mapBindings collect
 * views from the given root into a 12-slot array. Slot 0 holds the root card, and slots 1 to 11
 * follow sViewsWithIds. The private constructor then casts those slots into the parent's final
 * fields. No variables or observables exist, so the dirty flag is the only state: invalidateAll
 * sets it, and executeBindings clears it.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemFvfAuditApprovalBindingImpl extends ItemFvfAuditApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. For example, R.id.llAnswerImage maps to 11, so
        // bindings[11] becomes the parent's llAnswerImage field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llbackground, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvResource, 4);
        sViewsWithIds.put(R.id.tvSku, 5);
        sViewsWithIds.put(R.id.tvProxyDate, 6);
        sViewsWithIds.put(R.id.tvAnswer, 7);
        sViewsWithIds.put(R.id.tvTicketNo, 8);
        sViewsWithIds.put(R.id.tvAuditBy, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.llAnswerImage, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ItemFvfAuditApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root at slot 0 plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFvfAuditApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvAnswer is
        // the fourth view argument but comes from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root card is kept here because the parent declares no field for the layout's root.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        // setRootTag attaches this binding to the root view. The invalidateAll that follows
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a full rebind as pending; requestRebind then schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending. Only executeBindings resets the flag to
                // zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so a pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
