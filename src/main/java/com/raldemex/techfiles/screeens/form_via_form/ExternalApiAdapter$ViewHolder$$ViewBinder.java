/*
 * Connects an ExternalApiAdapter row's text view and separator view to its ViewHolder using
 * ButterKnife's Finder, and nulls both on unbind. The constructor of InnerUnbinder does the
 * lookups when bind is called.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ExternalApiAdapter$ViewHolder$$ViewBinder<T extends ExternalApiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExternalApiAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtData = finder.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
      // The field is a plain View, so the untyped required lookup is used and no cast check is
      // made.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws because target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtData = null;
      target.view = null;

      this.target = null;
    }
  }
}
