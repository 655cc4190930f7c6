/*
 * Binds the image and title views of a CopyRadioImageAdapter row into its ViewHolder fields and
 * clears them on unbind. Both lookups are required, so a row layout missing either id, or holding
 * the wrong view type, makes the InnerUnbinder constructor throw.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CopyRadioImageAdapter$ViewHolder$$ViewBinder<T extends CopyRadioImageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CopyRadioImageAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws; after the first call the holder keeps no view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.txtTitle = null;

      this.target = null;
    }
  }
}
