/*
 * Fills the details binding's fields from the view tree and tracks rebinds with one dirty-flag
 * word. Bit 0x1 is the toolbar include, bit 0x2 the no-data include and bit 0x4 a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both includes. No variables are declared, so the ten plain views (texts, input, button,
 * scroll view) are located once and never written by a rebind; only the included bindings run.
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

public class ActivityManpowerManagementDetailsBindingImpl extends ActivityManpowerManagementDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: the root at 0, the includes at 1 and 2, and ten views with ids at 3 through 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The toolbar include goes to slot 1 and the no-data include to slot 2, and both are nested
    // directly under the root.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "view_no_data_found"},
            new int[] {1, 2},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout,
                com.raldemex.techfiles.R.layout.view_no_data_found});
    // Each id gets a fixed slot read back by the constructor; for example, edtTemperature at 11 is
    // later cast to TextInputEditText, so moving an entry means updating that cast index too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollMainView, 3);
    sViewsWithIds.put(R.id.tvFirstName, 4);
    sViewsWithIds.put(R.id.tvLastName, 5);
    sViewsWithIds.put(R.id.tvEmployeeID, 6);
    sViewsWithIds.put(R.id.tvDepartmentLable, 7);
    sViewsWithIds.put(R.id.tvDepartment, 8);
    sViewsWithIds.put(R.id.tvLocationLable, 9);
    sViewsWithIds.put(R.id.tvLocation, 10);
    sViewsWithIds.put(R.id.edtTemperature, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityManpowerManagementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 13-slot array from one walk of the tree using the two tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityManpowerManagementDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The count 2 means local field 0 is llHeader and local field 1 is viewNoDataFound; the slot
    // indices follow the base constructor's alphabetical parameter order.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[11]
      , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
      , (android.widget.ScrollView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) bindings[2]
      );
    // Makes the header include a child binding so that parent rebinds and invalidation reach it.
    setContainedBinding(this.llHeader);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag after mapping; setRootTag then ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewNoDataFound);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; bits 0x1 and 0x2 stay clear until an include reports a
        // change.
        mDirtyFlags = 0x4L;
    }
    llHeader.invalidateAll();
    viewNoDataFound.invalidateAll();
    // Asks for an asynchronous call to executeBindings instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Each include is checked only after this binding's own flags turn out to be zero.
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
    // Both includes get the same lifecycle owner as the parent.
    llHeader.setLifecycleOwner(lifecycleOwner);
    viewNoDataFound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so any id is accepted, the value is ignored and true comes back.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 and 1 match the two observed includes; any other id gives false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlHeader((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewNoDataFound((com.raldemex.techfiles.databinding.ViewNoDataFoundBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlHeader(ToolbarLayoutBinding LlHeader, int fieldId) {
    // A change with fieldId 0 ORs 0x1 into the flags; for example, starting from 0x2 the word
    // becomes 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewNoDataFound(ViewNoDataFoundBinding ViewNoDataFound, int fieldId) {
    // Only fieldId 0 sets bit 0x2 and reports a change; other field ids are ignored.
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
      // Clearing first means a change that lands while the includes run sets a fresh bit instead
      // of being wiped.
      mDirtyFlags = 0;
    }
    // Runs the toolbar include and then the no-data include; nothing else in this layout is bound.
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
