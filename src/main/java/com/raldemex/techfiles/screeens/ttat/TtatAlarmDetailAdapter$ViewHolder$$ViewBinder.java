/*
 * Looks up the four views of one alarm detail row and stores them in a
 * TtatAlarmDetailAdapter.ViewHolder, then nulls them on unbind. bind creates an InnerUnbinder
 * whose constructor performs every lookup against the source view.
 */
package com.raldemex.techfiles.screeens.ttat;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class TtatAlarmDetailAdapter$ViewHolder$$ViewBinder<T extends TtatAlarmDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TtatAlarmDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of the wrong class makes findRequiredViewAsType throw with the
      // quoted field name in the message.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run once per bind; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvDescription = null;
      target.tvDate = null;
      target.imgIndicater = null;

      this.target = null;
    }
  }
}
