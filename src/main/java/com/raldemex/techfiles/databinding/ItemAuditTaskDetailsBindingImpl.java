/*
 * Fills the fields of ItemAuditTaskDetailsBinding from an inflated item_audit_task_details tree,
 * and keeps only the dirty-flag bookkeeping the runtime expects, since the layout has no
 * expressions. The public constructor walks the tree once through mapBindings, using the static
 * id-to-slot table, and the private constructor casts each slot to its field type. The constructor
 * then calls invalidateAll, which queues a rebind. When that rebind runs, executeBindings only
 * clears the flag, so no view changes.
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
public class ItemAuditTaskDetailsBindingImpl extends ItemAuditTaskDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order and start at 1, because slot 0 is the root. The private
        // constructor must read the same numbers: R.id.btnRescheduleTask is put at 20, so
        // bindings[20] becomes btnRescheduleTask.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCWUniqueID, 1);
        sViewsWithIds.put(R.id.tvQue, 2);
        sViewsWithIds.put(R.id.tvAnswer, 3);
        sViewsWithIds.put(R.id.tvRepeatedNC, 4);
        sViewsWithIds.put(R.id.tvTaskStatus, 5);
        sViewsWithIds.put(R.id.tvTaskResponsibility, 6);
        sViewsWithIds.put(R.id.tvTaskTargetDate, 7);
        sViewsWithIds.put(R.id.tvTaskCounterMeasure, 8);
        sViewsWithIds.put(R.id.tvTaskRemark, 9);
        sViewsWithIds.put(R.id.tvTaskCompletionDate, 10);
        sViewsWithIds.put(R.id.ivTaskImage, 11);
        sViewsWithIds.put(R.id.ivTaskCompletionImage, 12);
        sViewsWithIds.put(R.id.llTaskPendingView, 13);
        sViewsWithIds.put(R.id.edtEnterCompletionDate, 14);
        sViewsWithIds.put(R.id.edtEnterTaskRemark, 15);
        sViewsWithIds.put(R.id.ivEditImage, 16);
        sViewsWithIds.put(R.id.ivTaskCompletionImageView, 17);
        sViewsWithIds.put(R.id.btnSaveTasktomePending, 18);
        sViewsWithIds.put(R.id.edtSelectRescheduleDate, 19);
        sViewsWithIds.put(R.id.btnRescheduleTask, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAuditTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, and covers the root at 0 plus the twenty id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemAuditTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the outer LinearLayout. Its tag is cleared once mapBindings has read it, and
        // setRootTag then stores this binding on the root so later lookups find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; while it is set, hasPendingBindings reports true.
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
        // Returns true for any id and stores nothing, because there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns and sets every bit, so the binding
     * counts as pending from construction; invalidateAll in the constructor then narrows this to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
