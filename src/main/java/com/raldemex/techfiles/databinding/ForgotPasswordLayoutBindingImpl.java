/*
 * Builds the forgot-password binding from an inflated tree. The public constructor maps the
 * id-bearing views into a nine-slot array, and the private one casts each slot into its typed
 * field. Construction ends by marking the binding dirty and requesting a rebind. With no variables
 * and no observed fields, a rebind only clears mDirtyFlags, so hasPendingBindings turns false once
 * executeBindings has run.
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
public class ForgotPasswordLayoutBindingImpl extends ForgotPasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings, where slot 0 is the root;
        // for example, R.id.btnLogin maps to 8, so bindings[8] becomes btnLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLeftToolbar, 1);
        sViewsWithIds.put(R.id.txtEmail, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.radioButton1, 4);
        sViewsWithIds.put(R.id.radioButton2, 5);
        sViewsWithIds.put(R.id.tilDescription, 6);
        sViewsWithIds.put(R.id.edtDescription, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root slot plus the eight mapped ids, so it must stay at least one
        // more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared after mapping, and setRootTag
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; any non-zero value means a rebind is pending.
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
        // The layout has no variables, so nothing is stored, yet every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones before the constructor runs invalidateAll, which narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
