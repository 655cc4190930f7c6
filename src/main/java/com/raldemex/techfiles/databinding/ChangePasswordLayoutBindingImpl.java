/*
 * Builds the binding for change_password_layout, which has no includes and no bound values.
 * mapBindings fills thirteen slots: slot 0 is the root LinearLayout and slots 1 to 12 hold the
 * views with ids. The private constructor casts these into the base fields. Dirty tracking has a
 * single bit, so invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it. No view is ever updated from data.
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
public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the includes table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLeftToolbar, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.txtCurrentPassword, 3);
        sViewsWithIds.put(R.id.imgShowCurrentPassword, 4);
        sViewsWithIds.put(R.id.txtNewPassword, 5);
        sViewsWithIds.put(R.id.imgShowNewPassword, 6);
        sViewsWithIds.put(R.id.txtConfirmPassword, 7);
        sViewsWithIds.put(R.id.imgShowConfirmPassword, 8);
        sViewsWithIds.put(R.id.txtPasswordText, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.llFooter, 11);
        sViewsWithIds.put(R.id.tvLogin, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus one for each of the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangePasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view; there are no
        // child bindings to register first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no field bits in use, 0x1 alone marks a full invalidate.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole work here, because the layout binds nothing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
