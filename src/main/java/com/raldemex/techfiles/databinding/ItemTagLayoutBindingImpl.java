/*
 * Turns an inflated item_tag_layout tree into an ItemTagLayoutBinding by mapping view ids to fixed
 * slots and passing the slots to the parent constructor in its parameter order. mapBindings fills
 * a 10-slot array, with slot 0 holding the root LinearLayout and slots 1 to 9 holding the id'd
 * views. After construction the binding only keeps a dirty flag, which invalidateAll sets and
 * executeBindings clears, because no values are bound to the views.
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
public class ItemTagLayoutBindingImpl extends ItemTagLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 9 must stay below the array size 10 given to mapBindings. For example,
        // R.id.txtTagLabelTextfield at 3 ends up as the TextInputEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearTagTextfield, 1);
        sViewsWithIds.put(R.id.tvTagLabelTextfield, 2);
        sViewsWithIds.put(R.id.txtTagLabelTextfield, 3);
        sViewsWithIds.put(R.id.linearTagDropdown, 4);
        sViewsWithIds.put(R.id.tvTagLabelDropdown, 5);
        sViewsWithIds.put(R.id.tvTagValueDropdown, 6);
        sViewsWithIds.put(R.id.linearTagCheckbox, 7);
        sViewsWithIds.put(R.id.tvTagLabelCheckbox, 8);
        sViewsWithIds.put(R.id.linearTagValueCheckbox, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view whose id is in sViewsWithIds lands in the array at its mapped index; sIncludes
        // is null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots are read out of order: 7, 4, 1
        // and 9 for the LinearLayouts, then 8, 5, 2 and 6 for the TextViews, and 3 last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules the first rebind.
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
            // Returns true from field initialization until the first executeBindings, since
            // mDirtyFlags starts as all ones and invalidateAll leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
