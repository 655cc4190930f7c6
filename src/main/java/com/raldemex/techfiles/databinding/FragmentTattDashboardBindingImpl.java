/*
 * Concrete dashboard binding with no variables and no observed fields. The constructor collects
 * the view tree into a three-slot array via mapBindings, passes slots 1 and 2 to the parent fields
 * and keeps slot 0 as the root LinearLayout. mDirtyFlags holds one bit that invalidateAll sets and
 * executeBindings clears, so hasPendingBindings stays true from construction until the first
 * executeBindings run.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public class FragmentTattDashboardBindingImpl extends FragmentTattDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDashboard, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as -1 so any check made before invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1;

    public FragmentTattDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two views with ids, so it must exceed the
        // largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTattDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (WebView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the bit is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
