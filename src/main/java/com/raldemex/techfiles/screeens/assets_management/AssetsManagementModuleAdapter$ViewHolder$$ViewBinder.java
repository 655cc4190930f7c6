/*
 * Binds the three views of an AssetsManagementModuleAdapter row holder, which are the module name,
 * its count and the card, and clears them on unbind. The InnerUnbinder constructor looks up each
 * view in the row view. unbind nulls all three views and its target, so it can run only once.
 */
package com.raldemex.techfiles.screeens.assets_management;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementModuleAdapter$ViewHolder$$ViewBinder<T extends AssetsManagementModuleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AssetsManagementModuleAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementModuleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Each lookup throws if the layout lacks the id or holds a view of another type, so the row
      // layout the adapter inflates must contain tvModule, tvModuleCount and cardView.
      target.tvModule = finder.findRequiredViewAsType(source, R.id.tvModule, "field 'tvModule'", AppCompatTextView.class);
      target.tvModuleCount = finder.findRequiredViewAsType(source, R.id.tvModuleCount, "field 'tvModuleCount'", AppCompatTextView.class);
      target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached with target already null only after an earlier unbind, so a repeated call fails
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvModule = null;
      target.tvModuleCount = null;
      target.cardView = null;
      this.target = null;
    }
  }
}
