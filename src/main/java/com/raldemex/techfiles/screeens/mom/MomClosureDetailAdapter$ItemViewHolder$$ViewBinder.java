/*
 * Binds the closure detail row's name and status labels into its holder, and clears both fields
 * again on unbind. Both lookups are required and typed as TextView, so the row layout must contain
 * both ids. Unbinding twice throws, because the target is cleared after the first call.
 */
package com.raldemex.techfiles.screeens.mom;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class MomClosureDetailAdapter$ItemViewHolder$$ViewBinder<T extends MomClosureDetailAdapter.ItemViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MomClosureDetailAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtUsername = finder.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
      target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtUsername = null;
      target.txtStatus = null;

      this.target = null;
    }
  }
}
