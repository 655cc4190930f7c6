/*
 * Collects the six id-bearing views of the approval layout through one call to mapBindings and
 * casts them into the superclass's fields. The id-to-slot table fixes where each view lands, and
 * slot 0 is the root LinearLayout. The layout has no variables, so a dirty flag alone records
 * whether the pass scheduled at construction has run.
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
public class FragmentFvfApprovalBindingImpl extends FragmentFvfApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the id order in the layout. With the root in slot 0, mapBindings is
        // asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProgress, 1);
        sViewsWithIds.put(R.id.linearNoRecord, 2);
        sViewsWithIds.put(R.id.rvApprove, 3);
        sViewsWithIds.put(R.id.llFooter, 4);
        sViewsWithIds.put(R.id.cardReject, 5);
        sViewsWithIds.put(R.id.cardApprove, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFvfApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFvfApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so cardApprove comes first and reads slot 6, and
        // llProgress comes fifth and reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root's marker tag is cleared, and then the binding is recorded on the root so it can
        // be found from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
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
        // Accepts any variable id without storing anything, as none are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites this with 1 right after
     * the field initializers run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
