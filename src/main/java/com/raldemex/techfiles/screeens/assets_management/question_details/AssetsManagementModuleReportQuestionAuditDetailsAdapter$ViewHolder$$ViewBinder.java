/*
 * Binds the question, answer and remark text views of a question-audit row holder by id and clears
 * them again on unbind. bind passes the finder, holder and source to InnerUnbinder, whose
 * constructor does all three lookups; the holder's ButterKnife.bind call reaches it. The unbinder
 * keeps the holder until unbind nulls the three fields and then its own reference.
 */
package com.raldemex.techfiles.screeens.assets_management.question_details;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementModuleReportQuestionAuditDetailsAdapter$ViewHolder$$ViewBinder<T extends AssetsManagementModuleReportQuestionAuditDetailsAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AssetsManagementModuleReportQuestionAuditDetailsAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
            target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice throws, because the first call left target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvQues = null;
            target.tvAnswer = null;
            target.tvRemark = null;

            this.target = null;
        }
    }
}
