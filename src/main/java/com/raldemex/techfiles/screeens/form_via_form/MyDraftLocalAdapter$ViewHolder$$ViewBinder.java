/*
 * Puts a draft row's name and date TextViews into the holder's fields and clears them. bind
 * creates an InnerUnbinder that looks up both views by id and assigns them, and its unbind sets
 * both fields back to null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MyDraftLocalAdapter$ViewHolder$$ViewBinder<T extends MyDraftLocalAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyDraftLocalAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required and typed, so a row layout missing either id fails when the
      // holder is created.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFormDate = finder.findRequiredViewAsType(source, R.id.tvFormDate, "field 'tvFormDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvFormName = null;
      target.tvFormDate = null;

      this.target = null;
    }
  }
}
