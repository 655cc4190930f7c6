/*
 * Connects a row holder of SubmittedSubFvfAnswerOptionsQuestionsAdapter to its question text,
 * answer text, answer image and edit icon by id. The returned unbinder clears those four fields.
 * Every lookup is required, so the row layout must contain all four ids with matching view types,
 * or binding fails when the holder is built.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedSubFvfAnswerOptionsQuestionsAdapter$ViewHolder$$ViewBinder<T extends SubmittedSubFvfAnswerOptionsQuestionsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedSubFvfAnswerOptionsQuestionsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.ivAnswerImage = finder.findRequiredViewAsType(source, R.id.ivAnswerImage, "field 'ivAnswerImage'", ImageView.class);
      // The edit icon found here gets its click listener from the adapter each time a row is
      // bound.
      target.ivEditQuestion = finder.findRequiredViewAsType(source, R.id.ivEditQuestion, "field 'ivEditQuestion'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.tvAnswer = null;
      target.ivAnswerImage = null;
      target.ivEditQuestion = null;

      this.target = null;
    }
  }
}
