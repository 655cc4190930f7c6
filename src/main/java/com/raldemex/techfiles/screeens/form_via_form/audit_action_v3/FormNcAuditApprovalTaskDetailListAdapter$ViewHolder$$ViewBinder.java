/*
 * Looks up eleven views by resource id in a list row and stores each in the matching field of the
 * adapter's ViewHolder, then returns an unbinder that later sets those same fields back to null.
 * bind does no lookups itself: it creates the unbinder, and the unbinder's constructor does every
 * lookup, so binding and getting the unbinder happen in one call.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormNcAuditApprovalTaskDetailListAdapter$ViewHolder$$ViewBinder<T extends FormNcAuditApprovalTaskDetailListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is the root view searched for each id, here the row passed to ButterKnife.bind by the
    // ViewHolder.
    return new FormNcAuditApprovalTaskDetailListAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormNcAuditApprovalTaskDetailListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the id is missing or the view has another class, the finder
      // throws, and the quoted field name goes into that error message.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFiledName = finder.findRequiredViewAsType(source, R.id.tvFiledName, "field 'tvFiledName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      // The layout id is the lowercase llbackground while the field is llBackground, so renaming
      // either one means updating this pairing.
      target.llBackground = finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.cbSelection = finder.findRequiredViewAsType(source, R.id.cbSelection, "field 'cbSelection'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvFormName = null;
      target.tvFiledName = null;
      target.tvDate = null;
      target.tvUserName = null;
      target.tvTicketNo = null;
      target.ivStatus = null;
      target.llBackground = null;
      target.tvSku = null;
      target.tvResource = null;
      target.tvAnswer = null;
      target.cbSelection = null;

      // Clearing the reference marks this unbinder as used and stops it holding the ViewHolder.
      this.target = null;
    }
  }
}
