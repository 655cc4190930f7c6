/*
 * Connects a CheckSheetAlarmDetailAdapter.ViewHolder to the views of its item layout through
 * ButterKnife. bind creates an InnerUnbinder, whose constructor finds all ten views by id, checks
 * each one's type and assigns it to the holder field. unbind clears every one of those fields. As
 * a result the holder's view fields are usable only between these two calls.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetAlarmDetailAdapter$ViewHolder$$ViewBinder<T extends CheckSheetAlarmDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetAlarmDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.tvStartAt = finder.findRequiredViewAsType(source, R.id.tvStartAt, "field 'tvStartAt'", TextView.class);
      target.tvEndAt = finder.findRequiredViewAsType(source, R.id.tvEndAt, "field 'tvEndAt'", TextView.class);
      // The extra-details container is typed as LinearLayoutCompat, so the layout's view with this
      // id must be of that type or the lookup fails.
      target.llExtra = finder.findRequiredViewAsType(source, R.id.llExtra, "field 'llExtra'", LinearLayoutCompat.class);
      target.tvBreakDownTime = finder.findRequiredViewAsType(source, R.id.tvBreakDownTime, "field 'tvBreakDownTime'", TextView.class);
      target.rvAlarmContent = finder.findRequiredViewAsType(source, R.id.rvAlarmContent, "field 'rvAlarmContent'", RecyclerView.class);
      // Looked up as a CheckBox, so the holder can read and set its checked state.
      target.tvCheckbox = finder.findRequiredViewAsType(source, R.id.tvCheckbox, "field 'tvCheckbox'", CheckBox.class);
      target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
      // Despite its name, tvInfo is looked up as an AppCompatImageView, matching the type declared
      // on the holder field.
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder is single use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tvName = null;
      target.tvStatus = null;
      target.tvStartAt = null;
      target.tvEndAt = null;
      target.llExtra = null;
      target.tvBreakDownTime = null;
      target.rvAlarmContent = null;
      target.tvCheckbox = null;
      target.imgIndicater = null;
      target.tvInfo = null;

      // Clearing target is what makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
