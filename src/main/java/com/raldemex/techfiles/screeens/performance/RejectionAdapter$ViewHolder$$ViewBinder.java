/*
 * Binds the row views of a RejectionAdapter holder in the Butter Knife style. bind returns an
 * InnerUnbinder whose constructor looks up five views in the source and writes them into the
 * holder's fields; unbind clears those fields again.
 */
package com.raldemex.techfiles.screeens.performance;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class RejectionAdapter$ViewHolder$$ViewBinder<T extends RejectionAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RejectionAdapter.ViewHolder> implements Unbinder {

        protected T target;


        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: Butter Knife throws if the id is missing from the row
            // layout or the view is not of the given type, naming the field in the message.
            target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
            target.tvHour = finder.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
            target.tvProduction = finder.findRequiredViewAsType(source, R.id.tvProduction, "field 'tvProduction'", TextView.class);
            target.tvRejectionQty = finder.findRequiredViewAsType(source, R.id.tvRejectionQty, "field 'tvRejectionQty'", TextView.class);
            target.btnUpdate = finder.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", AppCompatButton.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws instead of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvName = null;
            target.tvHour = null;
            target.tvProduction = null;
            target.tvRejectionQty = null;
            target.btnUpdate = null;

            this.target = null;
        }
    }
}
