/*
 * Binds the module-name view of an AssetsManagementDetailsModuleListAdapter row holder and later
 * clears it. bind returns an InnerUnbinder, whose constructor fills the holder's tvModule from the
 * row view. The Unbinder can be used only once.
 */
package com.raldemex.techfiles.screeens.assets_management;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementDetailsModuleListAdapter$ViewHolder$$ViewBinder<T extends AssetsManagementDetailsModuleListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AssetsManagementDetailsModuleListAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetsManagementDetailsModuleListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType throws if the row layout has no tvModule view or that view is not
      // an AppCompatTextView, so this id must stay in the item layout.
      target.tvModule = finder.findRequiredViewAsType(source, R.id.tvModule, "field 'tvModule'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already nulled by the first one and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvModule = null;
      this.target = null;
    }
  }
}
