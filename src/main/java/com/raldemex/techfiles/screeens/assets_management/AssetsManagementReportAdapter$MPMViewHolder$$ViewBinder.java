/*
 * Wires an MPMViewHolder's icon, title, date and location fields to the matching views in its row,
 * and clears them on unbind. bind does nothing but create the InnerUnbinder, whose constructor
 * performs every lookup at once against the given source.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$MPMViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.MPMViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.MPMViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      // Reading the field into a local keeps one reference for both the null check and the
      // clearing that follows.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivLocation = null;
      target.tvTitle = null;
      target.tvDate = null;
      target.tvLocationName = null;

      // After this the unbinder holds nothing, and calling unbind again throws.
      this.target = null;
    }
  }
}
