/*
 * Fills the view fields of a FormViaFormQuestionAdapter.ItemViewHolder from a row and later
 * empties them again. bind does no lookups itself; it returns an InnerUnbinder whose constructor
 * does every lookup and whose unbind sets the same fields back to null. The holder is the only
 * state the two share. Calls must come in the order bind, then unbind once. Each lookup goes
 * through Butter Knife's Finder with the view id, a field description for its error text and the
 * expected class, so a row with a view missing or of the wrong type fails while binding, not at
 * first use.
 */
package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldemex.techfiles.R;

/**
 * Butter Knife binder for FormViaFormQuestionAdapter.ItemViewHolder, in the form of the generated
 * binders beside it (the first commit did not hold this one): ButterKnife.bind(holder, itemView)
 * finds it by name and fills every @BindView field from item_fvf_question_list.
 */
public class FormViaFormQuestionAdapter$ItemViewHolder$$ViewBinder<T extends FormViaFormQuestionAdapter.ItemViewHolder> implements ViewBinder<T> {
  /**
   * The Unbinder returned here is the only handle for clearing the holder's fields later, so a
   * caller that wants to release the row's views must keep it.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // source is whatever the Finder searches (the row view handed to the bind call); it and the
    // Finder go straight to the constructor, which does all the work.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Generic in T so any ItemViewHolder subtype can be bound; the bound type only needs the public
   * fields assigned below.
   */
  protected static class InnerUnbinder<T extends FormViaFormQuestionAdapter.ItemViewHolder> implements Unbinder {
    /**
     * The bound holder, kept until unbind; unbind sets it to null, and that null is what marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * target is stored before any lookup, but if one lookup throws the constructor fails and no
     * Unbinder is returned. The fields assigned before the failing lookup stay set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: findRequiredViewAsType throws when the id is absent under source
      // or the view is not an instance of the given class. The quoted description only names the
      // field in that error. The order only decides which field is reported first.
      target.llBackGround = finder.findRequiredViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.llEnableAttachment = finder.findRequiredViewAsType(source, R.id.llEnableAttachment, "field 'llEnableAttachment'", LinearLayout.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
      target.flEditRemark = finder.findRequiredViewAsType(source, R.id.flEditRemark, "field 'flEditRemark'", FrameLayout.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.remarkll = finder.findRequiredViewAsType(source, R.id.remarkll, "field 'remarkll'", RelativeLayout.class);
      target.tvNotes = finder.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
      target.llInfoView = finder.findRequiredViewAsType(source, R.id.llInfoView, "field 'llInfoView'", LinearLayout.class);
      target.llNumberValueView = finder.findRequiredViewAsType(source, R.id.llNumberValueView, "field 'llNumberValueView'", LinearLayout.class);
      // Image fields are typed AppCompatImageView, so the row must hold a view of that class or a
      // subclass under each of these ids.
      target.ivPdfView = finder.findRequiredViewAsType(source, R.id.ivPdfView, "field 'ivPdfView'", AppCompatImageView.class);
      target.ivVideoView = finder.findRequiredViewAsType(source, R.id.ivVideoView, "field 'ivVideoView'", AppCompatImageView.class);
      target.videoPlay = finder.findRequiredViewAsType(source, R.id.videoPlay, "field 'videoPlay'", RelativeLayout.class);
      target.llDeviationNotOk = finder.findRequiredViewAsType(source, R.id.llDeviationNotOk, "field 'llDeviationNotOk'", LinearLayout.class);
      // The edit fields and their TextInputLayout fields are looked up separately by their own
      // ids; binding one does not bind the other.
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextInputEditText.class);
      target.llRequired = finder.findRequiredViewAsType(source, R.id.llRequired, "field 'llRequired'", LinearLayout.class);
      target.tilTargetDate = finder.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
      target.edtTargetDate = finder.findRequiredViewAsType(source, R.id.edtTargetDate, "field 'edtTargetDate'", TextInputEditText.class);
      target.llTaskResponsibility = finder.findRequiredViewAsType(source, R.id.llTaskResponsibility, "field 'llTaskResponsibility'", LinearLayout.class);
      target.tilCounterMeasure = finder.findRequiredViewAsType(source, R.id.tilCounterMeasure, "field 'tilCounterMeasure'", TextInputLayout.class);
      target.edtCounterMeasure = finder.findRequiredViewAsType(source, R.id.edtCounterMeasure, "field 'edtCounterMeasure'", TextInputEditText.class);
      target.llTaskTargetDate = finder.findRequiredViewAsType(source, R.id.llTaskTargetDate, "field 'llTaskTargetDate'", LinearLayout.class);
      target.tvSelectResponsibility = finder.findRequiredViewAsType(source, R.id.tvSelectResponsibility, "field 'tvSelectResponsibility'", TextView.class);
      target.tvTaskResponsibility = finder.findRequiredViewAsType(source, R.id.tvTaskResponsibility, "field 'tvTaskResponsibility'", TextView.class);
      target.tvTaskTargetDate = finder.findRequiredViewAsType(source, R.id.tvTaskTargetDate, "field 'tvTaskTargetDate'", TextView.class);
      target.llAnsOptionsContainer = finder.findRequiredViewAsType(source, R.id.llAnsOptionsContainer, "field 'llAnsOptionsContainer'", LinearLayout.class);
      target.tilValues = finder.findRequiredViewAsType(source, R.id.tilValues, "field 'tilValues'", TextInputLayout.class);
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.llNumberValue = finder.findRequiredViewAsType(source, R.id.llNumberValue, "field 'llNumberValue'", LinearLayout.class);
      target.tvNumberValueLabel = finder.findRequiredViewAsType(source, R.id.tvNumberValueLabel, "field 'tvNumberValueLabel'", TextView.class);
      target.rlRemarkInput = finder.findRequiredViewAsType(source, R.id.rlRemarkInput, "field 'rlRemarkInput'", RelativeLayout.class);
      target.llApiParameters = finder.findRequiredViewAsType(source, R.id.llApiParameters, "field 'llApiParameters'", LinearLayout.class);
      target.tvQuantityLabel = finder.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
      target.ivQuestionImage = finder.findRequiredViewAsType(source, R.id.ivQuestionImage, "field 'ivQuestionImage'", AppCompatImageView.class);
      target.llAnsImageContainer = finder.findRequiredViewAsType(source, R.id.llAnsImageContainer, "field 'llAnsImageContainer'", LinearLayout.class);
      target.btnFetchQuantity = finder.findRequiredViewAsType(source, R.id.btnFetchQuantity, "field 'btnFetchQuantity'", Button.class);
      target.tvPlannedValue = finder.findRequiredViewAsType(source, R.id.tvPlannedValue, "field 'tvPlannedValue'", TextView.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.txtInfo1 = finder.findRequiredViewAsType(source, R.id.txtInfo1, "field 'txtInfo1'", TextView.class);
      target.txtInfo2 = finder.findRequiredViewAsType(source, R.id.txtInfo2, "field 'txtInfo2'", TextView.class);
      target.txtInfo3 = finder.findRequiredViewAsType(source, R.id.txtInfo3, "field 'txtInfo3'", TextView.class);
      target.txtInfo4 = finder.findRequiredViewAsType(source, R.id.txtInfo4, "field 'txtInfo4'", TextView.class);
      target.txtInfo5 = finder.findRequiredViewAsType(source, R.id.txtInfo5, "field 'txtInfo5'", TextView.class);
      target.tvBtnOk = finder.findRequiredViewAsType(source, R.id.tvBtnOk, "field 'tvBtnOk'", TextView.class);
      target.tvBtnCancel = finder.findRequiredViewAsType(source, R.id.tvBtnCancel, "field 'tvBtnCancel'", TextView.class);
      // Five CheckBox fields follow; each must be a CheckBox (or subclass) in the row, or binding
      // fails here.
      target.cbNCDeviation = finder.findRequiredViewAsType(source, R.id.cbNCDeviation, "field 'cbNCDeviation'", CheckBox.class);
      target.cbNa = finder.findRequiredViewAsType(source, R.id.cbNa, "field 'cbNa'", CheckBox.class);
      target.cbNCHoldDeviation = finder.findRequiredViewAsType(source, R.id.cbNCHoldDeviation, "field 'cbNCHoldDeviation'", CheckBox.class);
      target.cbImprovement = finder.findRequiredViewAsType(source, R.id.cbImprovement, "field 'cbImprovement'", CheckBox.class);
      target.cbRepeatedNC = finder.findRequiredViewAsType(source, R.id.cbRepeatedNC, "field 'cbRepeatedNC'", CheckBox.class);
      // Last lookup. A new @BindView field on the holder needs a matching line here and a matching
      // null assignment in unbind.
      target.imgCopy = finder.findRequiredViewAsType(source, R.id.imgCopy, "field 'imgCopy'", AppCompatImageView.class);
    }

    /**
     * Releases the views held by the holder so that it no longer keeps the row's views reachable;
     * meant to be called once per bind.
     */
    @Override
    public void unbind() {
      // Read into a local so the fields below are cleared on the holder bound by this Unbinder,
      // even though the field itself is nulled at the end.
      T target = this.target;
      // A second unbind throws instead of passing silently, so a double release shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears the same fields, in the same order, that the constructor set.
      target.llBackGround = null;
      target.tvQuestion = null;
      target.llEnableAttachment = null;
      target.llAnsContainer = null;
      target.flEditRemark = null;
      target.tvRemark = null;
      target.remarkll = null;
      target.tvNotes = null;
      target.llInfoView = null;
      target.llNumberValueView = null;
      target.ivPdfView = null;
      target.ivVideoView = null;
      target.videoPlay = null;
      target.llDeviationNotOk = null;
      target.edtRemark = null;
      target.llRequired = null;
      target.tilTargetDate = null;
      target.edtTargetDate = null;
      target.llTaskResponsibility = null;
      target.tilCounterMeasure = null;
      target.edtCounterMeasure = null;
      target.llTaskTargetDate = null;
      target.tvSelectResponsibility = null;
      target.tvTaskResponsibility = null;
      target.tvTaskTargetDate = null;
      target.llAnsOptionsContainer = null;
      target.tilValues = null;
      target.edtValues = null;
      target.llNumberValue = null;
      target.tvNumberValueLabel = null;
      target.rlRemarkInput = null;
      target.llApiParameters = null;
      target.tvQuantityLabel = null;
      target.ivQuestionImage = null;
      target.llAnsImageContainer = null;
      target.btnFetchQuantity = null;
      target.tvPlannedValue = null;
      target.ivInformation = null;
      target.txtInfo1 = null;
      target.txtInfo2 = null;
      target.txtInfo3 = null;
      target.txtInfo4 = null;
      target.txtInfo5 = null;
      target.tvBtnOk = null;
      target.tvBtnCancel = null;
      target.cbNCDeviation = null;
      target.cbNa = null;
      target.cbNCHoldDeviation = null;
      target.cbImprovement = null;
      target.cbRepeatedNC = null;
      target.imgCopy = null;

      // Dropping the reference is what makes the guard above fire on any later call.
      this.target = null;
    }
  }
}
