/*
 * Connects the image, container and title views of an EditRadioImageAdapter row to its ViewHolder
 * fields using ButterKnife's Finder, and nulls them on unbind. bind passes the work to an
 * InnerUnbinder, whose constructor does every lookup.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class EditRadioImageAdapter$ViewHolder$$ViewBinder<T extends EditRadioImageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the target holder until unbind. A null target means the bindings are already gone.
   */
  protected static class InnerUnbinder<T extends EditRadioImageAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // imageView and txtTitle are required lookups and fail if their ids are missing. llLayout is
      // optional and may be left null.
      target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
      target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.llLayout = null;
      target.txtTitle = null;

      this.target = null;
    }
  }
}
