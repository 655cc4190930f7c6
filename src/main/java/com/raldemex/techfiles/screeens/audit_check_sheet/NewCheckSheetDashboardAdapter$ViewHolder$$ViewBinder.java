/*
 * Wires the two views of a NewCheckSheetDashboardAdapter.ViewHolder in ButterKnife's binder style.
 * bind creates an InnerUnbinder whose constructor looks up each view by id in the source and
 * assigns it to the holder, and unbind later sets those fields back to null.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class NewCheckSheetDashboardAdapter$ViewHolder$$ViewBinder<T extends NewCheckSheetDashboardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewCheckSheetDashboardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required, so a layout lacking either id fails here at bind time rather than
     * later when the field is used.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.locationName = finder.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", TextView.class);
      target.layoutContainer = finder.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    }

    /**
     * Clearing target at the end makes a second unbind call throw instead of silently doing
     * nothing.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.locationName = null;
      target.layoutContainer = null;

      this.target = null;
    }
  }
}
