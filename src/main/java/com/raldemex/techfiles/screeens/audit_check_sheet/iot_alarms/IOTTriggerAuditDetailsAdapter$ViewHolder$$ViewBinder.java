/*
 * Assigns the tvQuestion and tvAnswer TextViews of a trigger-detail row into
 * IOTTriggerAuditDetailsAdapter.ViewHolder, and nulls both on unbind, after which the holder is no
 * longer referenced.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class IOTTriggerAuditDetailsAdapter$ViewHolder$$ViewBinder<T extends IOTTriggerAuditDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IOTTriggerAuditDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required; a missing or mistyped view makes binding fail.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only one unbind is allowed per binding, since target is cleared at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvQuestion = null;
      target.tvAnswer = null;

      target = null;
    }
  }
}
