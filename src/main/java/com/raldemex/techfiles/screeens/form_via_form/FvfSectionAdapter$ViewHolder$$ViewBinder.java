/*
 * Binds the seven view fields of an FvfSectionAdapter.ViewHolder and clears them again. bind hands
 * the target to a new InnerUnbinder, whose constructor looks up each id in the source and casts it
 * to the field's type. unbind nulls every field and drops its own target reference, so the binding
 * can be cleared once.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class FvfSectionAdapter$ViewHolder$$ViewBinder<T extends FvfSectionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FvfSectionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is a required one, so a row layout lacking any of these ids fails here
      // instead of leaving a null field for bindData to hit.
      target.ivForm = finder.findRequiredViewAsType(source, R.id.ivForm, "field 'ivForm'", AppCompatImageView.class);
      target.ivColorSchedule = finder.findRequiredViewAsType(source, R.id.ivColorSchedule, "field 'ivColorSchedule'", AppCompatImageView.class);
      target.ivStatus = finder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
      target.tvFormName = finder.findRequiredViewAsType(source, R.id.tvFormName, "field 'tvFormName'", TextView.class);
      target.tvFormNameExpendable = finder.findRequiredViewAsType(source, R.id.tvFormNameExpendable, "field 'tvFormNameExpendable'", TextView.class);
      target.txtLocal = finder.findRequiredViewAsType(source, R.id.txtLocal, "field 'txtLocal'", TextView.class);
      target.llBackGround = finder.findRequiredViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The held target is null only after an earlier unbind, so a second call throws rather than
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivForm = null;
      target.ivColorSchedule = null;
      target.ivStatus = null;
      target.tvFormName = null;
      target.tvFormNameExpendable = null;
      target.txtLocal = null;
      target.llBackGround = null;

      // Dropping the reference lets the holder be collected even if this unbinder is kept.
      this.target = null;
    }
  }
}
