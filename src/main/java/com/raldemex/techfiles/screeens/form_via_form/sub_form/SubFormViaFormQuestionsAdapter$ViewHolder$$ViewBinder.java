/*
 * Connects each view field of the question-row holder to its view in an inflated row, and clears
 * those fields again. The bind method creates an InnerUnbinder. Its constructor looks up every id
 * in source through the Finder and stores each view on the target holder. The unbind method sets
 * each of those fields back to null and drops its reference to the holder. Calls must run bind
 * first and then unbind once. A second unbind finds no target and throws IllegalStateException.
 */
package com.raldemex.techfiles.screeens.form_via_form.sub_form;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class SubFormViaFormQuestionsAdapter$ViewHolder$$ViewBinder<T extends SubFormViaFormQuestionsAdapter.ViewHolder>
    implements ViewBinder<T> {

  /**
   * All lookups run inside the InnerUnbinder constructor. If the layout lacks a required view,
   * bind fails at once, before any view is used.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only so that unbind can null its fields. Once unbind runs, this object has
   * nothing left to clear.
   */
  protected static class InnerUnbinder<T extends SubFormViaFormQuestionsAdapter.ViewHolder> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared. The check in unbind depends on this.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup needs the view to exist and to be of the given class. The quoted description
      // names the field in the failure message, so a renamed id in the layout shows up here by
      // field name.
      target.tvQuestion = finder.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.llAnsContainer = finder.findRequiredViewAsType(source, R.id.llAnsContainer, "field 'llAnsContainer'", LinearLayout.class);
      target.llBackGround = finder.findRequiredViewAsType(source, R.id.llBackGround, "field 'llBackGround'", LinearLayout.class);
      // The field name and the id differ here: cbNCDeviation is read from R.id.cbNC. Keep the
      // holder's @BindView(R.id.cbNC) in step with this lookup.
      target.cbNCDeviation = finder.findRequiredViewAsType(source, R.id.cbNC, "field 'cbNCDeviation'", CheckBox.class);
      target.cbImprovement = finder.findRequiredViewAsType(source, R.id.cbImprovement, "field 'cbImprovement'", CheckBox.class);
      target.cbRepeatedNC = finder.findRequiredViewAsType(source, R.id.cbRepeatedNC, "field 'cbRepeatedNC'", CheckBox.class);
      target.ivEditImage = finder.findRequiredViewAsType(source, R.id.ivEditImage, "field 'ivEditImage'", ImageView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
      target.ivRemoveImage = finder.findRequiredViewAsType(source, R.id.ivRemoveImage, "field 'ivRemoveImage'", AppCompatImageView.class);
      target.llDeviationNotOk = finder.findRequiredViewAsType(source, R.id.llDeviationNotOk, "field 'llDeviationNotOk'", LinearLayout.class);
      target.edtTargetDate = finder.findRequiredViewAsType(source, R.id.edtTargetDate, "field 'edtTargetDate'", TextInputEditText.class);
      target.tilTargetDate = finder.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
      target.tvSelectResponsibility = finder.findRequiredViewAsType(source, R.id.tvSelectResponsibility, "field 'tvSelectResponsibility'", TextView.class);
      target.flEditRemark = finder.findRequiredViewAsType(source, R.id.flEditRemark, "field 'flEditRemark'", FrameLayout.class);
      target.edtRemark = finder.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextInputEditText.class);
      target.tilRemarkQues = finder.findRequiredViewAsType(source, R.id.tilRemarkQues, "field 'tilRemarkQues'", TextInputLayout.class);
      target.tvBtnCancel = finder.findRequiredViewAsType(source, R.id.tvBtnCancel, "field 'tvBtnCancel'", TextView.class);
      target.tvBtnOk = finder.findRequiredViewAsType(source, R.id.tvBtnOk, "field 'tvBtnOk'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
      target.rlRemarkInput = finder.findRequiredViewAsType(source, R.id.rlRemarkInput, "field 'rlRemarkInput'", RelativeLayout.class);
      target.ivInformation = finder.findRequiredViewAsType(source, R.id.ivInformation, "field 'ivInformation'", AppCompatImageView.class);
      target.ivQuestionImage = finder.findRequiredViewAsType(source, R.id.ivQuestionImage, "field 'ivQuestionImage'", AppCompatImageView.class);
      target.tilValues = finder.findRequiredViewAsType(source, R.id.tilValues, "field 'tilValues'", TextInputLayout.class);
      target.edtValues = finder.findRequiredViewAsType(source, R.id.edtValues, "field 'edtValues'", TextInputEditText.class);
      target.tvQuantityLabel = finder.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
      target.btnFetchQuantity = finder.findRequiredViewAsType(source, R.id.btnFetchQuantity, "field 'btnFetchQuantity'", Button.class);
      target.llAnsOptionsContainer = finder.findRequiredViewAsType(source, R.id.llAnsOptionsContainer, "field 'llAnsOptionsContainer'", LinearLayout.class);
      target.llRepeatContainer = finder.findRequiredViewAsType(source, R.id.llRepeatContainer, "field 'llRepeatContainer'", LinearLayout.class);
      target.ivRepeate = finder.findRequiredViewAsType(source, R.id.ivRepeate, "field 'ivRepeate'", AppCompatImageView.class);
      target.ivClose = finder.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
      // Three more pairs whose names differ: llattachment comes from R.id.attachment, ivDocument
      // from R.id.ivEditDocument and docView from R.id.ivDoc. Renaming an id means changing both
      // this line and the holder's annotation.
      target.llattachment = finder.findRequiredViewAsType(source, R.id.attachment, "field 'llattachment'", LinearLayout.class);
      target.ivDocument = finder.findRequiredViewAsType(source, R.id.ivEditDocument, "field 'ivDocument'", AppCompatImageView.class);
      target.docView = finder.findRequiredViewAsType(source, R.id.ivDoc, "field 'docView'", AppCompatImageView.class);
      target.ivRemoveDoc = finder.findRequiredViewAsType(source, R.id.ivRemoveDoc, "field 'ivRemoveDoc'", AppCompatImageView.class);
      target.remarkll = finder.findRequiredViewAsType(source, R.id.remarkll, "field 'remarkll'", RelativeLayout.class);
      target.imgCopy = finder.findRequiredViewAsType(source, R.id.imgCopy, "field 'imgCopy'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes a second unbind fail loudly instead of quietly writing nulls into a
      // holder that has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields are cleared in the same order they were bound. Every field set in the
      // constructor must also be nulled here, or the holder keeps a reference to that view.
      target.tvQuestion = null;
      target.llAnsContainer = null;
      target.llBackGround = null;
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
      target.flEditRemark = null;
      target.edtRemark = null;
      target.tilRemarkQues = null;
      target.tvBtnCancel = null;
      target.tvBtnOk = null;
      target.tvRemark = null;
      target.rlRemarkInput = null;
      target.ivInformation = null;
      target.ivQuestionImage = null;
      target.tilValues = null;
      target.edtValues = null;
      target.tvQuantityLabel = null;
      target.btnFetchQuantity = null;
      target.llAnsOptionsContainer = null;
      target.llRepeatContainer = null;
      target.ivRepeate = null;
      target.ivClose = null;
      target.llattachment = null;
      target.ivDocument = null;
      target.docView = null;
      target.ivRemoveDoc = null;
      target.remarkll = null;
      target.imgCopy = null;

      // The target is dropped last, after every field is cleared. The next unbind call then trips
      // the guard above.
      this.target = null;
    }
  }
}
