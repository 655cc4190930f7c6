/*
 * Puts the three views of an image row into the holder's fields and clears them again. bind
 * creates an InnerUnbinder whose constructor looks up each view by id in the source and assigns
 * it, and whose unbind sets those fields back to null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MultipleImageAdapter$ViewHolder$$ViewBinder<T extends MultipleImageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MultipleImageAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookups are required and typed, so a row layout missing one of these ids, or holding a
      // different view type, fails when the holder is built.
      target.img_report = finder.findRequiredViewAsType(source, R.id.img_report, "field 'img_report'", AppCompatImageView.class);
      target.img_cross = finder.findRequiredViewAsType(source, R.id.img_cross, "field 'img_cross'", AppCompatImageView.class);
      target.sync_data = finder.findRequiredViewAsType(source, R.id.sync_data, "field 'sync_data'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws rather than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.img_report = null;
      target.img_cross = null;
      target.sync_data = null;

      this.target = null;
    }
  }
}
