/*
 * Binds the views of one sub-form list row to the fields of SubFormViaFormListAdapter.ViewHolder.
 * bind creates an InnerUnbinder, and its constructor finds every view by id and assigns it at
 * once. The unbinder keeps the holder so that unbind can later null the same seven fields.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class SubFormViaFormListAdapter$ViewHolder$$ViewBinder<T extends SubFormViaFormListAdapter.ViewHolder> implements ViewBinder<T> {

  // The lookups are not deferred: the returned unbinder has already filled every field by the time
  // bind returns.
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubFormViaFormListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required. The quoted field description is what the finder reports if the id
      // is absent from the layout or the view is of another type.
      target.tvSubFormName = finder.findRequiredViewAsType(source, R.id.tvSubFormName, "field 'tvSubFormName'", TextView.class);
      target.tvAuditedBy = finder.findRequiredViewAsType(source, R.id.tvAuditedBy, "field 'tvAuditedBy'", TextView.class);
      target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
      target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
      target.ivAdd = finder.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
      target.llQr = finder.findRequiredViewAsType(source, R.id.llQr, "field 'llQr'", LinearLayout.class);
      target.imgQRCode = finder.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws, so each unbinder clears its bindings only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSubFormName = null;
      target.tvAuditedBy = null;
      target.tvDateTime = null;
      target.cardView = null;
      target.ivAdd = null;
      target.llQr = null;
      target.imgQRCode = null;

      // Dropping the holder reference is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
