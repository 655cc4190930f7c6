/*
 * Concrete alarm binding that has no variables of its own but nests the binding of the included
 * view_no_data_found layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the nested binding. A change the nested binding reports
 * with fieldId 0 sets dirty bit 0x1 here.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public class FragmentTtatAlarmBindingImpl extends FragmentTtatAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array holds one entry per slot. setIncludes says that slot 0, the root, contains one
        // include tagged view_no_data_found, which is bound at slot 2 using
        // R.layout.view_no_data_found.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_no_data_found"}, new int[]{2}, new int[]{R.layout.view_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotifications, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentTtatAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTtatAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding is watched as local field 0.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[3], (ViewNoDataFoundBinding) bindings[2]);
        this.llProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Links the nested binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.viewNoDataFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for the binding as a whole; bit 0x1 is left for changes in the nested
            // binding.
            mDirtyFlags = 0x2L;
        }
        viewNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when mDirtyFlags is 0.
        if (viewNoDataFound.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewNoDataFound((ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewNoDataFound(ViewNoDataFoundBinding ViewNoDataFound, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: with flags at 0, a fieldId 0 change makes them 0x1,
                    // hasPendingBindings turns true and the next executeBindings clears them; any
                    // other fieldId returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(viewNoDataFound);
    }

    /*flag mapping
        flag 0 (0x1L): viewNoDataFound
        flag 1 (0x2L): null
    flag mapping end*/
}
