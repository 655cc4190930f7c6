/*
 * Looks up the five views of one alarm list row and stores them in the fields of a
 * TtatAlarmAdapter.ViewHolder, then clears those fields again on unbind. bind only creates an
 * InnerUnbinder, whose constructor does every lookup against the source view. The returned
 * Unbinder holds the target until unbind is called, which may happen once.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class TtatAlarmAdapter$ViewHolder$$ViewBinder<T extends TtatAlarmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TtatAlarmAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: findRequiredViewAsType fails with an exception naming the quoted
      // field if the row layout lacks the id or the view has another class.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvAlarmName = finder.findRequiredViewAsType(source, R.id.tvAlarmName, "field 'tvAlarmName'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
      target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
      target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvAlarmName = null;
      target.tvCount = null;
      target.tvTotalCount = null;
      target.imgIndicater = null;

      // Dropping the target here is what makes a repeated unbind detectable.
      this.target = null;
    }
  }
}
