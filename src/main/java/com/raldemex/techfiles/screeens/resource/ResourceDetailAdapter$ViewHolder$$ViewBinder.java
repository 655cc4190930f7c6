/*
 * Connects a ResourceDetailAdapter.ViewHolder to its eight row views through ButterKnife's
 * ViewBinder interface. bind returns an InnerUnbinder whose constructor looks up each view in the
 * source and assigns it to the holder's field, and unbind sets those fields back to null.
 */
package com.raldemex.techfiles.screeens.resource;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ResourceDetailAdapter$ViewHolder$$ViewBinder<T extends ResourceDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder until unbind; a null target marks that the bindings have already been
   * cleared.
   */
  protected static class InnerUnbinder<T extends ResourceDetailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, final Finder finder, final Object source) {
      this.target = target;

      // findRequiredViewAsType fails, naming the field in its message, when an id is missing or
      // the view has another type, so all eight ids must exist in the row layout with these types.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvActualProduction = finder.findRequiredViewAsType(source, R.id.tvActualProduction, "field 'tvActualProduction'", TextView.class);
      target.tvBalanceProduction = finder.findRequiredViewAsType(source, R.id.tvBalanceProduction, "field 'tvBalanceProduction'", TextView.class);
      target.tvStartDate = finder.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
      target.tvEndDate = finder.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.imgStatus = finder.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
      target.btnExtendPlan = finder.findRequiredViewAsType(source, R.id.btnExtendPlan, "field 'btnExtendPlan'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
      final T target = this.target;
      // A second unbind on the same instance throws instead of silently doing nothing.
      if(target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvActualProduction = null;
      target.tvBalanceProduction = null;
      target.tvStartDate = null;
      target.tvEndDate = null;
      target.tvStatus = null;
      target.imgStatus = null;
      target.btnExtendPlan = null;

      this.target = null;
    }
  }
}
