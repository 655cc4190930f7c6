/*
 * Binds the location icon and name views of a ResourceInventoryAdapter.ViewHolder by resource id
 * in the InnerUnbinder constructor, and clears both fields on unbind. The unbinder keeps the
 * target only until unbind runs.
 */
package com.raldemex.techfiles.screeens.material_management;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ResourceInventoryAdapter$ViewHolder$$ViewBinder<T extends ResourceInventoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResourceInventoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is what the finder reports if the id is absent or the view has
      // another type.
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", AppCompatImageView.class);
      target.tvLocationName = finder.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivLocation = null;
      target.tvLocationName = null;

      this.target = null;
    }
  }
}
