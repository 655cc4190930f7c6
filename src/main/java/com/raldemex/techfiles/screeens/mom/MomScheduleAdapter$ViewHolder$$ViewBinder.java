/*
 * Binds the six views of one schedule row into a MomScheduleAdapter.ViewHolder and releases them
 * again. bind hands the work to an InnerUnbinder, whose constructor looks up each view in source
 * through the Finder by layout id and assigns it to the matching holder field. unbind sets those
 * same fields back to null and drops its target, so the holder stops holding the row's views.
 */
package com.raldemex.techfiles.screeens.mom;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MomScheduleAdapter$ViewHolder$$ViewBinder<T extends MomScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MomScheduleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The ivColorSchedule id fills the field named ivColorScheduleItem. The quoted description
      // names that field in the error raised when the view is missing or has another type.
      target.ivColorScheduleItem = finder.findRequiredViewAsType(source, R.id.ivColorSchedule, "field 'ivColorScheduleItem'", ImageView.class);
      target.ivSchedule = finder.findRequiredViewAsType(source, R.id.ivSchedule, "field 'ivSchedule'", ImageView.class);
      target.tvScheduleName = finder.findRequiredViewAsType(source, R.id.tvScheduleName, "field 'tvScheduleName'", TextView.class);
      target.tvCancel = finder.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.btnCancel = finder.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivColorScheduleItem = null;
      target.ivSchedule = null;
      target.tvScheduleName = null;
      target.tvCancel = null;
      target.tvRemark = null;
      target.btnCancel = null;

      this.target = null;
    }
  }
}
