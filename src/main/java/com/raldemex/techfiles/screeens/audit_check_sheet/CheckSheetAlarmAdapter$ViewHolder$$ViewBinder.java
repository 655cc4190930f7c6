/*
 * Connects a CheckSheetAlarmAdapter.ViewHolder to the views of its item layout through
 * ButterKnife. bind creates an InnerUnbinder, whose constructor finds each view by id and assigns
 * it to the matching holder field. unbind later clears the same five fields. The quoted field
 * names are only used in the error raised when a required view is missing or has the wrong type.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetAlarmAdapter$ViewHolder$$ViewBinder<T extends CheckSheetAlarmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetAlarmAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * The lookups run in the constructor, so the holder's fields are filled as soon as bind
     * returns.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
      target.tvAlarmName = finder.findRequiredViewAsType(source, R.id.tvAlarmName, "field 'tvAlarmName'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
      target.imgIndicater = finder.findRequiredViewAsType(source, R.id.imgIndicater, "field 'imgIndicater'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each InnerUnbinder can be unbound
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tvName = null;
      target.tvDescription = null;
      target.tvAlarmName = null;
      target.tvCount = null;
      target.imgIndicater = null;

      // Dropping the holder reference is the state that the null check above tests.
      this.target = null;
    }
  }
}
