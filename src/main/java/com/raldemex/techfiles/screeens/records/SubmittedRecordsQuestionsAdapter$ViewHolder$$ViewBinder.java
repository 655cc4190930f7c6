/*
 * Connects the question adapter's ViewHolder to its layout. The constructor looks up tvSectionName
 * and llRepeatContainer in the source view by id and assigns them to the holder.
 * findRequiredViewAsType throws when a view is missing or has another type. unbind clears both
 * fields.
 */
package com.raldemex.techfiles.screeens.records;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class SubmittedRecordsQuestionsAdapter$ViewHolder$$ViewBinder<T extends SubmittedRecordsQuestionsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedRecordsQuestionsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSectionName = null;
      target.llRepeatContainer = null;

      this.target = null;
    }
  }
}
