/*
 * Fills the two TextViews of a SubmittedAnswerOptionsQuestionsAdapter.ViewHolder through
 * ButterKnife. bind creates an InnerUnbinder, whose constructor finds R.id.tvQues and
 * R.id.tvAnswer in the source view and assigns them to the holder. unbind later clears both fields
 * and the stored target.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedAnswerOptionsQuestionsAdapter$ViewHolder$$ViewBinder<T extends SubmittedAnswerOptionsQuestionsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    @CallSuper
    public Unbinder bind(Finder finder, T holder, Object source) {
        return new InnerUnbinder<>(holder, finder, source);
    }

    protected static class InnerUnbinder<T extends SubmittedAnswerOptionsQuestionsAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails if the id is missing or the view is not a TextView, so
            // the item layout must contain both ids as TextViews.
            target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of doing
            // nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.tvQues = null;
            target.tvAnswer = null;
            this.target = null;
        }
    }
}
