/*
 * Builds the concrete binding for item_sub_form_task_details by walking the inflated tree once and
 * handing each view to the parent constructor. A static table gives every view id a slot from 1 to
 * 20. mapBindings fills a 21-slot array from that table, with the root in slot 0, and the private
 * constructor reads the slots in the parent's parameter order. setVariable stores nothing and
 * executeBindings touches no view, so the dirty-flag cycle only sets and clears a single bit.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Declares no variables: it only maps the views of item_sub_form_task_details.
 */
public class ItemSubFormTaskDetailsBindingImpl extends ItemSubFormTaskDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, so the highest value, 20, must stay
        // below the size 21 passed to mapBindings. For example, R.id.tvQue maps to 1, so
        // bindings[1] is cast to TextView and becomes the tvQue argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQue, 1);
        sViewsWithIds.put(R.id.tvAnswer, 2);
        sViewsWithIds.put(R.id.tvCWUniqueID, 3);
        sViewsWithIds.put(R.id.tvRemark, 4);
        sViewsWithIds.put(R.id.tvRepeatedNC, 5);
        sViewsWithIds.put(R.id.tvTaskStatus, 6);
        sViewsWithIds.put(R.id.tvTaskResponsibility, 7);
        sViewsWithIds.put(R.id.tvTaskTargetDate, 8);
        sViewsWithIds.put(R.id.tvTaskCounterMeasure, 9);
        sViewsWithIds.put(R.id.tvTaskCompletionDate, 10);
        sViewsWithIds.put(R.id.llTaskImage, 11);
        sViewsWithIds.put(R.id.ivTaskImage, 12);
        sViewsWithIds.put(R.id.llTaskCompleteImage, 13);
        sViewsWithIds.put(R.id.ivTaskCompletionImageView, 14);
        sViewsWithIds.put(R.id.llTaskPendingView, 15);
        sViewsWithIds.put(R.id.edtEnterTaskRemark, 16);
        sViewsWithIds.put(R.id.edtEnterCompletionDate, 17);
        sViewsWithIds.put(R.id.ivTaskCompletionImage, 18);
        sViewsWithIds.put(R.id.ivEditImage, 19);
        sViewsWithIds.put(R.id.btnSaveTasktomePending, 20);
    }

    /**
     * The root LinearLayout from slot 0; the shown code uses it only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubFormTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[21] in which each view whose id appears in
        // sViewsWithIds sits at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemSubFormTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, matching onFieldChange never reacting. The casts
        // follow the parent's parameter order, not slot order: the first view argument is
        // bindings[20], the Button.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once mapping is done; setRootTag then records this
        // binding on root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, which leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 0 is the only flag this binding
            // uses. The lock is the same one held by hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding reads as pending from field initialization until
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
