/*
 * Resolves the task details layout into the parent's three handles and forwards rebinds to the
 * included toolbar. mapBindings fills a four-slot array in one pass over the tree, and the private
 * constructor casts those slots into the parent's fields. It then registers the toolbar as a
 * contained binding and schedules a first pass with invalidateAll. A long of dirty bits under
 * synchronized(this) tracks whether a pass is due: bit 1 is set by invalidateAll, and bit 0 by a
 * whole-object toolbar change.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.BR;
import com.raldemex.techfiles.R;

public class ActivityFormTaskToMeDetailsBindingImpl extends ActivityFormTaskToMeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: root at 0, toolbar include at 1, rvTaskDetails at 2 and
        // linear_no_record at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_layout"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTaskDetails, 2);
        // The resource id is linear_no_record while the field is linearNoRecord; the link is slot
        // 3 alone, so the names need not match.
        sViewsWithIds.put(R.id.linear_no_record, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFormTaskToMeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFormTaskToMeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order, not slot order: slot 3, then 2, then 1. The leading 1 is
        // the toolbar, the only observed field.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; onChangeToolbar may later add 0x1.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state counts too, so a dirty toolbar keeps this binding
        // pending even when its flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.raldemex.techfiles.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only BR._all counts as a change here; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting before forwarding keeps any bit raised during the toolbar's pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
