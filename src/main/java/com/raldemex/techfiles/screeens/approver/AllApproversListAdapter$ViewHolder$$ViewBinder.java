/*
 * Wires the eight view fields of AllApproversListAdapter.ViewHolder to views in a row layout and
 * clears them again. bind hands off to InnerUnbinder, whose constructor performs every lookup at
 * once. The returned Unbinder keeps the holder so that unbind can null the same fields later, and
 * it can be used only once.
 */
package com.raldemex.techfiles.screeens.approver;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AllApproversListAdapter$ViewHolder$$ViewBinder<T extends AllApproversListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AllApproversListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the id is missing from source or the view is not of the given
      // class, Finder fails with the quoted field name in its message, so a layout change must
      // keep these ids and types.
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.cbApprove = finder.findRequiredViewAsType(source, R.id.cbApprove, "field 'cbApprove'", CheckBox.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.llInfo = finder.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
      target.tvApprovedBy = finder.findRequiredViewAsType(source, R.id.tvApprovedBy, "field 'tvApprovedBy'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here because target was nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivStatus = null;
      target.tvName = null;
      target.tvStatus = null;
      target.cbApprove = null;
      target.ivInformation = null;
      target.tvDate = null;
      target.llInfo = null;
      target.tvApprovedBy = null;

      // Dropping the reference marks this unbinder as used and lets the holder be released.
      this.target = null;
    }
  }
}
