/*
 * Binds the four text views of an ApproverHistoryAdapter.ViewHolder by id and clears them on
 * unbind. The InnerUnbinder constructor looks up each required view from source through the
 * Finder. A missing id, or a view of another type, fails while binding with the field name in the
 * message. unbind nulls the fields and its own target, so a second call throws.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ApproverHistoryAdapter$ViewHolder$$ViewBinder<T extends ApproverHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApproverHistoryAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null only between binding and unbind.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStatus = null;
      target.tvName = null;
      target.tvDate = null;
      target.tvRemark = null;

      this.target = null;
    }
  }
}
