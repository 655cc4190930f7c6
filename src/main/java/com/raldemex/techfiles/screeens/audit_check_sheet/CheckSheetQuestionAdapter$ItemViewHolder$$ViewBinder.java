/*
 * Fills the view fields of an ItemViewHolder through ButterKnife and later clears them again. bind
 * returns an InnerUnbinder whose constructor finds each view of a question row in the source by
 * its id, casts it to the field's type and stores it on the holder. Its unbind sets the same
 * fields to null. The holder keeps its view references only between those two calls. Each
 * InnerUnbinder serves one holder and one unbind.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binder is typed by the holder class, so the same binder serves any subclass of
 * ItemViewHolder.
 */
public class CheckSheetQuestionAdapter$ItemViewHolder$$ViewBinder<T extends CheckSheetQuestionAdapter.ItemViewHolder> implements ViewBinder<T> {
  /**
   * All the work happens in the InnerUnbinder constructor; the returned object is what later
   * releases the views.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound holder so that unbind can reach the same fields; a null target means the
   * bindings are cleared.
   */
  protected static class InnerUnbinder<T extends CheckSheetQuestionAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup here is required. If an id is absent from the source, or the view found is not
     * of the named class, ButterKnife throws and names the field from the description string. A
     * layout that drops any one of these ids therefore breaks binding for the whole row.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // source is whatever was passed to ButterKnife.bind. The holder passes its itemView, so
      // lookups search that row only.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
      target.llQuestionAnsContainer = finder.findRequiredViewAsType(source, R.id.llQuestionAnsContainer, "field 'llQuestionAnsContainer'", LinearLayout.class);
      target.llAnsOptionsContainer = finder.findRequiredViewAsType(source, R.id.llAnsOptionsContainer, "field 'llAnsOptionsContainer'", LinearLayout.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.tilValues = finder.findRequiredViewAsType(source, R.id.tilValues, "field 'tilValues'", TextInputLayout.class);
      target.edtDescription = finder.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", TextInputEditText.class);
      target.tilDescription = finder.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
      target.tvTaskResponsibility = finder.findRequiredViewAsType(source, R.id.tvTaskResponsibility, "field 'tvTaskResponsibility'", TextView.class);
      target.llTaskResponsibility = finder.findRequiredViewAsType(source, R.id.llTaskResponsibility, "field 'llTaskResponsibility'", LinearLayout.class);
      target.tvTaskTargetDate = finder.findRequiredViewAsType(source, R.id.tvTaskTargetDate, "field 'tvTaskTargetDate'", TextView.class);
      target.llTaskTargetDate = finder.findRequiredViewAsType(source, R.id.llTaskTargetDate, "field 'llTaskTargetDate'", LinearLayout.class);
      target.flEditRemark = finder.findRequiredViewAsType(source, R.id.flEditRemark, "field 'flEditRemark'", FrameLayout.class);
      // The three flag check boxes are bound even when a row will hide them; their visibility is
      // not touched here.
      target.cbNCDeviation = finder.findRequiredViewAsType(source, R.id.cbNCDeviation, "field 'cbNCDeviation'", CheckBox.class);
      target.cbImprovement = finder.findRequiredViewAsType(source, R.id.cbImprovement, "field 'cbImprovement'", CheckBox.class);
      target.cbRepeatedNC = finder.findRequiredViewAsType(source, R.id.cbRepeatedNC, "field 'cbRepeatedNC'", CheckBox.class);
      target.ivEditImage = finder.findRequiredViewAsType(source, R.id.ivEditImage, "field 'ivEditImage'", AppCompatImageView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
      target.ivRemoveImage = finder.findRequiredViewAsType(source, R.id.ivRemoveImage, "field 'ivRemoveImage'", AppCompatImageView.class);
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextInputEditText.class);
      target.tilRemarkQues = finder.findRequiredViewAsType(source, R.id.tilRemarkQues, "field 'tilRemarkQues'", TextInputLayout.class);
      target.tvBtnCancel = finder.findRequiredViewAsType(source, R.id.tvBtnCancel, "field 'tvBtnCancel'", TextView.class);
      target.tvBtnOk = finder.findRequiredViewAsType(source, R.id.tvBtnOk, "field 'tvBtnOk'", TextView.class);
      target.rlRemarkInput = finder.findRequiredViewAsType(source, R.id.rlRemarkInput, "field 'rlRemarkInput'", RelativeLayout.class);
      target.edtTargetDate = finder.findRequiredViewAsType(source, R.id.edtTargetDate, "field 'edtTargetDate'", TextInputEditText.class);
      target.tilTargetDate = finder.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
      target.tvSelectResponsibility = finder.findRequiredViewAsType(source, R.id.tvSelectResponsibility, "field 'tvSelectResponsibility'", TextView.class);
      target.edtCounterMeasure = finder.findRequiredViewAsType(source, R.id.edtCounterMeasure, "field 'edtCounterMeasure'", TextInputEditText.class);
      target.tilCounterMeasure = finder.findRequiredViewAsType(source, R.id.tilCounterMeasure, "field 'tilCounterMeasure'", TextInputLayout.class);
      target.llDeviationNotOk = finder.findRequiredViewAsType(source, R.id.llDeviationNotOk, "field 'llDeviationNotOk'", LinearLayout.class);
      // This is the only field found without a type check, because viewEditableView is declared as
      // a plain View.
      target.viewEditableView = finder.findRequiredView(source, R.id.viewEditableView, "field 'viewEditableView'");
      target.tvScoringMin = finder.findRequiredViewAsType(source, R.id.tvScoringMin, "field 'tvScoringMin'", TextView.class);
      target.seekBarScoring = finder.findRequiredViewAsType(source, R.id.seekBarScoring, "field 'seekBarScoring'", SeekBar.class);
      target.tvScoringMax = finder.findRequiredViewAsType(source, R.id.tvScoringMax, "field 'tvScoringMax'", TextView.class);
      // A new field in ItemViewHolder needs a matching lookup here and a matching null in unbind.
      // Without the lookup it stays null; without the null it keeps its view after unbind.
      target.llScoring = finder.findRequiredViewAsType(source, R.id.llScoring, "field 'llScoring'", LinearLayout.class);
    }

    /**
     * Releases the holder's view references; it may run only once per InnerUnbinder.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Throws if unbind has already been called, because target is set to null at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared in the same order in which they were bound.
      target.tvQuestion = null;
      target.ivInformation = null;
      target.llAnsContainer = null;
      target.llQuestionAnsContainer = null;
      target.llAnsOptionsContainer = null;
      target.tvRemark = null;
      target.edtValues = null;
      target.tilValues = null;
      target.edtDescription = null;
      target.tilDescription = null;
      target.tvTaskResponsibility = null;
      target.llTaskResponsibility = null;
      target.tvTaskTargetDate = null;
      target.llTaskTargetDate = null;
      target.flEditRemark = null;
      target.cbNCDeviation = null;
      target.cbImprovement = null;
      target.cbRepeatedNC = null;
      target.ivEditImage = null;
      target.ivImage = null;
      target.ivRemoveImage = null;
      target.edtRemark = null;
      target.tilRemarkQues = null;
      target.tvBtnCancel = null;
      target.tvBtnOk = null;
      target.rlRemarkInput = null;
      target.edtTargetDate = null;
      target.tilTargetDate = null;
      target.tvSelectResponsibility = null;
      target.edtCounterMeasure = null;
      target.tilCounterMeasure = null;
      target.llDeviationNotOk = null;
      target.viewEditableView = null;
      target.tvScoringMin = null;
      target.seekBarScoring = null;
      target.tvScoringMax = null;
      target.llScoring = null;

      // Clearing target last makes any further unbind call fail at the check above.
      this.target = null;
    }
  }
}
