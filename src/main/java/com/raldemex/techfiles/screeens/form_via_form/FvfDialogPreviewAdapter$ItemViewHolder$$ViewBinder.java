/*
 * Connects an ItemViewHolder's three view fields to the views of a row layout and later undoes
 * that link. bind returns an InnerUnbinder whose constructor looks up each id in the source and
 * assigns the result to the holder, failing when a required view is missing or has another type;
 * unbind then nulls those fields and its own target.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FvfDialogPreviewAdapter$ItemViewHolder$$ViewBinder<T extends FvfDialogPreviewAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FvfDialogPreviewAdapter$ItemViewHolder$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FvfDialogPreviewAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Because target is nulled as the last step of unbind, a second call ends here and throws
      // instead of clearing the fields again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.tvSectionName = null;
      this.target.llRepeatContainer = null;
      this.target.llRepeat = null;

      this.target = null;
    }
  }
}
