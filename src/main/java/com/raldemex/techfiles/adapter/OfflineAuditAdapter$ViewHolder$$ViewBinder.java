/*
 * Fills the four view fields of an OfflineAuditAdapter.ViewHolder from its item layout and clears
 * them again; bind returns the InnerUnbinder that does both. Each lookup fails with an exception
 * if its id is missing or the view found has another type.
 */
package com.raldemex.techfiles.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class OfflineAuditAdapter$ViewHolder$$ViewBinder<T extends OfflineAuditAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OfflineAuditAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.img_synch = finder.findRequiredViewAsType(source, R.id.img_synch, "field 'img_synch'", AppCompatImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is left null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.img_synch = null;
      target.tvName = null;
      target.tvTicketNo = null;
      target.tvDate = null;

      this.target = null;
    }
  }
}
