/*
 * Implements the schedule binding, which has no variables or observed fields, so its dirty flag
 * only marks whether a rebind is due. The constructor fills an eight-slot array from the view tree
 * and passes seven views up to FragmentAuditChecksheetScheduleBinding. It keeps the root
 * LinearLayout privately in mboundView0 and clears the tags of slots 0 and 1 before requesting the
 * first rebind.
 */
package com.raldemex.techfiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

public class FragmentAuditChecksheetScheduleBindingImpl extends FragmentAuditChecksheetScheduleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 2 because slot 0 holds the root and slot 1 holds llProgress, and
    // neither is listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radiogroup_schedule, 2);
    sViewsWithIds.put(R.id.radiobtn_today, 3);
    sViewsWithIds.put(R.id.radiobtn_monthly, 4);
    sViewsWithIds.put(R.id.calendarView, 5);
    sViewsWithIds.put(R.id.recycler_schedule, 6);
    sViewsWithIds.put(R.id.linear_no_record, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAuditChecksheetScheduleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers slot 0, slot 1 and the six ID slots, 2 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAuditChecksheetScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioGroup) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    this.llProgress.setTag(null);
    // The root in slot 0 has no public field, so this class keeps it, and its tag is cleared in
    // the same way as the tag of llProgress.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root, so that a later bind call on that view can find
    // it.
    setRootTag(root);
    // Sets flag 0x1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // No variable is stored for any id, yet the result is always true.
      return variableSet;
  }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no change ever asks for a rebind.
        return false;
    }
        @Override
	protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole of the binding work, because no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
