/*
 * Looks up the seven views of one sub-form row by resource id and assigns them to the holder's
 * fields, then clears those same fields on unbind. bind only creates an InnerUnbinder whose
 * constructor does every lookup, so the returned Unbinder holds the target until unbind is called
 * once.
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

public class SubFormViaFormAuditAdapter$ViewHolder$$ViewBinder<T extends SubFormViaFormAuditAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubFormViaFormAuditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
      // and the quoted field name appears in that error.
      target.tvSubFormName = finder.findRequiredViewAsType(source, R.id.tvSubFormName, "field 'tvSubFormName'", TextView.class);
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
      // Because target is nulled at the end, a second unbind throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSubFormName = null;
      target.tvAuditedBy = null;
      target.tvDateTime = null;
      target.cardView = null;
      target.ivAdd = null;
      target.llQr = null;
      target.imgQRCode = null;

      // Dropping the reference is what marks these bindings as cleared for the check above.
      this.target = null;
    }
  }
}
