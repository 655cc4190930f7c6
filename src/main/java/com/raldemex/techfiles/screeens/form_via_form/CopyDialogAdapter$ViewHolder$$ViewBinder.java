/*
 * Binds the single label view of a CopyDialogAdapter.ViewHolder by id and clears it on unbind.
 * findRequiredViewAsType fails while binding when txtCopyLabel is missing or is not a TextView. A
 * second unbind call throws because target is already null.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CopyDialogAdapter$ViewHolder$$ViewBinder<T extends CopyDialogAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CopyDialogAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtCopyLabel = finder.findRequiredViewAsType(source, R.id.txtCopyLabel, "field 'txtCopyLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtCopyLabel = null;

      this.target = null;
    }
  }
}
