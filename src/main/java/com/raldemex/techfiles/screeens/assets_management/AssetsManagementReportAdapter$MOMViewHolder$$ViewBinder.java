/*
 * Looks up the icon and four text views of an MOMViewHolder row by resource id and assigns them to
 * its fields, then undoes that on unbind. bind returns the InnerUnbinder, which keeps the holder
 * only until unbind nulls all five fields and its own reference.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$MOMViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.MOMViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.MOMViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept so that unbind can reach the same holder later.
      this.target = target;

      // The ivLocation lookup demands an AppCompatImageView, so the row layout's view with this id
      // must be that class or a subclass, or binding fails.
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvCreatedBy = finder.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", TextView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivLocation = null;
      target.tvName = null;
      target.tvDate = null;
      target.tvCreatedBy = null;
      target.tvLocationName = null;

      this.target = null;
    }
  }
}
