/*
 * Binds the four row views of a form list item into a ViewHolder and later clears them. bind
 * creates an InnerUnbinder, whose constructor looks up each view by id in source and assigns it to
 * the matching field of the target. unbind nulls those fields and drops the target, so it can
 * succeed only once per binding.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormViaFormListAdapter$ViewHolder$$ViewBinder<T extends FormViaFormListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormViaFormListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another type makes the finder fail, and
      // the quoted field name appears in the error.
      target.ivForm = finder.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", AppCompatImageView.class);
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFormNameExpendable = finder.findRequiredViewAsType(source, R.id.tvFormNameExpendable, "field 'tvFormNameExpendable'", TextView.class);
      target.tvFormDate = finder.findRequiredViewAsType(source, R.id.tvFormDate, "field 'tvFormDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivForm = null;
      target.tvFormName = null;
      target.tvFormNameExpendable = null;
      target.tvFormDate = null;

      this.target = null;
    }
  }
}
