/*
 * Binds the views of an EditQuestionAdapter row into the ViewHolder's fields and clears them again
 * on unbind. bind hands back an InnerUnbinder whose constructor performs every lookup against
 * source in a fixed order, casting each view to the field's declared type. Every lookup is
 * required, so the row layout must contain each id with a view of that type, or binding fails with
 * an exception. unbind nulls the same fields, so the holder no longer references the row's views.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * T is bounded by EditQuestionAdapter.ViewHolder so the binder can write that holder's fields
 * directly. Those fields must not be private, or these assignments would not compile.
 */
public class EditQuestionAdapter$ViewHolder$$ViewBinder<T extends EditQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // bind does no work itself; all binding happens in the InnerUnbinder constructor. The returned
    // Unbinder is the only handle for clearing the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditQuestionAdapter.ViewHolder> implements Unbinder {
    /**
     * Held so unbind can reach the holder. It is null after unbind, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // target is stored before the lookups. If one lookup throws, fields assigned by earlier
      // lines stay set and the remaining fields keep their old values.
      this.target = target;

      // Each string names the field for the exception message raised when the view is missing or
      // is of another type.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
      target.tvOldAnswerRemark = finder.findRequiredViewAsType(source, R.id.tvOldAnswerRemark, "field 'tvOldAnswerRemark'", TextView.class);
      target.tvTargetDate = finder.findRequiredViewAsType(source, R.id.tvTargetDate, "field 'tvTargetDate'", TextView.class);
      target.tvResponsibilityName = finder.findRequiredViewAsType(source, R.id.tvResponsibilityName, "field 'tvResponsibilityName'", TextView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
      // The field name and the id differ here: cbNCDeviation is filled from R.id.cbNC. Renaming
      // either the layout id or the holder field means changing this line.
      target.cbNCDeviation = finder.findRequiredViewAsType(source, R.id.cbNC, "field 'cbNCDeviation'", CheckBox.class);
      target.cbImprovement = finder.findRequiredViewAsType(source, R.id.cbImprovement, "field 'cbImprovement'", CheckBox.class);
      target.cbRepeatedNC = finder.findRequiredViewAsType(source, R.id.cbRepeatedNC, "field 'cbRepeatedNC'", CheckBox.class);
      target.ivEditImage = finder.findRequiredViewAsType(source, R.id.ivEditImage, "field 'ivEditImage'", ImageView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
      // ivRemoveImage, ivInformation and ivQuestionImage are cast to AppCompatImageView, while
      // ivEditImage and ivImage only need to be ImageView.
      target.ivRemoveImage = finder.findRequiredViewAsType(source, R.id.ivRemoveImage, "field 'ivRemoveImage'", AppCompatImageView.class);
      target.llDeviationNotOk = finder.findRequiredViewAsType(source, R.id.llDeviationNotOk, "field 'llDeviationNotOk'", LinearLayout.class);
      // The date field and its TextInputLayout wrapper are two separate lookups, and each must
      // exist on its own.
      target.edtTargetDate = finder.findRequiredViewAsType(source, R.id.edtTargetDate, "field 'edtTargetDate'", TextInputEditText.class);
      target.tilTargetDate = finder.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
      target.tvSelectResponsibility = finder.findRequiredViewAsType(source, R.id.tvSelectResponsibility, "field 'tvSelectResponsibility'", TextView.class);
      target.tvMaterialAnswer = finder.findRequiredViewAsType(source, R.id.tvMaterialAnswer, "field 'tvMaterialAnswer'", TextView.class);
      // flEditRemark must be a FrameLayout; a different container type for that id fails the cast
      // at bind time.
      target.flEditRemark = finder.findRequiredViewAsType(source, R.id.flEditRemark, "field 'flEditRemark'", FrameLayout.class);
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextInputEditText.class);
      // edtRemark and tilRemarkQues are also looked up separately, and the wrapper's id is
      // tilRemarkQues.
      target.tilRemarkQues = finder.findRequiredViewAsType(source, R.id.tilRemarkQues, "field 'tilRemarkQues'", TextInputLayout.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.ivQuestionImage = finder.findRequiredViewAsType(source, R.id.ivQuestionImage, "field 'ivQuestionImage'", AppCompatImageView.class);
      target.tilValues = finder.findRequiredViewAsType(source, R.id.tilValues, "field 'tilValues'", TextInputLayout.class);
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.tvOldSubAnswer = finder.findRequiredViewAsType(source, R.id.tvOldSubAnswer, "field 'tvOldSubAnswer'", TextView.class);
      target.tvNotes = finder.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
      target.tvQuantityLabel = finder.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
      // btnFetchQuantity is the only Button in the row.
      target.btnFetchQuantity = finder.findRequiredViewAsType(source, R.id.btnFetchQuantity, "field 'btnFetchQuantity'", Button.class);
      target.llAnsOptionsContainer = finder.findRequiredViewAsType(source, R.id.llAnsOptionsContainer, "field 'llAnsOptionsContainer'", LinearLayout.class);
      // This is another name mismatch: llattachment comes from R.id.attachment.
      target.llattachment = finder.findRequiredViewAsType(source, R.id.attachment, "field 'llattachment'", LinearLayout.class);
      target.llBackGround = finder.findRequiredViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      // rlAnswer, subAnswerImage and subAnswerAttachment are bound as plain RecyclerView
      // references. This binder only stores them and sets no adapter or layout manager on them.
      target.rlAnswer = finder.findRequiredViewAsType(source, R.id.rlAnswer, "field 'rlAnswer'", RecyclerView.class);
      target.subAnswerImage = finder.findRequiredViewAsType(source, R.id.subAnswerImage, "field 'subAnswerImage'", RecyclerView.class);
      target.tvOldAnswerAttachment = finder.findRequiredViewAsType(source, R.id.tvOldAnswerAttachment, "field 'tvOldAnswerAttachment'", TextView.class);
      target.subAnswerAttachment = finder.findRequiredViewAsType(source, R.id.subAnswerAttachment, "field 'subAnswerAttachment'", RecyclerView.class);
      // llRemark is a LinearLayoutCompat, unlike the other linear containers, which are bound as
      // LinearLayout.
      target.llRemark = finder.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayoutCompat.class);
      // cbNa is one of four CheckBox fields, alongside cbNCDeviation, cbImprovement and
      // cbRepeatedNC.
      target.cbNa = finder.findRequiredViewAsType(source, R.id.cbNa, "field 'cbNa'", CheckBox.class);
      target.llTaskResponsibility = finder.findRequiredViewAsType(source, R.id.llTaskResponsibility, "field 'llTaskResponsibility'", LinearLayout.class);
      target.tvTaskResponsibility = finder.findRequiredViewAsType(source, R.id.tvTaskResponsibility, "field 'tvTaskResponsibility'", TextView.class);
      target.llTaskTargetDate = finder.findRequiredViewAsType(source, R.id.llTaskTargetDate, "field 'llTaskTargetDate'", LinearLayout.class);
      target.tvTaskTargetDate = finder.findRequiredViewAsType(source, R.id.tvTaskTargetDate, "field 'tvTaskTargetDate'", TextView.class);
      // edtCounterMeasure and tilCounterMeasure follow the same split into input field and
      // wrapper.
      target.edtCounterMeasure = finder.findRequiredViewAsType(source, R.id.edtCounterMeasure, "field 'edtCounterMeasure'", TextInputEditText.class);
      target.tilCounterMeasure = finder.findRequiredViewAsType(source, R.id.tilCounterMeasure, "field 'tilCounterMeasure'", TextInputLayout.class);
      target.llAnsImageContainer = finder.findRequiredViewAsType(source, R.id.llAnsImageContainer, "field 'llAnsImageContainer'", LinearLayout.class);
      target.llEnableAttachment = finder.findRequiredViewAsType(source, R.id.llEnableAttachment, "field 'llEnableAttachment'", LinearLayout.class);
      target.llNumberValue = finder.findRequiredViewAsType(source, R.id.llNumberValue, "field 'llNumberValue'", LinearLayout.class);
      target.llNumberValueView = finder.findRequiredViewAsType(source, R.id.llNumberValueView, "field 'llNumberValueView'", LinearLayout.class);
      // This is the last lookup; once it succeeds, every field assigned above is non-null.
      target.tvNumberValueLabel = finder.findRequiredViewAsType(source, R.id.tvNumberValueLabel, "field 'tvNumberValueLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call rather than nulling an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields are cleared in the same order they were bound, so any field added to the
      // constructor needs a matching line here.
      target.tvQuestion = null;
      target.tvAnswer = null;
      target.tvOldAnswerRemark = null;
      target.tvTargetDate = null;
      target.tvResponsibilityName = null;
      target.llAnsContainer = null;
      target.cbNCDeviation = null;
      target.cbImprovement = null;
      target.cbRepeatedNC = null;
      target.ivEditImage = null;
      target.ivImage = null;
      target.ivRemoveImage = null;
      target.llDeviationNotOk = null;
      target.edtTargetDate = null;
      target.tilTargetDate = null;
      target.tvSelectResponsibility = null;
      target.tvMaterialAnswer = null;
      target.flEditRemark = null;
      target.edtRemark = null;
      target.tilRemarkQues = null;
      target.tvRemark = null;
      target.ivInformation = null;
      target.ivQuestionImage = null;
      target.tilValues = null;
      target.edtValues = null;
      target.tvOldSubAnswer = null;
      target.tvNotes = null;
      target.tvQuantityLabel = null;
      target.btnFetchQuantity = null;
      target.llAnsOptionsContainer = null;
      target.llattachment = null;
      target.llBackGround = null;
      target.rlAnswer = null;
      target.subAnswerImage = null;
      target.tvOldAnswerAttachment = null;
      target.subAnswerAttachment = null;
      target.llRemark = null;
      target.cbNa = null;
      target.llTaskResponsibility = null;
      target.tvTaskResponsibility = null;
      target.llTaskTargetDate = null;
      target.tvTaskTargetDate = null;
      target.edtCounterMeasure = null;
      target.tilCounterMeasure = null;
      target.llAnsImageContainer = null;
      target.llEnableAttachment = null;
      target.llNumberValue = null;
      target.llNumberValueView = null;
      target.tvNumberValueLabel = null;

      // Dropping the reference last marks this unbinder as used and releases the holder.
      this.target = null;
    }
  }
}
