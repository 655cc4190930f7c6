/*
 * Binds and unbinds the single button of a CheckSheetDashboardAdapter.ViewHolder through
 * ButterKnife's ViewBinder contract.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetDashboardAdapter$ViewHolder$$ViewBinder<T extends CheckSheetDashboardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetDashboardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the source has no btnModel view of Button type.
      target.btnModel = finder.findRequiredViewAsType(source, R.id.btnModel, "field 'btnModel'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.btnModel = null;

      this.target = null;
    }
  }
}
