/*
 * Looks up the two TextViews of an info row by id, stores them on a FvfInfoAdapter.ViewHolder, and
 * clears them again on unbind. bind creates an InnerUnbinder, whose constructor fills the fields.
 * unbind nulls those fields and can succeed only once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FvfInfoAdapter$ViewHolder$$ViewBinder<T extends FvfInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FvfInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or is not a TextView, and the quoted
      // text names the field in that error.
      target.txtDate = finder.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
      target.txtComment = finder.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first unbind sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtDate = null;
      target.txtComment = null;

      this.target = null;
    }
  }
}
