/*
 * Binds the five view fields of an AddDownTimeAdapter.ViewHolder to views looked up by id in the
 * source, and clears them again on unbind. bind hands the work to an InnerUnbinder, whose
 * constructor does each lookup and keeps the target. Its unbind later nulls the same five fields
 * and then drops the target reference.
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

public class AddDownTimeAdapter$ViewHolder$$ViewBinder<T extends AddDownTimeAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddDownTimeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one, so the row layout must hold every one of these ids with a
      // view of the given class.
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.tvDownTimeReason = finder.findRequiredViewAsType(source, R.id.tvDownTimeReason, "field 'tvDownTimeReason'", TextView.class);
      target.tvStationMaster = finder.findRequiredViewAsType(source, R.id.tvStationMaster, "field 'tvStationMaster'", TextView.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
      target.ivClose = finder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtValues = null;
      target.tvDownTimeReason = null;
      target.tvStationMaster = null;
      target.llRepeat = null;
      target.ivClose = null;

      // Dropping the target reference also marks this unbinder as used.
      this.target = null;
    }
  }
}
