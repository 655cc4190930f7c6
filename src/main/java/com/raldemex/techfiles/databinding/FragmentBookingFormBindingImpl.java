/*
 * Implements the booking form binding, which has one included layout and no variables. The
 * constructor maps five slots, with slot 2 created as a ViewNoDataFoundBinding, passes them to
 * FragmentBookingFormBinding and registers viewNoRecord as a contained binding. Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to viewNoRecord. A change
 * reported by viewNoRecord sets flag bit 0x1, so that the next executeBindings pass runs the
 * child's bindings.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentBookingFormBindingImpl extends FragmentBookingFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 5 equals the bindings count used in mapBindings. setIncludes(0, ...) means the root
    // in slot 0 contains one include of view_no_data_found, which is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_no_data_found"},
      new int[] {2},
      new int[] {R.layout.view_no_data_found});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are assigned by ID; slots 0, 1 and 2 come from the root, the tagged llProgress
    // and the include.
    sViewsWithIds.put(R.id.svFVF, 3);
    sViewsWithIds.put(R.id.rvFVF, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentBookingFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBookingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observed field 0, which onFieldChange handles as viewNoRecord.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.SearchView) bindings[3]
      , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
      );
    this.llProgress.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers viewNoRecord as the child of this binding, so that its pending bindings can be run
    // from this binding's executeBindings.
    setContainedBinding(this.viewNoRecord);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which stands for the whole binding; 0x1 stays free for child changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both bindings have work pending after a full invalidation.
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
    // The result also counts as pending when only the child has unexecuted bindings, even if this
    // binding's flags are 0.
    if (viewNoRecord.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so both follow one lifecycle.
    viewNoRecord.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, viewNoRecord, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoRecord((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoRecord(com.raldemex.techfiles.databinding.ViewNoDataFoundBinding ViewNoRecord, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, with flags at 0x2 after
        // invalidateAll, a change reported here gives 0x3 and returns true to request a rebind.
        // Other fieldIds return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
        @Override
	protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and the child's pending bindings are run afterwards.
            mDirtyFlags = 0;
        }
        // This is what applies any work that the child recorded through invalidateAll or
        // onChangeViewNoRecord.
        executeBindingsOn(viewNoRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
