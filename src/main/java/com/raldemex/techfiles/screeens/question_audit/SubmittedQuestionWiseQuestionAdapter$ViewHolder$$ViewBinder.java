/*
 * Binds the five views of one submitted question-wise audit row into the adapter's ViewHolder
 * fields, and clears them again on unbind. bind creates an InnerUnbinder, whose constructor does
 * all the view lookups, and the returned Unbinder is the handle for releasing them.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubmittedQuestionWiseQuestionAdapter$ViewHolder$$ViewBinder<T extends SubmittedQuestionWiseQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup work happens in the constructor, so binding is finished once this returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedQuestionWiseQuestionAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; null here marks the bindings as already released.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the layout lacks the id or the view has another type,
      // ButterKnife throws, and the quoted field name appears in its message.
      target.ivUser = finder.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvRecordID = finder.findRequiredViewAsType(source, R.id.tvRecordID, "field 'tvRecordID'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance fails here instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivUser = null;
      target.tvName = null;
      target.tvCheckSheetName = null;
      target.tvDate = null;
      target.tvRecordID = null;

      // Dropping the reference is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
