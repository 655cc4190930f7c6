/*
 * Binds the single button of a FormViaFormDashboardAdapter.ViewHolder by id through ButterKnife's
 * Finder, and clears it on unbind, which may run only once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormViaFormDashboardAdapter$ViewHolder$$ViewBinder<T extends FormViaFormDashboardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormViaFormDashboardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife throws if btnModel is missing from source or is not a Button.
      target.btnModel = finder.findRequiredViewAsType(source, R.id.btnModel, "field 'btnModel'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnModel = null;

      this.target = null;
    }
  }
}
