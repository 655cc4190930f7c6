/*
 * Connects the tvQue and tvAnswer fields of an InformationDetailsAdapter.ViewHolder to the views
 * with those ids in its row. Both lookups are required, so a row layout that lacks either view
 * fails at bind time. Unbinding sets both fields to null, and a second unbind throws
 * IllegalStateException.
 */
package com.raldemex.techfiles.screeens.additional_information;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class InformationDetailsAdapter$ViewHolder$$ViewBinder<T extends InformationDetailsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InformationDetailsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends InformationDetailsAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tvQue = finder.findRequiredViewAsType(source, R.id.tvQue, "field 'tvQue'", TextView.class);
            target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran for this binder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvQue = null;
            target.tvAnswer = null;

            this.target = null;
        }
    }
}
