/*
 * Attaches the question and answer TextViews of an item view to an
 * ApprovarDetailQuestionAdapter.ViewHolder by resource id, and sets both fields back to null when
 * unbind is called.
 */
package com.raldemex.techfiles.screeens.booking;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ApprovarDetailQuestionAdapter$ViewHolder$$ViewBinder<T extends ApprovarDetailQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApprovarDetailQuestionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup: a missing view, or one of another type, fails with an error naming the
      // field given in the quoted text.
      target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
      target.answer = finder.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.question = null;
      target.answer = null;

      this.target = null;
    }
  }
}
