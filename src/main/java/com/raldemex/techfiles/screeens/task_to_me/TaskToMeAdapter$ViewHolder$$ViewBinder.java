/*
 * Looks up the eighteen views of a TaskToMeAdapter row holder by id, stores them in its fields and
 * releases them on unbind. bind returns an InnerUnbinder that does every lookup in its constructor
 * and remembers the target. unbind nulls the same eighteen fields and then the stored target, so a
 * second call throws IllegalStateException. Adding a view to the holder means adding both a lookup
 * here and a matching null assignment in unbind.
 */
package com.raldemex.techfiles.screeens.task_to_me;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

public class TaskToMeAdapter$ViewHolder$$ViewBinder<T extends TaskToMeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TaskToMeAdapter.ViewHolder> implements Unbinder {
    /**
     * Held only so unbind can reach the holder, and null once unbinding is done.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Typed lookups cast to the named widget class and fail, citing the quoted field, when the
      // id is absent or the view there has another type.
      target.tvAuditedByName = finder.findRequiredViewAsType(source, R.id.tvAuditedByName, "field 'tvAuditedByName'", TextView.class);
      target.tvAuditID = finder.findRequiredViewAsType(source, R.id.tvAuditID, "field 'tvAuditID'", TextView.class);
      target.tvCheckSheetName = finder.findRequiredViewAsType(source, R.id.tvCheckSheetName, "field 'tvCheckSheetName'", TextView.class);
      target.tvMainQuestionAnswer = finder.findRequiredViewAsType(source, R.id.tvMainQuestionAnswer, "field 'tvMainQuestionAnswer'", TextView.class);
      target.ivAuditSubmitted = finder.findRequiredViewAsType(source, R.id.ivAuditSubmitted, "field 'ivAuditSubmitted'", AppCompatImageView.class);
      // viewAction, viewStartAction and the two approval views use the untyped lookup because
      // their fields are plain View, so any widget at these ids is accepted.
      target.viewAction = finder.findRequiredView(source, R.id.viewAction, "field 'viewAction'");
      target.tvAuditSubmitted = finder.findRequiredViewAsType(source, R.id.tvAuditSubmitted, "field 'tvAuditSubmitted'", TextView.class);
      target.viewStartAction = finder.findRequiredView(source, R.id.viewStartAction, "field 'viewStartAction'");
      target.ivAction = finder.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", AppCompatImageView.class);
      target.viewApproval1 = finder.findRequiredView(source, R.id.viewApproval1, "field 'viewApproval1'");
      target.tvAction = finder.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
      target.llAction = finder.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
      target.viewApproval2 = finder.findRequiredView(source, R.id.viewApproval2, "field 'viewApproval2'");
      target.ivApproval = finder.findRequiredViewAsType(source, R.id.ivApproval, "field 'ivApproval'", AppCompatImageView.class);
      target.tvApproval = finder.findRequiredViewAsType(source, R.id.tvApproval, "field 'tvApproval'", TextView.class);
      target.llApproval = finder.findRequiredViewAsType(source, R.id.llApproval, "field 'llApproval'", LinearLayout.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
      target.cardMainView = finder.findRequiredViewAsType(source, R.id.cardMainView, "field 'cardMainView'", CardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled last, so this check only trips after a full pass has already cleared
      // every field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAuditedByName = null;
      target.tvAuditID = null;
      target.tvCheckSheetName = null;
      target.tvMainQuestionAnswer = null;
      target.ivAuditSubmitted = null;
      target.viewAction = null;
      target.tvAuditSubmitted = null;
      target.viewStartAction = null;
      target.ivAction = null;
      target.viewApproval1 = null;
      target.tvAction = null;
      target.llAction = null;
      target.viewApproval2 = null;
      target.ivApproval = null;
      target.tvApproval = null;
      target.llApproval = null;
      target.tvDate = null;
      target.cardMainView = null;

      this.target = null;
    }
  }
}
