/*
 * Builds the booking binding from a five-slot array: the root at slot 0, three views with ids, and
 * at slot 4 a child binding created for the included no-data layout. The child is registered as
 * contained, and each lifecycle step is passed down to it. invalidateAll invalidates it,
 * hasPendingBindings asks it, setLifecycleOwner forwards the owner, and executeBindings runs its
 * pending bindings after clearing this binding's own flags. Local field 0 is watched: a change
 * there sets bit 0x1, while invalidateAll uses bit 0x2.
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
 * The layout declares no variables: views are found by id, included layouts are bound as children.
 */
public class FragmentApprovalBookingBindingImpl extends FragmentApprovalBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: root 0, svFVF 1, llProgress 2, rvBooking 3, and 4 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0. Its tag name, slot 4 and layout id are given in
        // parallel arrays, so mapBindings builds a ViewNoDataFoundBinding into slot 4 instead of
        // storing a plain view.
        sIncludes.setIncludes(0, new String[] {"view_no_data_found"}, new int[] {4}, new int[] {R.layout.view_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svFVF, 1);
        sViewsWithIds.put(R.id.llProgress, 2);
        sViewsWithIds.put(R.id.rvBooking, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApprovalBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentApprovalBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.viewNoRecord);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; bit 0x1 is kept for changes on local field 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are refreshed in the same pass.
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
        // Even when this binding's own flags are clear, work pending in the included binding
        // counts as pending here.
        if (viewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        viewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Returning true tells ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first; the child then runs its pending bindings
        // within the same pass.
        executeBindingsOn(viewNoRecord);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
