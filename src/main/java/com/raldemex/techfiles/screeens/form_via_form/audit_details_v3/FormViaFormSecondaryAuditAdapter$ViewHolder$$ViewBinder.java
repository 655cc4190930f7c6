/*
 * Binds seven views of a FormViaFormSecondaryAuditAdapter.ViewHolder by looking up each id in the
 * source through a Finder, and clears them again on unbind. bind returns an InnerUnbinder whose
 * constructor does every lookup and keeps the target. unbind may run only once, because a second
 * call finds the target null and throws.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_details_v3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormViaFormSecondaryAuditAdapter$ViewHolder$$ViewBinder<T extends FormViaFormSecondaryAuditAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormViaFormSecondaryAuditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing view makes binding fail, and the quoted text names
      // the field in that error.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSecondaryFormName = null;
      target.tvAuditedBy = null;
      target.tvDateTime = null;
      target.cardView = null;
      target.ivAdd = null;
      target.llQr = null;
      target.imgQRCode = null;

      // Dropping the target here is what makes a second unbind throw instead of clearing the
      // fields twice.
      this.target = null;
    }
  }
}
