/*
 * Connects the fields of RadioButtonAdapter.ViewHolder to views in its row through ButterKnife's
 * Finder, and clears them again on unbind. bind returns an InnerUnbinder whose constructor
 * performs the lookups. The returned Unbinder has to be kept to release the views later.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class RadioButtonAdapter$ViewHolder$$ViewBinder<T extends RadioButtonAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new RadioButtonAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RadioButtonAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // llLayout and llBackGround are optional, so they are left null when the row layout
            // lacks them. txtTitle is required, so Finder fails when that view is absent.
            target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
            target.llBackGround = finder.findOptionalViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Unbinding a second time throws, because the first unbind sets target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.llLayout = null;
                target.llBackGround = null;
                target.txtTitle = null;
                this.target = null;
            }
        }
    }
}
