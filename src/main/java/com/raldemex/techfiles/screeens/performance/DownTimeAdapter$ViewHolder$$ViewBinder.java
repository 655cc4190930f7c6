/*
 * Binds the six view fields of a DownTimeAdapter row holder by resource id, and clears them later.
 * bind hands the target to an InnerUnbinder, which resolves every view within source in its
 * constructor. unbind nulls the same fields and forgets the target, so a second unbind is
 * rejected.
 */
package com.raldemex.techfiles.screeens.performance;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class DownTimeAdapter$ViewHolder$$ViewBinder<T extends DownTimeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DownTimeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups: the quoted field name identifies the field in the error raised
      // if the view can't be found or cast to the given type.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvHour = finder.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
      target.tvProduction = finder.findRequiredViewAsType(source, R.id.tvProduction, "field 'tvProduction'", TextView.class);
      target.tvTotalDownTime = finder.findRequiredViewAsType(source, R.id.tvTotalDownTime, "field 'tvTotalDownTime'", TextView.class);
      target.tvTotalProductionTime = finder.findRequiredViewAsType(source, R.id.tvTotalProductionTime, "field 'tvTotalProductionTime'", TextView.class);
      target.btnUpdate = finder.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run once, so a repeat call throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvHour = null;
      target.tvProduction = null;
      target.tvTotalDownTime = null;
      target.tvTotalProductionTime = null;
      target.btnUpdate = null;

      this.target = null;
    }
  }
}
