/*
 * Connects the five view fields of BookingCalendarAdapter.ViewHolder to a row view, and clears
 * them again. bind returns an InnerUnbinder whose constructor looks up each view by id and casts
 * it to the field's type. unbind sets those fields and its own target to null. Calling unbind a
 * second time throws IllegalStateException, so each binding can be released once.
 */
package com.raldemex.techfiles.screeens.booking;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class BookingCalendarAdapter$ViewHolder$$ViewBinder<T extends BookingCalendarAdapter.ViewHolder> implements
        ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BookingCalendarAdapter.ViewHolder> implements
            Unbinder {
        protected T target;

        /**
         * Each lookup is required: if a row layout lacks one of these ids, ButterKnife throws here
         * when the holder is created, instead of leaving a null field.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.ivSchedule = finder.findRequiredViewAsType(source, R.id.ivSchedule, "field 'ivSchedule'", ImageView.class);
            target.tvFacilityName = finder.findRequiredViewAsType(source, R.id.tvFacilityName, "field 'tvFacilityName'", TextView.class);
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
            target.llLayout = finder.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
            target.ivColorSchedule = finder.findRequiredViewAsType(source, R.id.ivColorSchedule, "field 'ivColorSchedule'", AppCompatImageView.class);

        }

        @Override
        public void unbind() {
            // The target is copied to a local variable so the null check and the clearing act on
            // the same reference.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.ivSchedule = null;
            target.tvFacilityName = null;
            target.tvTime = null;
            target.llLayout = null;
            target.ivColorSchedule = null;
            this.target = null;
        }
    }
}
