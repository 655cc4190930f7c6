/*
 * Connects a HeaderViewHolder to its two views through ButterKnife. bind builds an InnerUnbinder,
 * whose constructor finds the header layout and the title text view in the source and stores them
 * on the holder. Its unbind sets both fields back to null.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class CheckSheetQuestionAdapter$HeaderViewHolder$$ViewBinder<T extends CheckSheetQuestionAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckSheetQuestionAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at once if the layout lacks the id or the view found has another type.
      target.llHeaderView = finder.findRequiredViewAsType(source, R.id.llHeaderView, "field 'llHeaderView'", LinearLayout.class);
      target.tvHeader = finder.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llHeaderView = null;
      target.tvHeader = null;

      this.target = null;
    }
  }
}
