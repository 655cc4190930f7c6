/*
 * Connects each view field of a schedule row holder to its view in the row layout, and clears
 * those fields again later. bind passes the finder, holder and source to InnerUnbinder, whose
 * constructor looks up every view by its resource id and assigns it, typed, to the matching holder
 * field. unbind later sets every one of those fields back to null. The unbinder keeps the holder
 * as its only state, so unbind works once: a second call finds target null and throws.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FvfScheduleAdapter$ViewHolder$$ViewBinder<T extends FvfScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The views are assigned while the unbinder is being constructed; the returned object is then
    // the handle for clearing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FvfScheduleAdapter.ViewHolder> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: findRequiredViewAsType fails if source has no view with that id
      // or the view is not of the given class, and the quoted field name labels that failure.
      target.ivColorScheduleItem = finder.findRequiredViewAsType(source, R.id.ivColorSchedule, "field 'ivColorScheduleItem'", ImageView.class);
      target.ivSchedule = finder.findRequiredViewAsType(source, R.id.ivSchedule, "field 'ivSchedule'", ImageView.class);
      target.tvScheduleName = finder.findRequiredViewAsType(source, R.id.tvScheduleName, "field 'tvScheduleName'", TextView.class);
      target.tvDepLocName = finder.findRequiredViewAsType(source, R.id.tvDepLocName, "field 'tvDepLocName'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.tvAreaName = finder.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
      target.tvPlantName = finder.findRequiredViewAsType(source, R.id.tvPlantName, "field 'tvPlantName'", TextView.class);
      target.tvResourceName = finder.findRequiredViewAsType(source, R.id.tvResourceName, "field 'tvResourceName'", TextView.class);
      target.tvSubResourceName = finder.findRequiredViewAsType(source, R.id.tvSubResourceName, "field 'tvSubResourceName'", TextView.class);
      target.auditDoneToday = finder.findRequiredViewAsType(source, R.id.auditDoneToday, "field 'auditDoneToday'", TextView.class);
      // The two edit controls are looked up with the AppCompat types that the holder declares for
      // them, an image view and a checkbox.
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatImageView.class);
      target.edtDisable = finder.findRequiredViewAsType(source, R.id.edtDisable, "field 'edtDisable'", AppCompatCheckBox.class);
      target.tvJsonFile = finder.findRequiredViewAsType(source, R.id.tvJsonFile, "field 'tvJsonFile'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Stops a second unbind from running on a holder whose fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivColorScheduleItem = null;
      target.ivSchedule = null;
      target.tvScheduleName = null;
      target.tvDepLocName = null;
      target.tvRemark = null;
      target.tvAreaName = null;
      target.tvPlantName = null;
      target.tvResourceName = null;
      target.tvSubResourceName = null;
      target.auditDoneToday = null;
      target.edtRemark = null;
      target.edtDisable = null;
      target.tvJsonFile = null;

      // Clearing the reference last is what lets a repeated call hit the check above.
      this.target = null;
    }
  }
}
