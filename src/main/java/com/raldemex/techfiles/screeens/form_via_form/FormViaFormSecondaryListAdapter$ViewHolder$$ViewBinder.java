/*
 * Fills the seven view fields of FormViaFormSecondaryListAdapter.ViewHolder and clears them again.
 * ButterKnife.bind in the holder's constructor reaches bind, which creates an InnerUnbinder. The
 * InnerUnbinder constructor looks up each view by id in the item view and assigns it to the
 * holder. Calling unbind later sets those same seven fields back to null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormViaFormSecondaryListAdapter$ViewHolder$$ViewBinder<T extends FormViaFormSecondaryListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FormViaFormSecondaryListAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required. A missing id, or a view of a different type, makes
            // findRequiredViewAsType throw with the quoted field name in its message.
            target.tvSecondaryFormName = finder.findRequiredViewAsType(source, R.id.tvSecondaryFormName, "field 'tvSecondaryFormName'", TextView.class);
            target.tvAuditedBy = finder.findRequiredViewAsType(source, R.id.tvAuditedBy, "field 'tvAuditedBy'", TextView.class);
            target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
            target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
            target.ivAdd = finder.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
            target.llQr = finder.findRequiredViewAsType(source, R.id.llQr, "field 'llQr'", LinearLayout.class);

            target.imgQRCode = finder.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of the first unbind, so any later call throws instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvSecondaryFormName = null;
            target.tvAuditedBy = null;
            target.tvDateTime = null;
            target.cardView = null;
            target.ivAdd = null;
            target.llQr = null;
            target.imgQRCode = null;

            this.target = null;
        }
    }
}
