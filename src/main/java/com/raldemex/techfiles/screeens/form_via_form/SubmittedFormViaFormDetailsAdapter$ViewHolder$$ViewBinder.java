/*
 * ButterKnife view binder for the answer-row ViewHolder. bind creates an unbinder whose
 * constructor finds the question text, answer text and image views in the row by id and assigns
 * them to the holder; the lookup fails if any view is absent or of another type. unbind sets those
 * fields back to null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedFormViaFormDetailsAdapter$ViewHolder$$ViewBinder<T extends SubmittedFormViaFormDetailsAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedFormViaFormDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  protected InnerUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
    target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQues = null;
    target.tvAnswer = null;
    target.ivImage = null;

    this.target = null;
  }
}
}
