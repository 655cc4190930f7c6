/*
 * Binds the five views of a TrainingModuleViewHolder, including its view-count text, to the row
 * view by resource id, and releases them on unbind. bind creates an InnerUnbinder; its constructor
 * stores the target first and then does the lookups. unbind later walks the same five fields in
 * the same order to null them.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementReportAdapter$TrainingModuleViewHolder$$ViewBinder<T extends AssetsManagementReportAdapter.TrainingModuleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementReportAdapter.TrainingModuleViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      // Among the row holders shown, only this one has tvViewCount, so only its layout needs an
      // R.id.tvViewCount view.
      target.tvViewCount = finder.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivLocation = null;
      target.tvTitle = null;
      target.tvDate = null;
      target.tvViewCount = null;
      target.tvLocationName = null;

      this.target = null;
    }
  }
}
