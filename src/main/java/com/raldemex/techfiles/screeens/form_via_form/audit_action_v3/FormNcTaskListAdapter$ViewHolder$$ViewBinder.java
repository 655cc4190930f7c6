/*
 * Looks up each view a task row needs by resource id, stores it in the row holder's fields, and
 * clears those fields again on unbind. bind hands the work to an InnerUnbinder, whose constructor
 * does every lookup at once. The unbinder keeps the target until unbind, which nulls each field
 * and then its own reference.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormNcTaskListAdapter$ViewHolder$$ViewBinder<T extends FormNcTaskListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends FormNcTaskListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field in the error raised when a required view is absent
      // or is not of the given class.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFiledName = finder.findRequiredViewAsType(source, R.id.tvFiledName, "field 'tvFiledName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      // The field is llBackground, but the layout id is llbackground in lower case.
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
      // Because unbind nulls the target below, a second call fails here rather than passing
      // without effect.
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
      target.tvProxyDate = null;
      target.llAnswerImage = null;

      // Dropping the reference lets the holder be collected and makes any later unbind throw.
      this.target = null;
    }
  }
}
