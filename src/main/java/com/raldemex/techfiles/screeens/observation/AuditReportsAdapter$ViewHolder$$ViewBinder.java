/*
 * Connects an AuditReportsAdapter.ViewHolder's two TextView fields to the tvQuestion and tvAnswer
 * views using ButterKnife's Finder, and clears them on unbind. bind returns an InnerUnbinder whose
 * constructor does the lookups, so the fields are set by the time bind returns.
 */
package com.raldemex.techfiles.screeens.observation;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AuditReportsAdapter$ViewHolder$$ViewBinder<T extends AuditReportsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AuditReportsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
      // quoted field name is used in that error message.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws, because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQuestion = null;
      target.tvAnswer = null;

      this.target = null;
    }
  }
}
