/*
 * Wires an inflated check-sheet alarm detail layout to its binding. The static tables tell
 * mapBindings where each view and each included layout sits in an 11-slot array, and the
 * constructor hands those slots to the parent's fields. The toolbar and no-data includes are
 * tracked as observed local fields 0 and 1. A change in either child sets a bit in mDirtyFlags,
 * and invalidateAll sets the whole-binding bit and schedules a rebind. executeBindings then clears
 * the flags and runs the children's pending bindings, setting no view values itself.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckSheetAlarmDetailBindingImpl extends ActivityCheckSheetAlarmDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the array mapBindings fills: slot 0 is the root, 1 and 2 the bound
        // containers, 3 and 4 the included bindings, 5 to 10 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds the toolbar_layout include, whose binding lands in slot 3; slot
        // 2 likewise holds view_no_data_found, whose binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"view_no_data_found"},
            new int[] {4},
            new int[] {com.raldemex.techfiles.R.layout.view_no_data_found});
        // Maps each view id to its slot; the constructor reads the slots back by the same numbers,
        // so changing one here without changing the matching cast hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.llFilter, 5);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tilSearch, 6);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.edtSearch, 7);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.img_calendar, 8);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvNotifications, 9);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.btnSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Starts with every bit set so the binding counts as pending before its first pass; 0x1 is the
     * toolbar, 0x2 the no-data view, 0x4 the whole binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckSheetAlarmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckSheetAlarmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange; the casts
        // follow the parent's parameters, sorted by field name, so btnSubmit from slot 10 comes
        // first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[3]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of each included binding, so a rebind a child requests
        // is scheduled through this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewNoDataFound);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any child bits with the whole-binding bit;
                // the children are marked dirty by their own calls just below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewNoDataFound.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then asks each child outside it; true as soon as any has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to both included bindings so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar and 1 the no-data view; any other id returns false and leaves
     * the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewNoDataFound((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, is tracked; e.g. with flags at 0 a toolbar
        // change leaves them at 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNoDataFound(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoDataFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the same lock the setters use, so a change arriving while the
            // children bind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewNoDataFound);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewNoDataFound
        flag 2 (0x4L): null
    flag mapping end*/
}
