/*
 * Fills the manpower management binding's fields from the view tree and tracks rebinds with one
 * dirty-flag word. Bit 0x1 is the toolbar include, bit 0x2 the no-data include and bit 0x4 a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to both includes, so the parent never rebinds without its children. The layout declares
 * no variables, so a rebind only runs the two included bindings.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldemex.techfiles.R;

public class ActivityManpowerManagementBindingImpl extends ActivityManpowerManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 5 covers the root (slot 0), the two includes (slots 1 and 2) and the two views with ids
    // (slots 3 and 4); it must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit under the root (index 0) and fill slots 1 and 2, which the constructor
    // casts to ToolbarLayoutBinding and ViewNoDataFoundBinding.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {1, 2},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout,
                com.raldemex.techfiles.R.layout.view_no_data_found});
    // Each id maps to a fixed slot (searchView to 3, rvManpowerManagement to 4); the constructor
    // reads those same indices, so the two tables must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.rvManpowerManagement, 4);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityManpowerManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns a 5-slot array laid out by the two static
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityManpowerManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 means local field 0 is llHeader and local field 1 is viewNoDataFound, which is
    // what the onFieldChange switch expects.
    super(bindingComponent, root, 2
      , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.SearchView) bindings[3]
      , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
      );
    // Registers the include as a child so that rebinding this binding also reaches it.
    setContainedBinding(this.llHeader);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag once the views are mapped; setRootTag below then ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewNoDataFound);
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-rebind bit, so the first scheduled pass
    // binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, the bit for a full rebind rather than a change in one include; the
        // includes are invalidated on their own next.
        mDirtyFlags = 0x4L;
    }
    llHeader.invalidateAll();
    viewNoDataFound.invalidateAll();
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending here even when this binding's own flags are
    // zero.
    if (llHeader.hasPendingBindings()) {
        return true;
    }
    if (viewNoDataFound.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llHeader.setLifecycleOwner(lifecycleOwner);
    viewNoDataFound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so the value is ignored and true comes back for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the two includes counted in the constructor; any other id returns false and
    // marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeLlHeader((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewNoDataFound((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlHeader(ToolbarLayoutBinding LlHeader, int fieldId) {
    // Only fieldId 0 sets the llHeader bit; for example, fieldId 3 returns false and leaves
    // mDirtyFlags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewNoDataFound(ViewNoDataFoundBinding ViewNoDataFound, int fieldId) {
    // Same rule as for the header: only fieldId 0 sets bit 0x2 and reports a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a bit set by a change during this pass is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar include's pending bindings and then the no-data include's; these two calls
    // are the whole rebind.
    executeBindingsOn(llHeader);
    executeBindingsOn(viewNoDataFound);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llHeader
      flag 1 (0x2L): viewNoDataFound
      flag 2 (0x4L): null
    flag mapping end*/
}
