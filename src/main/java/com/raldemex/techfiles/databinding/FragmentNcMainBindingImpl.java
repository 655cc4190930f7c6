/*
 * Supplies FragmentNcMainBinding's thirteen views from an inflated fragment_nc_main tree and keeps
 * the single dirty flag that data binding checks before rebinding. The public constructor runs
 * mapBindings with the id table below to fill a thirteen-slot array. The private constructor casts
 * each slot into the superclass fields and then invalidates, so one rebind is scheduled. The
 * layout has no variables or observed fields, so the rebind only clears the flag.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentNcMainBindingImpl extends FragmentNcMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Ids fill slots 2 to 12; slot 0 (the root) and slot 1 (the progress layout) come from
        // their binding tags during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.rvTaskByMe, 3);
        sViewsWithIds.put(R.id.progress_horizontal, 4);
        sViewsWithIds.put(R.id.linear_no_record, 5);
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.llComplete, 7);
        sViewsWithIds.put(R.id.complete, 8);
        sViewsWithIds.put(R.id.llPending, 9);
        sViewsWithIds.put(R.id.pending, 10);
        sViewsWithIds.put(R.id.mCardFilter, 11);
        sViewsWithIds.put(R.id.filter, 12);
    }

    public FragmentNcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being filter at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentNcMainBinding's parameter order, not slot order: R.id.complete
        // maps to slot 8, so bindings[8] goes first as complete, while the root at bindings[0] is
        // passed ninth as llView. A wrong widget type under an id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Drops the binding tags used only to find these two views.
        this.llProgress.setTag(null);
        this.llView.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones start value; any nonzero value counts as pending.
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
        // Reached only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same monitor that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
