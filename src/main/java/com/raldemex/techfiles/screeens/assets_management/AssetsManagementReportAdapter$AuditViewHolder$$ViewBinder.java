/*
 * Binds the four view fields of an audit row holder to views found in its row, and later clears
 * them. bind wraps the work in an InnerUnbinder whose constructor looks up each view by resource
 * id. unbind nulls those fields and drops the target, so it can run only once per bind.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$AuditViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.AuditViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.AuditViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails rather than returning null if the id is missing or the view is of
      // another type; the quoted text names the field in that error.
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
      target.tvUniqueID = finder.findRequiredViewAsType(source, R.id.tvUniqueID, "field 'tvUniqueID'", TextView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivLocation = null;
      target.tvCheckSheetName = null;
      target.tvUniqueID = null;
      target.tvLocationName = null;

      this.target = null;
    }
  }
}
