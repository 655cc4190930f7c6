/*
 * Looks up the four TextViews of an approval-history row by id and assigns them to the
 * ApproveAdapter.ViewHolder fields, then clears those fields on unbind.
 */
package com.raldemex.techfiles.screeens.form_via_form.approveDetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ApproveAdapter$ViewHolder$$ViewBinder<T extends ApproveAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound holder so unbind can null its views. target becomes null after the first
   * unbind, so a second call throws.
   */
  protected static class InnerUnbinder<T extends ApproveAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field getTvAuditBy receives the view with id tvApprovedBy.
      target.getTvAuditBy = finder.findRequiredViewAsType(source, R.id.tvApprovedBy, "field 'getTvAuditBy'", TextView.class);
      target.tvApprovedStatus = finder.findRequiredViewAsType(source, R.id.tvApprovedStatus, "field 'tvApprovedStatus'", TextView.class);
      target.tvApprovedDate = finder.findRequiredViewAsType(source, R.id.tvApprovedDate, "field 'tvApprovedDate'", TextView.class);
      target.tvApprovedRemark = finder.findRequiredViewAsType(source, R.id.tvApprovedRemark, "field 'tvApprovedRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.getTvAuditBy = null;
      target.tvApprovedStatus = null;
      target.tvApprovedDate = null;
      target.tvApprovedRemark = null;

      this.target = null;
    }
  }
}
