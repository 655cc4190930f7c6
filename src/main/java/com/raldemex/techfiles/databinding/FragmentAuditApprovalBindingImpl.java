/*
 * Implements the approval binding, which has no variables and no expressions, so its dirty flag
 * only records whether a rebind is due. The constructor maps the inflated views into a ten-slot
 * array and hands them to FragmentAuditApprovalBinding. It then clears the tags of the views in
 * slots 0 and 1, tags the root and schedules a first rebind. executeBindings does nothing except
 * reset the flag.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentAuditApprovalBindingImpl extends FragmentAuditApprovalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array. Slots 0 and 1 are not listed, and the
    // constructor reads them as llView and llProgress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.rvApproval, 4);
    sViewsWithIds.put(R.id.progress_horizontal, 5);
    sViewsWithIds.put(R.id.linear_no_record, 6);
    sViewsWithIds.put(R.id.btnClear, 7);
    sViewsWithIds.put(R.id.mCardFilter, 8);
    sViewsWithIds.put(R.id.filter, 9);
  }

  public FragmentAuditApprovalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is one more than the highest slot, which is 9 for filter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAuditApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which matches onFieldChange never handling a change.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    // These two views fill slots 0 and 1 without an entry in sViewsWithIds, and their tags are
    // cleared once mapping is finished.
    this.llProgress.setTag(null);
    this.llView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit, so any nonzero value means a rebind is pending.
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
    boolean variableSet = true;
      // Accepts any variable id, stores nothing and reports success.
      return variableSet;
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
        @Override
	protected void executeBindings() {
        synchronized(this) {
            // After the reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
