/*
 * Concrete binding for item_tag_task_form_layout: it maps the 14 views of the layout into slots,
 * feeds them to the parent's typed fields and keeps the LinearLayout root privately. A single
 * long, mDirtyFlags, starts with all bits set, is reset to one bit by invalidateAll and is cleared
 * by executeBindings; hasPendingBindings reports whether it is non-zero. No variables or
 * observable fields are bound, so a rebind changes no view.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public class ItemTagTaskFormLayoutBindingImpl extends ItemTagTaskFormLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which cast in the private constructor receives each view; for
        // example, linear_tag_date is put at 5, and bindings[5] becomes the first argument,
        // linearTagDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_task_form_header, 1);
        sViewsWithIds.put(R.id.linear_tag_textarea, 2);
        sViewsWithIds.put(R.id.tv_tag_label_textarea, 3);
        sViewsWithIds.put(R.id.txt_tag_value_textarea, 4);
        sViewsWithIds.put(R.id.linear_tag_date, 5);
        sViewsWithIds.put(R.id.tv_tag_label_date, 6);
        sViewsWithIds.put(R.id.tv_tag_value_date, 7);
        sViewsWithIds.put(R.id.linear_tag_textbox, 8);
        sViewsWithIds.put(R.id.tv_tag_label_textbox, 9);
        sViewsWithIds.put(R.id.txt_tag_label_textbox, 10);
        sViewsWithIds.put(R.id.linear_tag_number, 11);
        sViewsWithIds.put(R.id.tv_tag_label_number, 12);
        sViewsWithIds.put(R.id.txt_tag_value_number, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTagTaskFormLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTagTaskFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags takes the lock on this, so calls from different threads see a
        // consistent value.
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
        // The switch has no cases because the parent was given 0 local fields, so no change is
        // ever reported.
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
