/*
 * Binds the views of one SecondaryFormAuditAdapter row holder in ButterKnife's generated-binder
 * form. bind creates an InnerUnbinder, whose constructor looks up each view by id in the given
 * source and stores it in the matching holder field. unbind sets those fields to null and drops
 * the target, so a second unbind is refused with an exception.
 */
package com.raldemex.techfiles.screeens;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SecondaryFormAuditAdapter$ViewHolder$$ViewBinder<T extends SecondaryFormAuditAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder does the lookups as it is built, so every field is filled by the time bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SecondaryFormAuditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an exception naming the field if the id is missing or
      // the view is not of the expected type.
      target.tvSecondaryFormName = finder.findRequiredViewAsType(source, R.id.tvSecondaryFormName, "field 'tvSecondaryFormName'", TextView.class);
      target.tvAuditedBy = finder.findRequiredViewAsType(source, R.id.tvAuditedBy, "field 'tvAuditedBy'", TextView.class);
      target.tvDateTime = finder.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
      target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
      target.ivAdd = finder.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
      target.llQr = finder.findRequiredViewAsType(source, R.id.llQr, "field 'llQr'", LinearLayout.class);
      target.imgQRCode = finder.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; calling it twice throws rather than passing
      // silently.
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
