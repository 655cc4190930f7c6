/*
 * Binds the four row views of SupportAdapter.ViewHolder by ID when ButterKnife.bind runs on a row.
 * unbind clears those fields again.
 */
package com.raldemex.techfiles.screeens.support;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

// Generated code from Butter Knife. Do not modify!
public class SupportAdapter$ViewHolder$$ViewBinder<T extends SupportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SupportAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if a view ID is missing from the inflated row or has another
      // type, so item_support must contain all four views.
      target.tvTicketNo = finder.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
      target.tvTicketName = finder.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
      target.tvModule = finder.findRequiredViewAsType(source, R.id.tvModule, "field 'tvModule'", TextView.class);
      target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTicketNo = null;
      target.tvTicketName = null;
      target.tvModule = null;
      target.imgIndicater = null;

      this.target = null;
    }
  }
}
