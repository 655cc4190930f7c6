/*
 * Assigns and clears the three view fields of SubScanQrCodeMainAdapter.ViewHolder. bind creates an
 * InnerUnbinder, whose constructor looks up tvQues, tvAnswer and ivAnswerImage in source by id and
 * assigns them to the target holder. unbind nulls those fields and the stored target.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubScanQrCodeMainAdapter$ViewHolder$$ViewBinder<T extends SubScanQrCodeMainAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SubScanQrCodeMainAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubScanQrCodeMainAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or its view has another type. Each id
      // must therefore exist in the row layout with the stated widget class.
      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.ivAnswerImage = finder.findRequiredViewAsType(source, R.id.ivAnswerImage, "field 'ivAnswerImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call hits this check, because the last step of unbind nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.tvAnswer = null;
      target.ivAnswerImage = null;

      this.target = null;
    }
  }
}
