/*
 * Attaches the five row views of the location adapter's ViewHolder by id, and detaches them again.
 * bind hands the work to InnerUnbinder, whose constructor finds each view in source and stores it
 * in the holder's package-visible fields. Its unbind method sets those fields back to null.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class QuestionWiseAuditCheckPointLocationAdapter$ViewHolder$$ViewBinder<T extends QuestionWiseAuditCheckPointLocationAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the holder so that unbind knows which fields to clear; it is null once the bindings
     * are cleared.
     */
    protected static class InnerUnbinder<T extends QuestionWiseAuditCheckPointLocationAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // ButterKnife's findRequiredView throws when the id is not in the row layout, so the
            // layout item_audit_check_point_location_question_wise must contain all five ids.
            target.viewStatusIndicator = finder.findRequiredView(source, R.id.viewStatusIndicator, "field 'viewStatusIndicator'");
            target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
            target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
            target.tvSubResource = finder.findRequiredViewAsType(source, R.id.tvSubResource, "field 'tvSubResource'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws, because the target was already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.viewStatusIndicator = null;
            target.ivLocation = null;
            target.tvName = null;
            target.tvCheckSheetName = null;
            target.tvSubResource = null;

            this.target = null;
        }
    }
}
