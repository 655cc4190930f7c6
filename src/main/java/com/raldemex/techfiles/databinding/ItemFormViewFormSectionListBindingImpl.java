/*
 * Concrete binding for item_form_view_form_section_list, built over a view tree that is already
 * inflated. The public constructor has mapBindings walk the tree and store views in an array, at
 * the slots listed in sViewsWithIds. The private constructor then casts each slot into the
 * parent's fields. The layout declares no variables or expressions, so a rebind does nothing but
 * clear the dirty flag that invalidateAll sets.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class ItemFormViewFormSectionListBindingImpl extends ItemFormViewFormSectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left out because
        // mapBindings puts the root there, which is why the constructor asks for 9 slots: the root
        // plus eight views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBackGround, 1);
        sViewsWithIds.put(R.id.ivColorSchedule, 2);
        sViewsWithIds.put(R.id.llThumbNail, 3);
        sViewsWithIds.put(R.id.ivForm, 4);
        sViewsWithIds.put(R.id.tvFormName, 5);
        sViewsWithIds.put(R.id.tvFormNameExpendable, 6);
        sViewsWithIds.put(R.id.txtLocal, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ItemFormViewFormSectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes straight into the private constructor, so the views are
        // found once, before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFormViewFormSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root card, which the parent class has no field for, so it is kept
        // privately here.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag. setRootTag then attaches this binding to the root view, and
        // invalidateAll schedules the first pass.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses. Any nonzero value counts as a pending
                // change until executeBindings resets it.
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
        // The layout has no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and no change can need
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so executing only clears the flag, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
