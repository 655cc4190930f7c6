/*
 * Implements the ButterKnife ViewBinder for the adapter's row holder. bind passes the holder and
 * its view source to InnerUnbinder, whose constructor looks up all sixteen row views by resource
 * ID and stores each one in the matching holder field. The returned Unbinder later sets those same
 * fields back to null and drops its own reference to the holder. It can therefore be used once,
 * and a second unbind call throws.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormNcTaskDetailListAdapter$ViewHolder$$ViewBinder<T extends FormNcTaskDetailListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly inside the InnerUnbinder constructor, so a row layout that lacks
    // one of the views fails at bind time rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormNcTaskDetailListAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the ID is absent from the source or the view is not of
      // the given class; the quoted field text is used only to name the field in that error.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFiledName = finder.findRequiredViewAsType(source, R.id.tvFiledName, "field 'tvFiledName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      // The layout ID is llbackground with a lowercase b while the field is llBackground, so the
      // row layout must keep that exact ID.
      target.llBackground = finder.findRequiredViewAsType(source, R.id.llbackground, "field 'llBackground'", LinearLayout.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.cbSelection = finder.findRequiredViewAsType(source, R.id.cbSelection, "field 'cbSelection'", CheckBox.class);
      target.llAnswerImage = finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
      target.cardNextForm = finder.findRequiredViewAsType(source, R.id.cardNextForm, "field 'cardNextForm'", CardView.class);
      target.txtNextFormLabel = finder.findRequiredViewAsType(source, R.id.txtNextFormLabel, "field 'txtNextFormLabel'", TextView.class);
      target.txtNextFormName = finder.findRequiredViewAsType(source, R.id.txtNextFormName, "field 'txtNextFormName'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling every field stops the holder from keeping the row's views reachable after
      // unbinding.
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
      target.llAnswerImage = null;
      target.cardNextForm = null;
      target.txtNextFormLabel = null;
      target.txtNextFormName = null;
      target.tvRemark = null;

      // Cleared last, so a second unbind hits the check above and throws instead of silently
      // re-clearing.
      this.target = null;
    }
  }
}
