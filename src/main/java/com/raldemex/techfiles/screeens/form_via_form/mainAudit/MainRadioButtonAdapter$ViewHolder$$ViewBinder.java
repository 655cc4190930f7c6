/*
 * Binds the title and the two layout views of a radio option holder by id, and clears them on
 * unbind. llLayout and llBackGround are looked up as optional, so they stay null when the layout
 * lacks them, while txtTitle must exist or binding fails.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MainRadioButtonAdapter$ViewHolder$$ViewBinder<T extends MainRadioButtonAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainRadioButtonAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
      target.llBackGround = finder.findOptionalViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so bindings are cleared once per
      // Unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.llLayout = null;
      target.llBackGround = null;
      target.txtTitle = null;

      this.target = null;
    }
  }
}
