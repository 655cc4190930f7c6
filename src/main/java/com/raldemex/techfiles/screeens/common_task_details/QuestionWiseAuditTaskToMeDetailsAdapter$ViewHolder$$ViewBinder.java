/*
 * Binds a task row's holder to its views: the question text, the task-assigned text and the status
 * strip are found by id in the row view, and unbind clears them again. The findRequiredView calls
 * throw when an id is missing from the layout, so a renamed id fails at bind time rather than
 * later.
 */
package com.raldemex.techfiles.screeens.common_task_details;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class QuestionWiseAuditTaskToMeDetailsAdapter$ViewHolder$$ViewBinder<T extends QuestionWiseAuditTaskToMeDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the holder so unbind can null its fields. target becomes null after the first unbind.
   */
  protected static class InnerUnbinder<T extends QuestionWiseAuditTaskToMeDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.tvTaskAssigned = finder.findRequiredViewAsType(source, R.id.tvTaskAssigned, "field 'tvTaskAssigned'", TextView.class);
      target.viewStatus = finder.findRequiredView(source, R.id.viewStatus, "field 'viewStatus'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.tvTaskAssigned = null;
      target.viewStatus = null;

      this.target = null;
    }
  }
}
