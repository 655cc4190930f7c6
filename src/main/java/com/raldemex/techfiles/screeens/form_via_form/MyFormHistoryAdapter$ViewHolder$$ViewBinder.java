/*
 * Binds each view field of a MyFormHistoryAdapter.ViewHolder to its view in the row layout, and
 * later clears those fields. bind creates an InnerUnbinder, whose constructor looks up every view
 * by id through the Finder and casts it to the field's type. unbind then nulls the same fields and
 * drops the target reference. The order of calls is fixed: bind once, then unbind once; a second
 * unbind throws.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

/**
 * Implements ButterKnife's ViewBinder contract for the row holder; the type bound on T lets the
 * same binder serve any subclass of ViewHolder.
 */
public class MyFormHistoryAdapter$ViewHolder$$ViewBinder<T extends MyFormHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens at once in the InnerUnbinder constructor, so a missing or mistyped view
    // fails here rather than at first use. The returned object is the only handle for clearing the
    // bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFormHistoryAdapter.ViewHolder> implements Unbinder {
    /**
     * Held until unbind runs and null afterwards, which is how a repeated unbind is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class; the quoted field text is the description used in that failure. llLocalStatus
      // and llWorkFlowStatus below are looked up as ImageView, matching their field types in
      // ViewHolder.
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.imgCopy = finder.findRequiredViewAsType(source, R.id.imgCopy, "field 'imgCopy'", AppCompatImageView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.llAnswerImage = finder.findRequiredViewAsType(source, R.id.llAnswerImage, "field 'llAnswerImage'", LinearLayout.class);
      target.cardMainView = finder.findRequiredViewAsType(source, R.id.cardMainView, "field 'cardMainView'", LinearLayout.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
      target.imgEdit = finder.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
      target.imgIndicaterTaskStatus = finder.findRequiredViewAsType(source, R.id.imgIndicaterTaskStatus, "field 'imgIndicaterTaskStatus'", ImageView.class);
      target.llLocalStatus = finder.findRequiredViewAsType(source, R.id.llLocalStatus, "field 'llLocalStatus'", ImageView.class);
      target.imgIndicaterActionStatus = finder.findRequiredViewAsType(source, R.id.imgIndicaterActionStatus, "field 'imgIndicaterActionStatus'", ImageView.class);
      target.llWorkFlowStatus = finder.findRequiredViewAsType(source, R.id.llWorkFlowStatus, "field 'llWorkFlowStatus'", ImageView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
      target.imgQRCode = finder.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", AppCompatImageView.class);
      target.llQr = finder.findRequiredViewAsType(source, R.id.llQr, "field 'llQr'", LinearLayout.class);
      target.llStatus = finder.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayoutCompat.class);
      target.tvDuration = finder.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
      target.cardTaskStatus = finder.findRequiredViewAsType(source, R.id.cardTaskStatus, "field 'cardTaskStatus'", CardView.class);
      target.cardActionStatus = finder.findRequiredViewAsType(source, R.id.cardActionStatus, "field 'cardActionStatus'", CardView.class);
      target.cardSecondary = finder.findRequiredViewAsType(source, R.id.cardSecondary, "field 'cardSecondary'", CardView.class);
      target.txtScore = finder.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
      target.tvSku = finder.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
      target.tvResource = finder.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
      target.tvProxyDate = finder.findRequiredViewAsType(source, R.id.tvProxyDate, "field 'tvProxyDate'", TextView.class);
      target.tagSerialId = finder.findRequiredViewAsType(source, R.id.tagSerialId, "field 'tagSerialId'", TextView.class);
      target.llReSubmit = finder.findRequiredViewAsType(source, R.id.llReSubmit, "field 'llReSubmit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since this.target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field releases the view references held by the holder; this list must stay in
      // step with the fields assigned in the constructor.
      target.tvFormName = null;
      target.tvTicketNo = null;
      target.tvDate = null;
      target.ivInformation = null;
      target.imgCopy = null;
      target.tvAnswer = null;
      target.llAnswerImage = null;
      target.cardMainView = null;
      target.ivImage = null;
      target.imgEdit = null;
      target.imgIndicaterTaskStatus = null;
      target.llLocalStatus = null;
      target.imgIndicaterActionStatus = null;
      target.llWorkFlowStatus = null;
      target.tvUserName = null;
      target.imgQRCode = null;
      target.llQr = null;
      target.llStatus = null;
      target.tvDuration = null;
      target.cardTaskStatus = null;
      target.cardActionStatus = null;
      target.cardSecondary = null;
      target.txtScore = null;
      target.tvSku = null;
      target.tvResource = null;
      target.tvProxyDate = null;
      target.tagSerialId = null;
      target.llReSubmit = null;

      // Clearing the reference is what the null check at the top of unbind tests on the next call.
      this.target = null;
    }
  }
}
