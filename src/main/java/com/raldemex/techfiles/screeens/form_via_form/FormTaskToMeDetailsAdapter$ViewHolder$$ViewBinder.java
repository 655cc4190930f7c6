/*
 * Connects the question and answer TextViews of one detail row to a
 * FormTaskToMeDetailsAdapter.ViewHolder, looking each up by id. unbind nulls both fields and the
 * stored holder, so calling it a second time throws IllegalStateException.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormTaskToMeDetailsAdapter$ViewHolder$$ViewBinder<T extends FormTaskToMeDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormTaskToMeDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvQuestion = null;
      target.tvAnswer = null;

      this.target = null;
    }
  }
}
