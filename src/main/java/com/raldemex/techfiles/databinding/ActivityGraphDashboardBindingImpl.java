/*
 * Builds the dashboard binding from an inflated view tree. A static table maps each view id to an
 * array slot, mapBindings walks the tree into a 15-slot array, and the constructor casts those
 * slots into the parent's fields. The only mutable state is mDirtyFlags. invalidateAll sets it,
 * requestRebind schedules executeBindings, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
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
 * The layout declares no variables: views are found by id.
 */
public class ActivityGraphDashboardBindingImpl extends ActivityGraphDashboardBinding {

    /**
     * Null because no included layouts are mapped for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots. Slot 0 is kept for the root LinearLayout, so the
        // 14 ids take slots 1 to 14, which is why mapBindings is asked for 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRefresh, 2);
        sViewsWithIds.put(R.id.ivCalender, 3);
        sViewsWithIds.put(R.id.llDateFormat, 4);
        sViewsWithIds.put(R.id.edtFromDate, 5);
        sViewsWithIds.put(R.id.edtToDate, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.barChart1, 9);
        sViewsWithIds.put(R.id.flNoDataAvailTaskToMe, 10);
        sViewsWithIds.put(R.id.barChart2, 11);
        sViewsWithIds.put(R.id.flNoDataAvailTaskByMe, 12);
        sViewsWithIds.put(R.id.pieChart, 13);
        sViewsWithIds.put(R.id.flNoDataAvailPieChart, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGraphDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores in bindings[i] the view whose id maps to i, then hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGraphDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Each cast must match the view's real type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[9]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can later be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value counts as pending.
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
        // Both arguments are ignored and nothing is stored; true comes back for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when field initializers run after super() returns; the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
