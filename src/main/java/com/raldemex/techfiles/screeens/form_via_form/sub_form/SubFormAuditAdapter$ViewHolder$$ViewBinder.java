/*
 * Connects the six view fields of SubFormAuditAdapter.ViewHolder to the views in the row layout
 * and later clears them. bind creates an InnerUnbinder whose constructor looks up each view by ID
 * and expected type through the Finder. unbind sets those fields and its own target to null, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubFormAuditAdapter$ViewHolder$$ViewBinder<T extends SubFormAuditAdapter.ViewHolder> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SubFormAuditAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: ButterKnife throws if the ID is missing from the layout or
            // the view is of another type, and the quoted field name appears in that error.
            target.ivForm = finder.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", AppCompatImageView.class);
            target.tvSubFormName = finder.findRequiredViewAsType(source, R.id.tvSubFormName, "field 'tvSubFormName'", TextView.class);
            target.tvSubAuditName = finder.findRequiredViewAsType(source, R.id.tvSubAuditName, "field 'tvSubAuditName'", TextView.class);
            target.tvSubFormDate = finder.findRequiredViewAsType(source, R.id.tvSubFormDate, "field 'tvSubFormDate'", TextView.class);
            target.llQr = finder.findRequiredViewAsType(source, R.id.llQr, "field 'llQr'", LinearLayout.class);
            target.imgQRCode = finder.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A cleared target means unbind already ran; that second call is rejected instead of
            // being ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivForm = null;
            target.tvSubFormName = null;
            target.tvSubAuditName = null;
            target.tvSubFormDate = null;
            target.llQr = null;
            target.imgQRCode = null;

            this.target = null;
        }
    }
}
