/*
 * Maps the down-time item's views into the fields declared by ItemDownTimeBinding and keeps the
 * rebind state for that item. mapBindings fills an array using the static id table. The private
 * constructor then casts each slot and passes it to the base constructor in that constructor's
 * parameter order, which differs from the slot order. Rebinds change no view: executeBindings only
 * resets mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the same lock.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemDownTimeBindingImpl extends ItemDownTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, not the order of the base fields. For example,
        // tvName sits in slot 1, but it is the third argument passed to super below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvHour, 2);
        sViewsWithIds.put(R.id.tvProduction, 3);
        sViewsWithIds.put(R.id.tvTotalDownTime, 4);
        sViewsWithIds.put(R.id.tvTotalProductionTime, 5);
        sViewsWithIds.put(R.id.btnUpdate, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDownTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 equals the root plus the six ids in the table. Adding an id without raising it
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order: slot 6 (btnUpdate) first, then slots 2, 1, 3, 4,
        // 5. Changing slot numbers means remapping these indexes too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root, where bind and
        // getBinding look for it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronizing on this keeps the write from racing with executeBindings clearing
                // the flag on the UI thread.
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
        // No observable fields are registered, because the constructor passed a count of 0, so no
        // field change ever triggers a rebind.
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
