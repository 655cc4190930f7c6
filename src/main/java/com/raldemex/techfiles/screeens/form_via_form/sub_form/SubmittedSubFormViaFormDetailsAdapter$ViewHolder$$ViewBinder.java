/*
 * Connects a row holder of SubmittedSubFormViaFormDetailsAdapter to its views. bind looks up four
 * views by id in the row and assigns them to the holder's fields; the returned unbinder later
 * clears those fields. Every lookup is required, so a row layout missing any id, or holding a view
 * of another type, fails when the holder is built.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedSubFormViaFormDetailsAdapter$ViewHolder$$ViewBinder<T extends SubmittedSubFormViaFormDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedSubFormViaFormDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name appears in the error raised when the view is missing or has the
      // wrong type.
      target.tvAuditName = finder.findRequiredViewAsType(source, R.id.tvAuditName, "field 'tvAuditName'", TextView.class);
      target.tvAuditByName = finder.findRequiredViewAsType(source, R.id.tvAuditByName, "field 'tvAuditByName'", TextView.class);
      target.tvAuditDate = finder.findRequiredViewAsType(source, R.id.tvAuditDate, "field 'tvAuditDate'", TextView.class);
      target.llQuestionContainer = finder.findRequiredViewAsType(source, R.id.llQuestionContainer, "field 'llQuestionContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAuditName = null;
      target.tvAuditByName = null;
      target.tvAuditDate = null;
      target.llQuestionContainer = null;

      this.target = null;
    }
  }
}
