/*
 * Assigns and clears the four text fields of SubmittedFVFListAdapter.ViewHolder. bind creates an
 * InnerUnbinder, whose constructor looks up tvName, tvAuditedBy, tvDate and tvAnswer in source by
 * id and sets them on the holder. unbind nulls all four fields and the stored target.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedFVFListAdapter$ViewHolder$$ViewBinder<T extends SubmittedFVFListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SubmittedFVFListAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedFVFListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if the row layout lacks this id or holds another view type
      // there.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvAuditedBy = finder.findRequiredViewAsType(source, R.id.tvAuditedBy, "field 'tvAuditedBy'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is cleared as the last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvAuditedBy = null;
      target.tvDate = null;
      target.tvAnswer = null;

      this.target = null;
    }
  }
}
