/*
 * Binds the seven view fields of a section item holder to views looked up by id in a given source,
 * and clears them again on request. bind hands back an unbinder whose constructor does every
 * lookup at once. That unbinder keeps the holder so that unbind can null the same fields later.
 * Once unbind has run, the stored target is null and a second call fails.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class FormViaFormSectionAdapter$ItemViewHolder$$ViewBinder<T extends FormViaFormSectionAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookups happen inside the unbinder's constructor, so every field is set before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FormViaFormSectionAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error Butter Knife raises when the id is not found
      // or the view has a different class.
      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
      target.repeatLabel = finder.findRequiredViewAsType(source, R.id.repeatLabel, "field 'repeatLabel'", TextView.class);
      target.txtRepeatCount = finder.findRequiredViewAsType(source, R.id.txtRepeatCount, "field 'txtRepeatCount'", TextView.class);
      target.ivForm = finder.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", AppCompatImageView.class);
      target.llThumbNail = finder.findRequiredViewAsType(source, R.id.llThumbNail, "field 'llThumbNail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a repeat call reaches this check and throws
      // instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSectionName = null;
      target.llRepeatContainer = null;
      target.llRepeat = null;
      target.repeatLabel = null;
      target.txtRepeatCount = null;
      target.ivForm = null;
      target.llThumbNail = null;

      this.target = null;
    }
  }
}
