/*
 * Concrete binding for the item_material_requirement layout: the constructor finds its eight named
 * views plus the root LinearLayoutCompat through mapBindings over a 9-slot array and passes them
 * to the parent's fields. There are no nested layouts and no observed fields, so the dirty flag
 * only records that a first bind is due, and executeBindings just clears it.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterialRequirementBindingImpl extends ItemMaterialRequirementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are where mapBindings stores each id's view; slot 0 is the root, which has
        // no id entry.
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llBackGround, 1);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvCode, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.imgMore, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvItemType, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvItemDescription, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tvDifference, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tilRemarkQues, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtRemark, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll sets the single flag 0x1;
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMaterialRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMaterialRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Casts take slots by the id table, so edtRemark comes from slot 8, the
        // slot mapped from the edtRemark id.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root was matched by view tag, and that tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any variable id and returns true without storing anything; the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; with no variables or nested bindings, there is nothing else to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
