/*
 * Binds the three views of a CopyRadioButtonAdapter row into its ViewHolder fields and clears them
 * on unbind. The InnerUnbinder returned by bind does every lookup in its constructor, so the
 * fields are set once bind returns.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CopyRadioButtonAdapter$ViewHolder$$ViewBinder<T extends CopyRadioButtonAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CopyRadioButtonAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Optional lookups leave llLayout and llBackGround null when the row layout lacks those ids.
      // txtTitle is required, so a missing or wrong-typed view throws.
      target.llLayout = finder.findOptionalViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
      target.llBackGround = finder.findOptionalViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llLayout = null;
      target.llBackGround = null;
      target.txtTitle = null;

      this.target = null;
    }
  }
}
