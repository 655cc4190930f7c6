/*
 * Maps an inflated view tree with six id'd views onto ItemTaskbymeLayoutBinding. The ids get slots
 * 1 to 6, and mapBindings fills a seven-slot array with the root LinearLayout in slot 0. The
 * private constructor casts the slots and passes them to the parent constructor. A dirty flag then
 * tracks only whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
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
public class ItemTaskbymeLayoutBindingImpl extends ItemTaskbymeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must stay below the array size 7 passed to mapBindings. For example,
        // R.id.img_color_taskbyme_item at 2 becomes the first view argument, an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_taskbyme_item, 1);
        sViewsWithIds.put(R.id.img_color_taskbyme_item, 2);
        sViewsWithIds.put(R.id.tv_name_checksheet_item, 3);
        sViewsWithIds.put(R.id.tv_assigned, 4);
        sViewsWithIds.put(R.id.tv_date_item, 5);
        sViewsWithIds.put(R.id.tv_status_item, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskbymeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed; each view whose id is mapped lands at its slot in an Object[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskbymeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 2, 1, 4, 5, 3, 6, cast to an ImageView, a LinearLayout and
        // four TextViews in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
            // Any nonzero flag, including the all-ones start value, reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
