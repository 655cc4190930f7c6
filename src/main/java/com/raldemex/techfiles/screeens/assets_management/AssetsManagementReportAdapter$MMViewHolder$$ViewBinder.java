/*
 * Fills in the name, stock and date text fields of an MMViewHolder from its row view, and can
 * clear them again. The InnerUnbinder made by bind holds the target. unbind clears the four fields
 * and then the target, so a second unbind call throws.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$MMViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.MMViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.MMViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvAvailableStock = finder.findRequiredViewAsType(source, R.id.tvAvailableStock, "field 'tvAvailableStock'", TextView.class);
      target.tvLastUpdatedStock = finder.findRequiredViewAsType(source, R.id.tvLastUpdatedStock, "field 'tvLastUpdatedStock'", TextView.class);
      target.tvLastUpdatedDate = finder.findRequiredViewAsType(source, R.id.tvLastUpdatedDate, "field 'tvLastUpdatedDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run for this binding, so a repeated call is
      // reported rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvAvailableStock = null;
      target.tvLastUpdatedStock = null;
      target.tvLastUpdatedDate = null;

      // Dropping the target is what makes the null check above fire on a later call.
      this.target = null;
    }
  }
}
