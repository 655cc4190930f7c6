/*
 * Fills the three view fields of a BookingListAdapter.ViewHolder from its item layout and clears
 * them again. bind creates an InnerUnbinder whose constructor does the lookups, and its unbind
 * nulls the same fields.
 */
package com.raldemex.techfiles.screeens.booking;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class BookingListAdapter$ViewHolder$$ViewBinder<T extends BookingListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BookingListAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup finds the view by id in source and casts it to the given type. The
            // quoted field name is used in the error raised when the view is absent or of another
            // type.
            target.ivForm = finder.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", AppCompatImageView.class);
            target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
            target.tvFormDate = finder.findRequiredViewAsType(source, R.id.tvFormDate, "field 'tvFormDate'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call fails here, since the first one already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivForm = null;
            target.tvFormName = null;
            target.tvFormDate = null;

            this.target = null;
        }
    }
}
