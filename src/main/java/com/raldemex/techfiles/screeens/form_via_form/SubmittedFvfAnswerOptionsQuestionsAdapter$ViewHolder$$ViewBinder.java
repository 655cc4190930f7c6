/*
 * Binds the four view fields of the answer-option row holder and clears them again on unbind. bind
 * hands the work to InnerUnbinder, whose constructor looks up each view by resource id in source
 * and assigns it to the holder. unbind nulls those fields and then its own target, so it can run
 * only once per bind.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedFvfAnswerOptionsQuestionsAdapter$ViewHolder$$ViewBinder<T extends SubmittedFvfAnswerOptionsQuestionsAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound holder so that unbind can reach and clear the same fields the constructor
     * filled.
     */
    protected static class InnerUnbinder<T extends SubmittedFvfAnswerOptionsQuestionsAdapter.ViewHolder> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is not in the row layout or the view is not
            // of the given class. The quoted field name is only used in that failure message.
            target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
            target.ivAnswerImage = finder.findRequiredViewAsType(source, R.id.ivAnswerImage, "field 'ivAnswerImage'", ImageView.class);
            target.ivEditQuestion = finder.findRequiredViewAsType(source, R.id.ivEditQuestion, "field 'ivEditQuestion'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is set to null at the end of unbind, so a null here means unbind already ran,
            // and a second call throws instead of silently passing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.tvQues = null;
            target.tvAnswer = null;
            target.ivAnswerImage = null;
            target.ivEditQuestion = null;

            this.target = null;
        }
    }
}
