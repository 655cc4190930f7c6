/*
 * Sets the three row views of AlarmDescriptionDataAdapter into its ViewHolder fields, and sets
 * them back to null on unbind.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class AlarmDescriptionDataAdapter$ViewHolder$$ViewBinder<T extends AlarmDescriptionDataAdapter.ViewHolder> implements ViewBinder<T> {

  /**
   * The returned unbinder has already filled the target's fields in its constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlarmDescriptionDataAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the field if the layout lacks the ID or the view
      // has another type, so the row layout must hold all three views.
      target.txt_description = finder.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
      target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
      target.img_report = finder.findRequiredViewAsType(source, R.id.img_report, "field 'img_report'", AppCompatImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txt_description = null;
      target.cardView = null;
      target.img_report = null;

      this.target = null;
    }
  }
}
