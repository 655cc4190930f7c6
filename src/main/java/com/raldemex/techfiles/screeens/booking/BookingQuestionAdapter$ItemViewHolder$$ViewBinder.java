/*
 * Generated binder that wires an ItemViewHolder's two views: bind creates an InnerUnbinder whose
 * constructor looks up tvQuestion and llAnsContainer by id in the source and casts each to its
 * type, and unbind later nulls both fields and its own target reference.
 */
package com.raldemex.techfiles.screeens.booking;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class BookingQuestionAdapter$ItemViewHolder$$ViewBinder<T extends BookingQuestionAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookingQuestionAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQuestion = null;
      target.llAnsContainer = null;

      this.target = null;
    }
  }
}
