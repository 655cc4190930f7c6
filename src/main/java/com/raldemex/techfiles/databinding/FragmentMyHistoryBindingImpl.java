/*
 * Concrete binding for fragment_my_history. It maps the inflated view tree into a slot array,
 * hands the slots to the base class as typed view fields, and keeps a dirty flag for the rebind
 * cycle. No bound expressions are evaluated here, so executeBindings only clears the flag.
 */
package com.raldemex.techfiles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentMyHistoryBindingImpl extends FragmentMyHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and llProgress are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.tilSearch, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.rvCheckSheetAudit, 5);
        sViewsWithIds.put(R.id.btnClear, 6);
        sViewsWithIds.put(R.id.progress_horizontal, 7);
        sViewsWithIds.put(R.id.linear_no_record, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots: slot 0 is the root, slot 1 is llProgress, and
        // slots 2 to 8 come from sViewsWithIds. For example, R.id.btnClear lands in slot 6 and is
        // cast to Button below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered for onFieldChange to react to.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        // Clearing the tags that held binding markers frees them for other use. setRootTag then
        // ties the root to this binding so that bind() can look it up later.
        this.llProgress.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
