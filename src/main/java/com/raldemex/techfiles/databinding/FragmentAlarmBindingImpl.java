/*
 * Builds the alarm binding. mapBindings fills a seven-slot array in which slot 6 is a child
 * binding for the included no-data layout. The constructor casts each slot into its field and
 * registers the child as contained. The child is watched as local field 0, so mDirtyFlags keeps
 * bit 0x1 for its changes and bit 0x2 for invalidate-all. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach the child as well, so a refresh of this binding
 * also refreshes the included one.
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
 * The layout declares no variables or expressions: the binding resolves its views by id and keeps
 * its included bindings up to date.
 */
public class FragmentAlarmBindingImpl extends FragmentAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include under root slot 0 is bound into slot 6 from R.layout.view_no_data_found; the
        // size 7 matches the binding array.
        sIncludes.setIncludes(0, 
            new String[] {"view_no_data_found"},
            new int[] {6},
            new int[] {R.layout.view_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.imgCalendar, 2);
        sViewsWithIds.put(R.id.progressHorizontal, 3);
        sViewsWithIds.put(R.id.llProgress, 4);
        // Slot order differs from field order: llProgress is slot 4 and progressHorizontal is slot
        // 3, and the constructor casts by slot.
        sViewsWithIds.put(R.id.rvNotifications, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.viewNoDataFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all; bit 0x1 is reserved for changes of the child.
                mDirtyFlags = 0x2L;
        }
        viewNoDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts too, so this returns true while either binding is
        // dirty.
        if (viewNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow the same lifecycle.
        viewNoDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (field id 0) marks its bit dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only field 0 passes the check, so the shift always yields 0x1; for example,
                    // flags of 0x0 become 0x1. A change with a non-zero fieldId is ignored and
                    // returns false.
                    mDirtyFlags |= 1L << localFieldId;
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
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(viewNoDataFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
