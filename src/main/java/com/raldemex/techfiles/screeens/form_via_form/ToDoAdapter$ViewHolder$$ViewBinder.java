/*
 * Binds the five view fields of the to-do row holder and clears them on unbind. bind builds
 * InnerUnbinder, whose constructor looks up each view by id in source and assigns it to the
 * holder. unbind nulls the fields and its target, so only one unbind is allowed.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ToDoAdapter$ViewHolder$$ViewBinder<T extends ToDoAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ToDoAdapter.ViewHolder> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails if the id is absent from the row layout or the view is not of the
            // stated class. The quoted name only appears in that error.
            target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
            target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
            target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
            target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target becomes null after the first unbind, so calling it again throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.tvFormName = null;
            target.tvDate = null;
            target.ivInformation = null;
            target.tvAnswer = null;
            target.tvUserName = null;

            this.target = null;
        }
    }
}
