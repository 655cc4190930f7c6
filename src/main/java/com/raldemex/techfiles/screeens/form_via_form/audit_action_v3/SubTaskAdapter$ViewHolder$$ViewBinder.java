/*
 * Wires each view field of a SubTaskAdapter.ViewHolder to its view in the row layout, and later
 * clears them. bind returns an InnerUnbinder whose constructor does every lookup at once through
 * the Finder. unbind nulls the same eleven fields and then drops its own reference, so only the
 * first call succeeds.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubTaskAdapter$ViewHolder$$ViewBinder<T extends SubTaskAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups run inside the InnerUnbinder constructor, so every holder field is already
        // set by the time bind returns.
        return new SubTaskAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SubTaskAdapter.ViewHolder> implements Unbinder {
        /**
         * Non-null from construction until the first unbind; null afterwards marks the bindings as
         * cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is missing or the view is not of the
            // requested class; the quoted field name identifies the field in that error.
            target.tvFormName = (TextView) finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
            target.llAnswerImage = (LinearLayout) finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
            target.tvTicketNo = (TextView) finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
            target.tvDate = (TextView) finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
            target.tvUserName = (TextView) finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
            target.ivStatus = (AppCompatImageView) finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
            // The layout id is spelled llbackground with a lower-case b, while the holder field is
            // llBackground.
            target.llBackground = (LinearLayout) finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
            target.tvSku = (TextView) finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
            target.tvResource = (TextView) finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
            target.tvAnswer = (TextView) finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
            target.tvProxyDate = (TextView) finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws instead of clearing again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.tvFormName = null;
                target.llAnswerImage = null;
                target.tvTicketNo = null;
                target.tvDate = null;
                target.tvUserName = null;
                target.ivStatus = null;
                target.llBackground = null;
                target.tvSku = null;
                target.tvResource = null;
                target.tvAnswer = null;
                target.tvProxyDate = null;
                // Cleared only after the holder fields are nulled, so the view references are
                // released through the target first.
                this.target = null;
            }
        }
    }
}
