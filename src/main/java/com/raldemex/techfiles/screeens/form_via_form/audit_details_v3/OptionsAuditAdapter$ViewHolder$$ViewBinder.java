/*
 * Fills the four view fields of an OptionsAuditAdapter.ViewHolder from a source by resource id,
 * and clears them again. bind returns an InnerUnbinder whose constructor does all four lookups.
 * Its unbind nulls those fields and its own target, so a second unbind call throws
 * IllegalStateException.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class OptionsAuditAdapter$ViewHolder$$ViewBinder<T extends OptionsAuditAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OptionsAuditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name goes into the lookup so a failure can name the field whose view was
      // not found.
      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.ivAnswerImage = finder.findRequiredViewAsType(source, R.id.ivAnswerImage, "field 'ivAnswerImage'", ImageView.class);
      target.ivEditQuestion = finder.findRequiredViewAsType(source, R.id.ivEditQuestion, "field 'ivEditQuestion'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.tvAnswer = null;
      target.ivAnswerImage = null;
      target.ivEditQuestion = null;

      // Clearing the held target is what lets the check above detect a repeated unbind.
      this.target = null;
    }
  }
}
