/*
 * Sets the two text views of an AlarmInfoAdapter row into its ViewHolder fields, and sets them
 * back to null on unbind.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AlarmInfoAdapter$ViewHolder$$ViewBinder<T extends AlarmInfoAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlarmInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails with an error naming the field if the row layout lacks either ID or holds a view of
      // another type.
      target.tvTagName = finder.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
      target.tvTagValue = finder.findRequiredViewAsType(source, R.id.tvTagValue, "field 'tvTagValue'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTagName = null;
      target.tvTagValue = null;

      this.target = null;
    }
  }
}
