/*
 * Binds the three views of a SupportImageAdapter.ViewHolder by resource id and later clears them.
 * bind returns an InnerUnbinder, which looks up img_report, img_cross and sync_data in the item
 * view and assigns them to the holder's fields. unbind sets those fields and its own target to
 * null. It may run only once; a second call finds no target and throws IllegalStateException.
 */
package com.raldemex.techfiles.screeens.support;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SupportImageAdapter$ViewHolder$$ViewBinder<T extends SupportImageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SupportImageAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so the item layout must contain these ids with these
      // view classes.
      target.img_report = finder.findRequiredViewAsType(source, R.id.img_report, "field 'img_report'", AppCompatImageView.class);
      target.img_cross = finder.findRequiredViewAsType(source, R.id.img_cross, "field 'img_cross'", AppCompatImageView.class);
      target.sync_data = finder.findRequiredViewAsType(source, R.id.sync_data, "field 'sync_data'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.img_report = null;
      target.img_cross = null;
      target.sync_data = null;

      this.target = null;
    }
  }
}
