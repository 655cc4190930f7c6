/*
 * Assigns the icon, generated-by, date and location views of a TagsViewHolder from its row, and
 * clears them later. The Finder passed to bind does the lookups on the source object. The returned
 * InnerUnbinder can be unbound only once.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$TagsViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.TagsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.TagsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run in field order; if one fails, the fields set before it keep their views.
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvGeneratedBy = finder.findRequiredViewAsType(source, R.id.tvGeneratedBy, "field 'tvGeneratedBy'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the holder's references to these views; a bindData call after
      // this would fail on the null fields.
      target.ivLocation = null;
      target.tvGeneratedBy = null;
      target.tvDate = null;
      target.tvLocationName = null;

      this.target = null;
    }
  }
}
