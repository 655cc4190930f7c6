/*
 * Fills an alarm row holder's tvName and tvDescription fields with the views found under
 * R.id.tvName and R.id.tvDescription in the source, and nulls them again on unbind. bind returns
 * an InnerUnbinder whose constructor does the lookups, so the holder's fields are set by the time
 * bind returns.
 */
package com.raldemex.techfiles.screeens.notifications;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AlarmAdapter$ViewHolder$$ViewBinder<T extends AlarmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlarmAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvDescription = null;

      this.target = null;
    }
  }
}
