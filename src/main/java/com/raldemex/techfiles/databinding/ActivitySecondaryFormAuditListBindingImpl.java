/*
 * Binds the audit list layout: mapBindings finds the views, the included no-data layout is wired
 * as a child binding, and a bitmask of dirty flags records pending work. The layout declares no
 * variables. The only real work in executeBindings is passing the rebind on to viewNoRecord, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same child. When the
 * child reports that all its fields changed, bit 0 of mDirtyFlags is set. Every read and write of
 * mDirtyFlags is made while synchronized on this.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldemex.techfiles.BR;

public class ActivitySecondaryFormAuditListBindingImpl extends ActivitySecondaryFormAuditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, index 1 is the include, and indexes 2 to 5 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument 0 means the include sits inside bindings[0]. The include's binding is
        // stored at bindings[1], which is where the constructor reads viewNoRecord.
        sIncludes.setIncludes(0, 
            new String[] {"view_no_data_found"},
            new int[] {1},
            new int[] {com.raldemex.techfiles.R.layout.view_no_data_found});
        // Maps each view id to its slot in the bindings array. These slots must match the indexes
        // the private constructor casts; for example, rlHeader is slot 2 and becomes bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rlHeader, 2);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.ivBack, 3);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(com.raldemex.techfiles.R.id.rvQuestions, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySecondaryFormAuditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must equal the highest slot index plus one, or mapBindings cannot
        // store bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySecondaryFormAuditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observed field, local field 0, which
        // onFieldChange routes to onChangeViewNoRecord.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from this view. setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 is cleared and only flag 1, which is mapped to
                // no variable, stays set. The nonzero value still makes hasPendingBindings return
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        viewNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout, so observers in both bindings follow one
        // lifecycle.
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the included binding, registered as local field 0.
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only BR._all, meaning every field of the child changed, sets bit 0 and returns true. Any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change that arrives while binding sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings.
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
