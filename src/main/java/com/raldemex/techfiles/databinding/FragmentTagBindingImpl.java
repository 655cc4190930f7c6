/*
 * Concrete binding for the tag layout: it walks the inflated tree once, fills an 11-slot array
 * with the root and ten id-bearing views, and passes the views to the abstract parent as typed
 * fields. With no variables or observed fields, mDirtyFlags only records whether a pass is
 * pending: the constructor and invalidateAll set it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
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
public class FragmentTagBindingImpl extends FragmentTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ten ids take slots 1 to 10 and mapBindings is asked for 11.
        sViewsWithIds.put(R.id.scrollMainView, 1);
        sViewsWithIds.put(R.id.linearTagItems, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvRemark, 5);
        sViewsWithIds.put(R.id.imgTag, 6);
        sViewsWithIds.put(R.id.btnSaveTag, 7);
        sViewsWithIds.put(R.id.llAssignTo, 8);
        sViewsWithIds.put(R.id.tvAssignedTo, 9);
        sViewsWithIds.put(R.id.btnSaveAssignTo, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above; for example btnSaveAssignTo is
        // registered at 10 and read from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tag that marked the root as a binding layout; setRootTag then attaches this
        // binding to the root for later lookup by view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the visible effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
