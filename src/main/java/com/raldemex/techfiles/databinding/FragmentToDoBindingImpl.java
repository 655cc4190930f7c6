/*
 * Concrete to-do binding with no variables or observed fields. mapBindings fills a six-slot array.
 * Slot 0 is the root RelativeLayout, and slot 1 is llProgress, which has no entry in sViewsWithIds
 * and is found through the tag the layout gave it. Slots 2 to 5 come from the id map.
 * invalidateAll sets the single dirty bit and schedules a rebind; executeBindings only clears it.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentToDoBindingImpl extends FragmentToDoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilSearch, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.rvToDoList, 4);
        sViewsWithIds.put(R.id.linear_no_record, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentToDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 3 edtSearch, 5 linearNoRecord, 1 llProgress, 4 rvToDoList and
        // 2 tilSearch; any slot change in the id map must be mirrored here.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[3], (LinearLayout) bindings[5], (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[4], (TextInputLayout) bindings[2]);
        // Clears the tags used for mapping once the views are held in fields.
        this.llProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly 0x1 whatever was set before.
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
