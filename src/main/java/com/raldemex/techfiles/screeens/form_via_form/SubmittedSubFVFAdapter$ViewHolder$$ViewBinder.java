/*
 * Binds the four view fields of the sub-form row holder and clears them on unbind. bind creates
 * InnerUnbinder, whose constructor finds each view by id in source and stores it in the holder.
 * unbind sets the fields and the stored target to null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedSubFVFAdapter$ViewHolder$$ViewBinder<T extends SubmittedSubFVFAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SubmittedSubFVFAdapter.ViewHolder> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // viewFirst and viewEnd use findRequiredView without a class check because the holder
            // declares them as plain View.
            target.viewFirst = finder.findRequiredView(source, R.id.viewFirst, "field 'viewFirst'");
            // Fails if the id is missing or the view cannot be treated as AppCompatImageView.
            target.ivAction = finder.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", AppCompatImageView.class);
            target.viewEnd = finder.findRequiredView(source, R.id.viewEnd, "field 'viewEnd'");
            target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means the bindings were already cleared, so a repeated unbind throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.viewFirst = null;
            target.ivAction = null;
            target.viewEnd = null;
            target.tvName = null;

            this.target = null;
        }
    }
}
