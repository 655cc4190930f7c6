/*
 * Connects an ExternalApiOuterAdapter row's text view and nested RecyclerView to its ViewHolder
 * using ButterKnife's Finder, and nulls them on unbind. InnerUnbinder's constructor does both
 * required lookups, so a row layout missing either id fails at bind time.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class ExternalApiOuterAdapter$ViewHolder$$ViewBinder<T extends ExternalApiOuterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the holder being bound. unbind clears this reference along with the view fields.
   */
  protected static class InnerUnbinder<T extends ExternalApiOuterAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtData = finder.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
      target.innerRecyclerView = finder.findRequiredViewAsType(source, R.id.innerRecyclerView, "field 'innerRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding a second time throws, since target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtData = null;
      target.innerRecyclerView = null;

      this.target = null;
    }
  }
}
