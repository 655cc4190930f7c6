/*
 * Looks up the row's tvName TextView for CheckSheetIotAlarmsAdapter.ViewHolder and assigns it into
 * the holder, then clears it again on unbind.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetIotAlarmsAdapter$ViewHolder$$ViewBinder<T extends CheckSheetIotAlarmsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetIotAlarmsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup: a row layout without a TextView of this id makes binding fail instead
      // of leaving tvName null.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
      // Unbinding twice throws, because the target is nulled below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvName = null;

      target = null;
    }
  }
}
