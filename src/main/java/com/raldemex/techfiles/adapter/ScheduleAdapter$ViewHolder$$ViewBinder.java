/*
 * Looks up the four view fields of a ScheduleAdapter.ViewHolder in its item layout and nulls them
 * on unbind; bind returns the InnerUnbinder that does both. A missing id or a view of another type
 * makes the lookup throw.
 */
package com.raldemex.techfiles.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ScheduleAdapter$ViewHolder$$ViewBinder<T extends ScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScheduleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field ivColorScheduleItem is filled from the view with id ivColorSchedule, so field
      // name and id differ here.
      target.ivColorScheduleItem = finder.findRequiredViewAsType(source, R.id.ivColorSchedule, "field 'ivColorScheduleItem'", ImageView.class);
      target.ivSchedule = finder.findRequiredViewAsType(source, R.id.ivSchedule, "field 'ivSchedule'", ImageView.class);
      target.tvScheduleName = finder.findRequiredViewAsType(source, R.id.tvScheduleName, "field 'tvScheduleName'", TextView.class);
      target.tvDepLocName = finder.findRequiredViewAsType(source, R.id.tvDepLocName, "field 'tvDepLocName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivColorScheduleItem = null;
      target.ivSchedule = null;
      target.tvScheduleName = null;
      target.tvDepLocName = null;

      this.target = null;
    }
  }
}
