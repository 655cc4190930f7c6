/*
 * Implements ButterKnife's ViewBinder for the question adapter's ViewHolder. bind hands all the
 * work to an InnerUnbinder: its constructor looks up eighteen views in source by id and stores
 * each one in the matching holder field, and its unbind sets those same fields back to null. Each
 * lookup uses findRequiredViewAsType, so the layout given as source must contain every id with a
 * compatible view type. Binding happens once, when the InnerUnbinder is built. Unbinding is
 * allowed once, and only after that.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the ViewHolder's views by id.
 */
public class QuestionWiseAuditCheckPointQuestionAdapter$ViewHolder$$ViewBinder<T extends QuestionWiseAuditCheckPointQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned object does the binding in its constructor and can undo it later, so callers
    // keep it only if they need to clear the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound holder so unbind can clear exactly the fields that were set; a null target
   * means unbinding has already run.
   */
  protected static class InnerUnbinder<T extends QuestionWiseAuditCheckPointQuestionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the holder field, so a missing or mistyped view fails with a
      // message that points at that field. These ids have to exist in item_question_wise_audit,
      // the layout the adapter inflates for every row.
      target.tvQues = finder.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
      target.ivEditRemark = finder.findRequiredViewAsType(source, R.id.ivEditRemark, "field 'ivEditRemark'", AppCompatImageView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextInputEditText.class);
      target.tvBtnCancel = finder.findRequiredViewAsType(source, R.id.tvBtnCancel, "field 'tvBtnCancel'", TextView.class);
      target.tvBtnOk = finder.findRequiredViewAsType(source, R.id.tvBtnOk, "field 'tvBtnOk'", TextView.class);
      target.rlNoteInput = finder.findRequiredViewAsType(source, R.id.rlNoteInput, "field 'rlNoteInput'", RelativeLayout.class);
      target.cbNC = finder.findRequiredViewAsType(source, R.id.cbNC, "field 'cbNC'", CheckBox.class);
      target.cbImprovement = finder.findRequiredViewAsType(source, R.id.cbImprovement, "field 'cbImprovement'", CheckBox.class);
      target.cbRNC = finder.findRequiredViewAsType(source, R.id.cbRNC, "field 'cbRNC'", CheckBox.class);
      target.ivDeviation = finder.findRequiredViewAsType(source, R.id.ivDeviation, "field 'ivDeviation'", AppCompatImageView.class);
      target.tvTargetDate = finder.findRequiredViewAsType(source, R.id.tvTargetDate, "field 'tvTargetDate'", TextView.class);
      target.tvSelectResponsibility = finder.findRequiredViewAsType(source, R.id.tvSelectResponsibility, "field 'tvSelectResponsibility'", TextView.class);
      target.edtCounterMeasure = finder.findRequiredViewAsType(source, R.id.edtCounterMeasure, "field 'edtCounterMeasure'", TextInputEditText.class);
      target.tilCounterMeasure = finder.findRequiredViewAsType(source, R.id.tilCounterMeasure, "field 'tilCounterMeasure'", TextInputLayout.class);
      target.llNotOk = finder.findRequiredViewAsType(source, R.id.llNotOk, "field 'llNotOk'", LinearLayout.class);
      target.btnSubmit = finder.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here rather than quietly doing nothing, because the first call
      // already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvQues = null;
      target.ivEditRemark = null;
      target.llAnsContainer = null;
      target.tvRemark = null;
      target.edtRemark = null;
      target.tvBtnCancel = null;
      target.tvBtnOk = null;
      target.rlNoteInput = null;
      target.cbNC = null;
      target.cbImprovement = null;
      target.cbRNC = null;
      target.ivDeviation = null;
      target.tvTargetDate = null;
      target.tvSelectResponsibility = null;
      target.edtCounterMeasure = null;
      target.tilCounterMeasure = null;
      target.llNotOk = null;
      target.btnSubmit = null;

      // Dropping the reference releases the holder and makes any repeat call hit the guard above.
      this.target = null;
    }
  }
}
