/*
 * Binds the seven view fields of an AddRejectionAdapter row holder to their views by resource id,
 * and clears them again later. bind creates an InnerUnbinder. Its constructor looks up each view
 * inside the given source and assigns it to the target. unbind later nulls those same fields and
 * drops the target reference, so a binding can be cleared only once.
 */
package com.raldemex.techfiles.screeens.performance;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddRejectionAdapter$ViewHolder$$ViewBinder<T extends AddRejectionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target marks bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends AddRejectionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup here is required, and the quoted string names the field in the error raised
      // if the view can't be found or cast to the given type.
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.edtWeight = finder.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", TextInputEditText.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvDownTimeReason = finder.findRequiredViewAsType(source, R.id.tvDownTimeReason, "field 'tvDownTimeReason'", TextView.class);
      target.tvStationMaster = finder.findRequiredViewAsType(source, R.id.tvStationMaster, "field 'tvStationMaster'", TextView.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
      target.ivClose = finder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here rather than quietly doing nothing, because the first call
      // left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtValues = null;
      target.edtWeight = null;
      target.tvSku = null;
      target.tvDownTimeReason = null;
      target.tvStationMaster = null;
      target.llRepeat = null;
      target.ivClose = null;

      this.target = null;
    }
  }
}
