/*
 * Looks up the five row views of AuditQuestionsTaskByMeAdapter.ViewHolder by resource id, stores
 * them in its fields, and clears them again on request. bind passes the work to an InnerUnbinder,
 * whose constructor fills the fields at once. unbind later nulls the same fields and drops its own
 * target, so each unbinder clears only once.
 */
package com.raldemex.techfiles.screeens.task_by_me;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AuditQuestionsTaskByMeAdapter$ViewHolder$$ViewBinder<T extends AuditQuestionsTaskByMeAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AuditQuestionsTaskByMeAdapter.ViewHolder> implements Unbinder {
        /**
         * Held only until unbind runs; null afterwards marks the bindings as cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            // Each lookup searches the source for the id and casts the view to the given type; the
            // quoted text names the field in the error raised when the view is missing or of
            // another type.
            target.imgColorTaskbymeItem = finder.findRequiredViewAsType(source, R.id.img_color_taskbyme_item, "field 'imgColorTaskbymeItem'", ImageView.class);
            target.tvNameChecksheetItem = finder.findRequiredViewAsType(source, R.id.tv_name_checksheet_item, "field 'tvNameChecksheetItem'", TextView.class);
            target.tvDateItem = finder.findRequiredViewAsType(source, R.id.tv_date_item, "field 'tvDateItem'", TextView.class);
            target.tvAssigned = finder.findRequiredViewAsType(source, R.id.tv_assigned, "field 'tvAssigned'", TextView.class);
            target.tvStatusItem = finder.findRequiredViewAsType(source, R.id.tv_status_item, "field 'tvStatusItem'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call finds target already nulled by the first one and throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.imgColorTaskbymeItem = null;
            target.tvNameChecksheetItem = null;
            target.tvDateItem = null;
            target.tvAssigned = null;
            target.tvStatusItem = null;

            this.target = null;
        }
    }
}
