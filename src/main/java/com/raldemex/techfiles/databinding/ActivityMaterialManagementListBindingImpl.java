/*
 * Fills the material list binding's fields from the view tree and tracks rebinds with a two-bit
 * dirty word: 0x1 for the toolbar include and 0x2 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the toolbar
 * include. No variables are declared, so a rebind only runs the toolbar binding.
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

public class ActivityMaterialManagementListBindingImpl extends ActivityMaterialManagementListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots: the root at 0, the toolbar include at 1, and five views with ids at 2 through 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The single include, toolbar_layout, sits under the root and fills slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.raldemex.techfiles.R.layout.toolbar_layout});
    // These ids use underscored resource names; each maps to the slot the constructor casts, e.g.
    // recycler_department at 4 becomes the RecyclerView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchview_department, 2);
    sViewsWithIds.put(R.id.nested_main, 3);
    sViewsWithIds.put(R.id.recycler_department, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
    sViewsWithIds.put(R.id.linear_no_record, 6);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityMaterialManagementListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills 7 slots laid out by the two tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMaterialManagementListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 means only local field 0, the toolbar include, is observed; the onFieldChange
    // switch handles only that id.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.SearchView) bindings[2]
      , (com.raldemex.techfiles.databinding.ToolbarLayoutBinding) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag after mapping; setRootTag later ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child so that rebinding here also reaches it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // In this class 0x2 is the full-rebind bit and 0x1 belongs to the toolbar, unlike the
        // two-include screens, where full rebind is 0x4.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work also counts as pending for this binding.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include gets the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id is accepted, the value is ignored and true comes
    // back.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only id 0 is observed; any other id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.raldemex.techfiles.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
    // Only fieldId 0 sets bit 0x1; for example, starting from 0x0 the word becomes 0x1 and true is
    // returned.
    if (fieldId == 0) {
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
      // Flags are reset before the toolbar runs, so a bit set during the pass is kept for the next
      // one.
      mDirtyFlags = 0;
    }
    // The toolbar include is the only thing bound on each pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
