/*
 * Concrete binding for the store-inventory layout that also owns the binding of an included
 * view_no_data_found layout. The constructor maps the tree into an 8-slot array, registers the
 * include as a child, and schedules a first pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the child, so the two
 * stay in step. mDirtyFlags uses bit 0x1 for a change on the observed slot and bit 0x2 for a full
 * invalidation.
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
 * The layout declares no variables: views are found by id, included layouts are bound as children.
 */
public class FragmentStoreInventoryBindingImpl extends FragmentStoreInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 8 to match the bindings array. setIncludes(0, ...) states that
        // the root, slot 0, holds one include of view_no_data_found whose binding is stored in
        // slot 4, which is why sViewsWithIds skips 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_no_data_found"}, new int[] {4}, new int[] {R.layout.view_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svStore, 1);
        sViewsWithIds.put(R.id.llProgress, 2);
        sViewsWithIds.put(R.id.rvStoreInventory, 3);
        sViewsWithIds.put(R.id.cardAdd, 5);
        sViewsWithIds.put(R.id.llConsume, 6);
        sViewsWithIds.put(R.id.cardAddConsume, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all: 0 for the root, 1 to 3 and 5 to 7 for id-bearing views, 4 for the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStoreInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds a ViewNoDataFoundBinding object rather than a View, because mapBindings
        // stores the include's binding there.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the include's container, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.llNoDataFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the field-change bit 0x1.
                // Example: invalidateAll leaves 0x2, a change on slot 0 then makes it 0x3, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes both layouts refresh in the same pass.
        llNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here even when this binding's own
        // flags are 0.
        if (llNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's deferred rebinds tied to the same lifecycle as this
        // binding.
        llNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Returning true makes the base class request a rebind; any other localFieldId
                    // returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the include's pending bindings, so one pass here
        // updates both layouts.
        executeBindingsOn(llNoDataFound);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
