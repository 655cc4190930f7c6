/*
 * Binds the five views of a FormViaFormAuditReportsAdapter.ViewHolder by resource id through
 * ButterKnife's Finder, and clears them again on unbind. bind hands back an InnerUnbinder whose
 * constructor does every lookup; that unbinder holds the target until unbind is called once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FormViaFormAuditReportsAdapter$ViewHolder$$ViewBinder<T extends FormViaFormAuditReportsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormViaFormAuditReportsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts it to the given class. The
      // string names the field in the error ButterKnife raises when the view is missing or has
      // another type.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvImageView = finder.findRequiredViewAsType(source, R.id.tvImageView, "field 'tvImageView'", ImageView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.recyclerViewOptional = finder.findRequiredViewAsType(source, R.id.recyclerViewOptional, "field 'recyclerViewOptional'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQuestion = null;
      target.tvAnswer = null;
      target.tvImageView = null;
      target.recyclerView = null;
      target.recyclerViewOptional = null;

      // Dropping the reference releases the holder and marks this unbinder as spent.
      this.target = null;
    }
  }
}
