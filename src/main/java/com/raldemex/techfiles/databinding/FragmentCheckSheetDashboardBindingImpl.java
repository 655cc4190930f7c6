/*
 * Builds the check sheet dashboard binding by walking the inflated tree once and casting each view
 * it finds into a field. The static table sViewsWithIds maps each view id to a slot of the array
 * that mapBindings fills, and the private constructor reads those slots back; slot 0 is the root
 * LinearLayout. The layout has no variables, so the dirty flag is the only state. Construction
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that has happened yet.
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
 * The layout declares no variables or expressions: the binding resolves its views by id.
 */
public class FragmentCheckSheetDashboardBindingImpl extends FragmentCheckSheetDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. Ten ids therefore need 11 slots, which
        // is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.txtTotalSubmit, 2);
        sViewsWithIds.put(R.id.txtGenerate, 3);
        sViewsWithIds.put(R.id.txtOpen, 4);
        sViewsWithIds.put(R.id.txtClosed, 5);
        sViewsWithIds.put(R.id.txtTaskToMe, 6);
        sViewsWithIds.put(R.id.txtTaskByMe, 7);
        sViewsWithIds.put(R.id.rvDashboard, 8);
        sViewsWithIds.put(R.id.rvDashboardRecycler, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckSheetDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slot numbers above. For example, the
        // view with R.id.txtTotalSubmit lands at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckSheetDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table: llContent reads slot 1 and webView reads slot 10.
        // Changing a slot number in only one place gives a ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, so it does not stay on the view once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can return this binding for that
        // view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind. With no expressions to evaluate, the
        // scheduled pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the binding's own lock. hasPendingBindings and executeBindings lock the
        // same object, so they always see a whole value.
        synchronized(this) {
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

    /**
     * Returns true for any id and stores nothing, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Never reports a change, which matches the zero local fields passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag to 0 ends the pending state, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
