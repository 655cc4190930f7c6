/*
 * Resolves the eleven views of a sub-form row from an inflated tree and tracks one dirty bit. The
 * public constructor has mapBindings fill a twelve-slot array. The private constructor casts slots
 * 1 to 11 into the parent's fields in the parent's parameter order and keeps slot 0 as the root
 * LinearLayout. invalidateAll flags a rebind, and executeBindings only clears the flag, because
 * nothing is bound to the views.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Declares no variables: it only maps the views of item_multiple_sub_form.
 */
public class ItemMultipleSubFormBindingImpl extends ItemMultipleSubFormBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 11 in layout order, from tvUserName through viewApproval1; slot 0
        // stays with the root.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.ivAuditSubmitted, 3);
        sViewsWithIds.put(R.id.viewStartAction, 4);
        sViewsWithIds.put(R.id.llAction, 5);
        sViewsWithIds.put(R.id.ivAction, 6);
        sViewsWithIds.put(R.id.viewAction, 7);
        sViewsWithIds.put(R.id.llApproval, 8);
        sViewsWithIds.put(R.id.ivApproval, 9);
        sViewsWithIds.put(R.id.viewApproval, 10);
        sViewsWithIds.put(R.id.viewApproval1, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMultipleSubFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids, one more than the top index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMultipleSubFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 6, 9, 3, 5, 8, 2, 1,
        // 7, 10, 11, 4. For example, ivAction from slot 6 comes first and viewStartAction from
        // slot 4 comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since no variables exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initial value is replaced by 0x1 when invalidateAll runs in the constructor
     * body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
