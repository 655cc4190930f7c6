/*
 * Implements the audit detail binding, which declares no variables and watches no fields, so the
 * dirty flag only tells whether a rebind is pending. The constructor maps the view tree into
 * twelve slots and passes eleven views to FragmentAuditDetailBinding. It keeps the root
 * RelativeLayout in mboundView0, clears the tags of slots 0 and 1 and schedules the first rebind.
 * executeBindings only clears the flag.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentAuditDetailBindingImpl extends FragmentAuditDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 2 to 11 by view ID; slot 0, the root, and slot 1, llProgress, are not listed
    // and are filled without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.tvInfra, 3);
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.tvApprovedBy, 5);
    sViewsWithIds.put(R.id.tvApprovedRemark, 6);
    sViewsWithIds.put(R.id.rvAuditView, 7);
    sViewsWithIds.put(R.id.llSignature, 8);
    sViewsWithIds.put(R.id.imgSignature, 9);
    sViewsWithIds.put(R.id.llFooter, 10);
    sViewsWithIds.put(R.id.btnGeneratePDF, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentAuditDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest slot, 11 for btnGeneratePDF, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which matches the onFieldChange that always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.llProgress.setTag(null);
    // The root is read from slot 0 and held here because the parent class has no field for it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so that bind can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single 0x1 bit before requesting a rebind.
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
      // No variable is stored, whatever the id, and success is reported regardless.
      return variableSet;
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
        @Override
	protected void executeBindings() {
        synchronized(this) {
            // After the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
