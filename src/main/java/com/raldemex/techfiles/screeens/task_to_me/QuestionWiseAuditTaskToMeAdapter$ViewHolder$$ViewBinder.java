/*
 * Fills the four TextView fields of a QuestionWiseAuditTaskToMeAdapter row holder from its
 * inflated view, then clears them again. bind returns an InnerUnbinder whose constructor does the
 * lookups and keeps the target, so unbind can null those same fields later. A second unbind call
 * throws because the target has already been cleared.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class QuestionWiseAuditTaskToMeAdapter$ViewHolder$$ViewBinder<T extends QuestionWiseAuditTaskToMeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionWiseAuditTaskToMeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails, naming the quoted field, if the id is missing from the row layout or
      // the view there is not a TextView.
      target.tvNameChecksheetItem = finder.findRequiredViewAsType(source, R.id.tv_name_checksheet_item, "field 'tvNameChecksheetItem'", TextView.class);
      target.tvDateItem = finder.findRequiredViewAsType(source, R.id.tv_date_item, "field 'tvDateItem'", TextView.class);
      target.tvAssigned = finder.findRequiredViewAsType(source, R.id.tv_assigned, "field 'tvAssigned'", TextView.class);
      target.tvStatusItem = finder.findRequiredViewAsType(source, R.id.tv_status_item, "field 'tvStatusItem'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvNameChecksheetItem = null;
      target.tvDateItem = null;
      target.tvAssigned = null;
      target.tvStatusItem = null;

      this.target = null;
    }
  }
}
