/*
 * Binds the four view fields of a schedule row holder to views looked up by id in a given source,
 * and clears them again on unbind. bind does every lookup at once by constructing an
 * InnerUnbinder, which keeps the target so that unbind can null each field and then drop its own
 * reference.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class QuestionWiseAuditCheckPointScheduleAdapter$ViewHolder$$ViewBinder<T extends QuestionWiseAuditCheckPointScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionWiseAuditCheckPointScheduleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the id to exist in source; the quoted text names the field in the
      // error raised when it does not.
      target.viewStatusIndicator = finder.findRequiredView(source, R.id.viewStatusIndicator, "field 'viewStatusIndicator'");
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws, so each bind can be undone
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewStatusIndicator = null;
      target.ivLocation = null;
      target.tvName = null;
      target.tvCheckSheetName = null;

      this.target = null;
    }
  }
}
