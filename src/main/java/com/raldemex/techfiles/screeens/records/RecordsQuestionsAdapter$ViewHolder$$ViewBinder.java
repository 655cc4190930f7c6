/*
 * Looks up the three views of a records section row by their ids and stores them in the holder's
 * fields, then clears those fields again on unbind. bind creates an InnerUnbinder, whose
 * constructor does all the lookups. unbind can run once per binding: a second call finds target
 * already null and throws.
 */
package com.raldemex.techfiles.screeens.records;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class RecordsQuestionsAdapter$ViewHolder$$ViewBinder<T extends RecordsQuestionsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecordsQuestionsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if source has no view with this id or the view is not of the
      // given class, so item_records_section must contain all three ids.
      target.tvSectionName = finder.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
      target.llRepeat = finder.findRequiredViewAsType(source, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvSectionName = null;
      target.llRepeatContainer = null;
      target.llRepeat = null;

      // Dropping the holder reference is what makes the next unbind call fail fast instead of
      // clearing the fields twice.
      this.target = null;
    }
  }
}
