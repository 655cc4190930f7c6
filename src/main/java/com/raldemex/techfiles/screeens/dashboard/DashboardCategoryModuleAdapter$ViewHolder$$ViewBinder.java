/*
 * Binds a dashboard category row's holder: the section title and the nested module list are found
 * by id in the row view and cast to their expected types, and unbind sets both fields back to
 * null. A missing id or a view of another type makes binding throw.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class DashboardCategoryModuleAdapter$ViewHolder$$ViewBinder<T extends DashboardCategoryModuleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder until unbind clears its view fields and then drops the reference.
   */
  protected static class InnerUnbinder<T extends DashboardCategoryModuleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.rvCategoryItem = finder.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after the fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSectionName = null;
      target.rvCategoryItem = null;

      this.target = null;
    }
  }
}
