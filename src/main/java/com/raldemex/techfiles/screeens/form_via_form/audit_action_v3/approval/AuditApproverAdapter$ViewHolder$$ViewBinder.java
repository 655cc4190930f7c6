/*
 * Connects each view field of AuditApproverAdapter.ViewHolder to its view in an item layout, and
 * later releases those references. bind passes the target, finder and source to InnerUnbinder. Its
 * constructor looks up each view by resource id, requiring it to exist and have the given type,
 * and stores it on the holder. unbind nulls the same fields and may run only once.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AuditApproverAdapter$ViewHolder$$ViewBinder<T extends AuditApproverAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder between binding and unbinding; target is non-null from construction until
   * unbind clears it.
   */
  protected static class InnerUnbinder<T extends AuditApproverAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted field name appears in the error the finder raises if
      // the view is missing or has another type.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvAuditBy = finder.findRequiredViewAsType(source, R.id.tvAuditBy, "field 'tvAuditBy'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      // The field llBackground maps to the id llbackground with a lowercase b, so renaming either
      // side must keep the pair matched.
      target.llBackground = finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvProxyDate = finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
      target.llAnswerImage = finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvDate = null;
      target.tvAuditBy = null;
      target.tvTicketNo = null;
      target.ivStatus = null;
      target.llBackground = null;
      target.tvSku = null;
      target.tvResource = null;
      target.tvAnswer = null;
      target.tvProxyDate = null;
      target.llAnswerImage = null;

      // Clearing the reference last releases the holder and marks this unbinder as spent.
      this.target = null;
    }
  }
}
