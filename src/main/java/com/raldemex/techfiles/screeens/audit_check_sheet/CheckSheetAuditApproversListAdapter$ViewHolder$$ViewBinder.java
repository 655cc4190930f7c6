/*
 * Binds the five views of a CheckSheetAuditApproversListAdapter row holder by id and clears them
 * again. bind returns an unbinder whose constructor finds ivStatus, tvName, tvDate, tvStatus and
 * cbApprove in the source and assigns them to the holder's fields, failing if a view is missing or
 * has the wrong type. unbind nulls those fields and drops the target.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetAuditApproversListAdapter$ViewHolder$$ViewBinder<T extends CheckSheetAuditApproversListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetAuditApproversListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.cbApprove = finder.findRequiredViewAsType(source, R.id.cbApprove, "field 'cbApprove'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivStatus = null;
      target.tvName = null;
      target.tvDate = null;
      target.tvStatus = null;
      target.cbApprove = null;

      this.target = null;
    }
  }
}
