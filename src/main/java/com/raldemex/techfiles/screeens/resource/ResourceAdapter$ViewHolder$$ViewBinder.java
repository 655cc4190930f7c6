/*
 * Connects ResourceAdapter's ViewHolder to its row layout. The constructor finds img_next and
 * tvName by id in the source view and assigns them to the holder. A missing view or one of the
 * wrong type makes findRequiredViewAsType throw. unbind sets both fields to null.
 */
package com.raldemex.techfiles.screeens.resource;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ResourceAdapter$ViewHolder$$ViewBinder<T extends ResourceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResourceAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.img_next = finder.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", AppCompatImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.img_next = null;
      target.tvName = null;

      this.target = null;
    }
  }
}
