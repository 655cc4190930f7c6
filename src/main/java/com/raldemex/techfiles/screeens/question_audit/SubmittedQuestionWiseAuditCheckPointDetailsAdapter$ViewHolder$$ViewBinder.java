/*
 * Fills the three TextView fields of SubmittedQuestionWiseAuditCheckPointDetailsAdapter.ViewHolder
 * from the views with ids tvQues, tvAnswer and tvRemark in a row, and clears them on unbind. bind
 * creates an InnerUnbinder, whose constructor performs the lookups and keeps the holder for
 * unbind.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedQuestionWiseAuditCheckPointDetailsAdapter$ViewHolder$$ViewBinder<T extends SubmittedQuestionWiseAuditCheckPointDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedQuestionWiseAuditCheckPointDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from the row layout. The quoted field
      // name is used in that error message.
      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      // unbind works only once. The first call nulls target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.tvAnswer = null;
      target.tvRemark = null;

      target = null;
    }
  }
}
