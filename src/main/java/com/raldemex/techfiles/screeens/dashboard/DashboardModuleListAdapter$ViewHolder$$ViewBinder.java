/*
 * Binds the two view fields of a DashboardModuleListAdapter.ViewHolder by looking up required
 * views by id in the given source, and clears them again on unbind. bind only creates an
 * InnerUnbinder, whose constructor does the lookups and keeps the target so that unbind can later
 * null those fields.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class DashboardModuleListAdapter$ViewHolder$$ViewBinder<T extends DashboardModuleListAdapter.ViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DashboardModuleListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // The description string names the field, so a failed lookup reports which binding was
      // missing.
      target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
      target.rvModuleList = finder.findRequiredViewAsType(source, R.id.rvModuleList, "field 'rvModuleList'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target reference is cleared at the end, so a second unbind throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvGroupName = null;
      target.rvModuleList = null;
      this.target = null;
    }
  }
}
