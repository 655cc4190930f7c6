/*
 * Connects the six views of one assigned-task row to the matching fields of a
 * FormTaskToMeAdapter.ViewHolder, and later disconnects them. bind creates an InnerUnbinder, whose
 * constructor looks up each view by id in source and casts it to the field's type. unbind sets
 * those fields back to null and drops its own reference to the holder, so each binder can be
 * unbound only once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormTaskToMeAdapter$ViewHolder$$ViewBinder<T extends FormTaskToMeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder it filled so that unbind can later clear the same fields.
   */
  protected static class InnerUnbinder<T extends FormTaskToMeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description goes into the error ButterKnife raises when a required id is
      // missing from the row layout.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvFormName = null;
      target.ivInformation = null;
      target.tvAnswer = null;
      target.tvDate = null;
      target.tvUserName = null;
      target.ivStatus = null;

      this.target = null;
    }
  }
}
