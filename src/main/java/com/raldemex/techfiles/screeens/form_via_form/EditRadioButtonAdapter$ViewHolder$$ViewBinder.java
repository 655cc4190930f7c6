/*
 * Connects the three views of an EditRadioButtonAdapter row to its ViewHolder fields using
 * ButterKnife's Finder, and clears them again on unbind. bind does no lookups itself. It builds an
 * InnerUnbinder whose constructor fills the holder's fields, so they are set once bind returns.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class EditRadioButtonAdapter$ViewHolder$$ViewBinder<T extends EditRadioButtonAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Keeps the bound holder until unbind so that the same fields can be nulled later. A null target
   * marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends EditRadioButtonAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // llLayout and llBackGround are optional lookups, so a row layout without these ids leaves
      // them null. txtTitle is required, and its lookup fails if the id is absent.
      target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
      target.llBackGround = finder.findOptionalViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llLayout = null;
      target.llBackGround = null;
      target.txtTitle = null;

      this.target = null;
    }
  }
}
