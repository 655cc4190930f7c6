/*
 * Concrete binding for item_task_to_me whose CardView root is also the public cardMainView field.
 * The constructor has mapBindings sort eighteen views into slots by id, forwards them to the
 * parent in its parameter order, tags the root and requests a first rebind. The dirty flag only
 * records that a rebind is pending. executeBindings clears it and touches no view, since nothing
 * is bound to variables.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemTaskToMeBindingImpl extends ItemTaskToMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 17 in this list, but the constructor reorders them: ivAction is put at
        // 10, and bindings[10] is the second argument, matching ivAction in the parent.
        sViewsWithIds.put(R.id.tvAuditedByName, 1);
        sViewsWithIds.put(R.id.tvAuditID, 2);
        sViewsWithIds.put(R.id.tvCheckSheetName, 3);
        sViewsWithIds.put(R.id.tvMainQuestionAnswer, 4);
        sViewsWithIds.put(R.id.ivAuditSubmitted, 5);
        sViewsWithIds.put(R.id.viewAction, 6);
        sViewsWithIds.put(R.id.tvAuditSubmitted, 7);
        sViewsWithIds.put(R.id.llAction, 8);
        sViewsWithIds.put(R.id.viewStartAction, 9);
        sViewsWithIds.put(R.id.ivAction, 10);
        sViewsWithIds.put(R.id.viewApproval1, 11);
        sViewsWithIds.put(R.id.tvAction, 12);
        sViewsWithIds.put(R.id.llApproval, 13);
        sViewsWithIds.put(R.id.viewApproval2, 14);
        sViewsWithIds.put(R.id.ivApproval, 15);
        sViewsWithIds.put(R.id.tvApproval, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
    }

    public ItemTaskToMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root at 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTaskToMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Clears the layout tag on the root card, then setRootTag attaches this binding to the
        // root view.
        this.cardMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to one bit, replacing the all-bits-set starting value, and schedules a
     * rebind.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
