/*
 * Links the two view fields of an AssetsManagementAdapter row holder to their views, and clears
 * them again on unbind.
 */
package com.raldemex.techfiles.screeens.assets_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AssetsManagementAdapter$ViewHolder$$ViewBinder<T extends AssetsManagementAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns its own unbinder, which keeps the holder so that unbind can clear it
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /** Simple unbinder that nulls out your target View fields on {@link Unbinder#unbind()}. */
  protected static class InnerUnbinder<T extends AssetsManagementAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType fails with an exception if the view with this id is missing from
      // the row or has a different type.
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one set the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivLocation = null;
      target.tvLocationName = null;
      this.target = null;
    }
  }
}
