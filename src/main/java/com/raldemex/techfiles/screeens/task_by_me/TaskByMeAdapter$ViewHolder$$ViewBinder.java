/*
 * Resolves the five row views of TaskByMeAdapter.ViewHolder by id into its fields and clears them
 * later. bind returns an InnerUnbinder that does the lookups in its constructor. Its unbind nulls
 * those fields and its own target, so it can clear only once.
 */
package com.raldemex.techfiles.screeens.task_by_me;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class TaskByMeAdapter$ViewHolder$$ViewBinder<T extends TaskByMeAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TaskByMeAdapter.ViewHolder> implements Unbinder {
        /**
         * Non-null from construction until unbind; null means the bindings are gone.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            // The lookup fails with an error naming the quoted field if the id is absent from the
            // source or the view has a different type.
            target.imgColorTaskbymeItem = finder.findRequiredViewAsType(source, R.id.img_color_taskbyme_item, "field 'imgColorTaskbymeItem'", ImageView.class);
            target.tvNameChecksheetItem = finder.findRequiredViewAsType(source, R.id.tv_name_checksheet_item, "field 'tvNameChecksheetItem'", TextView.class);
            target.tvDateItem = finder.findRequiredViewAsType(source, R.id.tv_date_item, "field 'tvDateItem'", TextView.class);
            target.tvAssigned = finder.findRequiredViewAsType(source, R.id.tv_assigned, "field 'tvAssigned'", TextView.class);
            target.tvStatusItem = finder.findRequiredViewAsType(source, R.id.tv_status_item, "field 'tvStatusItem'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind after an earlier call throws here, because target was nulled.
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
