/*
 * Concrete checksheet binding with no variables or observed fields. mapBindings fills five slots.
 * Slot 0 is the root RelativeLayout, and slot 1 is llProgress, which sViewsWithIds does not list
 * and so is located by its layout tag. Slots 2 to 4 are the SearchView, RecyclerView and
 * LinearLayout from the id map. A single dirty bit records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public class FragmentTodayChecksheetBindingImpl extends FragmentTodayChecksheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchview_checksheet, 2);
        sViewsWithIds.put(R.id.recycler_checksheet, 3);
        sViewsWithIds.put(R.id.linear_no_record, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentTodayChecksheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTodayChecksheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 feeds linearNoRecord, 1 feeds llProgress, 3 feeds recyclerChecksheet and 2 feeds
        // searchviewChecksheet, matching the parent's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[3], (SearchView) bindings[2]);
        this.llProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
