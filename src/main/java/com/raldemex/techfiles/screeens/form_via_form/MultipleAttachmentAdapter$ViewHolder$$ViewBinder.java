/*
 * Puts the three views of an attachment row into the holder's fields and clears them again. bind
 * creates an InnerUnbinder whose constructor looks up each view by id in the source and assigns
 * it, and whose unbind sets those fields back to null one time.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MultipleAttachmentAdapter$ViewHolder$$ViewBinder<T extends MultipleAttachmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MultipleAttachmentAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so a row layout that lacks one of these ids, or holds a
      // view of another type, fails here when the holder is built rather than later in bindData.
      target.img_report = finder.findRequiredViewAsType(source, R.id.img_report, "field 'img_report'", AppCompatImageView.class);
      target.img_cross = finder.findRequiredViewAsType(source, R.id.img_cross, "field 'img_cross'", AppCompatImageView.class);
      target.sync_data = finder.findRequiredViewAsType(source, R.id.sync_data, "field 'sync_data'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind after the target has been cleared throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.img_report = null;
      target.img_cross = null;
      target.sync_data = null;

      this.target = null;
    }
  }
}
