/*
 * Looks up the five views of a submitted-record row by their ids and stores them in the holder's
 * fields, then clears them on unbind. bind creates an InnerUnbinder whose constructor does the
 * lookups. A second unbind finds target already null and throws, so each binding can be released
 * only once.
 */
package com.raldemex.techfiles.screeens.records;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubmittedRecordsAdapter$ViewHolder$$ViewBinder<T extends SubmittedRecordsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmittedRecordsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if item_my_records lacks the id or the view has another class, so
      // ivUser must be a CircleImageView.
      target.ivUser = finder.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
      target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.tvRecordID = finder.findRequiredViewAsType(source, R.id.tvRecordID, "field 'tvRecordID'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null check turns a repeated unbind into an immediate error instead of a silent second
      // clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivUser = null;
      target.tvName = null;
      target.tvCheckSheetName = null;
      target.tvDate = null;
      target.tvRecordID = null;

      this.target = null;
    }
  }
}
