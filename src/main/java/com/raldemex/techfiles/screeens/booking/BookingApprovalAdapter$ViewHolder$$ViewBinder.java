/*
 * Connects the seven view fields of a BookingApprovalAdapter.ViewHolder to views looked up by
 * resource ID in a source, and releases them. bind returns an InnerUnbinder: its constructor fills
 * all seven fields, and its unbind sets each one back to null and drops the target.
 */
package com.raldemex.techfiles.screeens.booking;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class BookingApprovalAdapter$ViewHolder$$ViewBinder<T extends BookingApprovalAdapter.ViewHolder> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The Unbinder keeps the target, so unbind later clears this same holder.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BookingApprovalAdapter.ViewHolder> implements Unbinder {

        protected T target;


        /**
         * All lookups are required. findRequiredViewAsType fails if the ID is not in the source or
         * the view has a different class, and the quoted field name is put into the error text.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {

            this.target = target;

            target.tvReservationDate = finder.findRequiredViewAsType(source, R.id.tvReservationDate, "field 'tvReservationDate'", TextView.class);
            target.tvReservationTime = finder.findRequiredViewAsType(source, R.id.tvReservationTime, "field 'tvReservationTime'", TextView.class);
            target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
            target.tvFacilityName = finder.findRequiredViewAsType(source, R.id.tvFacilityName, "field 'tvFacilityName'", TextView.class);
            target.tvFacilityReservationBy = finder.findRequiredViewAsType(source, R.id.tvFacilityReservationBy, "field 'tvFacilityReservationBy'", TextView.class);
            target.tvApproveStatus = finder.findRequiredViewAsType(source, R.id.tvApproveStatus, "field 'tvApproveStatus'", TextView.class);
            target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
        }

        @Override
        public void unbind() {

            // unbind sets the target to null at the end, so calling it twice reaches this check
            // and throws.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");

            target.tvReservationDate = null;
            target.tvReservationTime = null;
            target.tvType = null;
            target.tvFacilityName = null;
            target.tvFacilityReservationBy = null;
            target.tvApproveStatus = null;
            target.imgIndicater = null;

            this.target = null;
        }

    }

}
