/*
 * Exposes typed references to all 45 identified views of the item_question_layout layout, with the
 * same static inflate and bind entry points as the other bindings in this package. Every entry
 * point ends in ViewDataBinding, which builds the concrete binding, ItemQuestionLayoutBindingImpl.
 * That class resolves the views and passes them to the protected constructor. The fields are final
 * and set once, so callers read them directly. Nothing here holds data or state beyond those view
 * references.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemQuestionLayoutBinding extends ViewDataBinding {
  /**
   * Unlike in item_qty_approval, the CardView is a child at slot 1, not the root; the root is a
   * ConstraintLayout held privately by ItemQuestionLayoutBindingImpl.
   */
  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final CheckBox checkboxDeviation;

  @NonNull
  public final CheckBox checkboxImprovement;

  @NonNull
  public final CheckBox checkboxRepeatedNc;

  /**
   * Declared as plain ImageView, unlike the five AppCompatImageView fields, so AppCompat-only
   * methods need a cast.
   */
  @NonNull
  public final ImageView imgAnsQuesIotPencil;

  @NonNull
  public final AppCompatImageView imgInfoQues;

  @NonNull
  public final AppCompatImageView imgQues;

  @NonNull
  public final AppCompatImageView ivEditImage;

  @NonNull
  public final AppCompatImageView ivEditRemark;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout linearDeviationNotok;

  @NonNull
  public final LinearLayout linearSeek;

  @NonNull
  public final LinearLayout lineatIot;

  @NonNull
  public final LinearLayout llExternalView;

  @NonNull
  public final LinearLayout llTaskResponsibility;

  @NonNull
  public final LinearLayout llTaskTargetDate;

  /**
   * The three buttons are kept as their own fields beside radiogroupQues, so callers can reach
   * each one without looking it up through the group.
   */
  @NonNull
  public final RadioButton radioBtnFirst;

  @NonNull
  public final RadioButton radioBtnSecond;

  @NonNull
  public final RadioButton radioBtnThird;

  @NonNull
  public final RadioGroup radiogroupQues;

  @NonNull
  public final RelativeLayout rlNoteInput;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextInputLayout tilCounterMeasure;

  @NonNull
  public final TextInputLayout tilDescQues;

  @NonNull
  public final TextInputLayout tilRemarkQues;

  @NonNull
  public final TextInputLayout tilValueQues;

  @NonNull
  public final TextInputLayout tilValueRadioScoringQues;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvFetchIot;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeekMax;

  @NonNull
  public final TextView tvSeekMin;

  @NonNull
  public final TextView tvSelectResponsibility;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTaskResponsibility;

  @NonNull
  public final TextView tvTaskTargetDate;

  @NonNull
  public final AppCompatEditText txtAnsQues;

  /**
   * Plain EditText; the other six text inputs are typed AppCompatEditText or TextInputEditText.
   */
  @NonNull
  public final EditText txtAnsQuesIot;

  @NonNull
  public final TextInputEditText txtCounterMeasure;

  @NonNull
  public final TextInputEditText txtDescQues;

  @NonNull
  public final TextInputEditText txtRemarkQues;

  @NonNull
  public final TextInputEditText txtValueQues;

  @NonNull
  public final TextInputEditText txtValueRadioScoringQues;

  /**
   * Parameters follow field-name order, which differs from slot order in the id table. There are
   * runs of same-typed parameters: eleven TextViews, five TextInputLayouts and five
   * TextInputEditTexts. A swapped argument in one of these runs compiles but puts the wrong view
   * behind a field.
   */
  protected ItemQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardQuestion, CheckBox checkboxDeviation, CheckBox checkboxImprovement,
      CheckBox checkboxRepeatedNc, ImageView imgAnsQuesIotPencil, AppCompatImageView imgInfoQues,
      AppCompatImageView imgQues, AppCompatImageView ivEditImage, AppCompatImageView ivEditRemark,
      AppCompatImageView ivImage, LinearLayout linearDeviationNotok, LinearLayout linearSeek,
      LinearLayout lineatIot, LinearLayout llExternalView, LinearLayout llTaskResponsibility,
      LinearLayout llTaskTargetDate, RadioButton radioBtnFirst, RadioButton radioBtnSecond,
      RadioButton radioBtnThird, RadioGroup radiogroupQues, RelativeLayout rlNoteInput,
      SeekBar seekbar, TextInputLayout tilCounterMeasure, TextInputLayout tilDescQues,
      TextInputLayout tilRemarkQues, TextInputLayout tilValueQues,
      TextInputLayout tilValueRadioScoringQues, TextView tvBtnCancel, TextView tvBtnOk,
      TextView tvFetchIot, TextView tvQues, TextView tvRemark, TextView tvSeekMax,
      TextView tvSeekMin, TextView tvSelectResponsibility, TextView tvTargetDate,
      TextView tvTaskResponsibility, TextView tvTaskTargetDate, AppCompatEditText txtAnsQues,
      EditText txtAnsQuesIot, TextInputEditText txtCounterMeasure, TextInputEditText txtDescQues,
      TextInputEditText txtRemarkQues, TextInputEditText txtValueQues,
      TextInputEditText txtValueRadioScoringQues) {
    // Registers the root with ViewDataBinding before any field is assigned; the Impl passes 0
    // here, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuestion = cardQuestion;
    this.checkboxDeviation = checkboxDeviation;
    this.checkboxImprovement = checkboxImprovement;
    this.checkboxRepeatedNc = checkboxRepeatedNc;
    this.imgAnsQuesIotPencil = imgAnsQuesIotPencil;
    this.imgInfoQues = imgInfoQues;
    this.imgQues = imgQues;
    this.ivEditImage = ivEditImage;
    this.ivEditRemark = ivEditRemark;
    this.ivImage = ivImage;
    this.linearDeviationNotok = linearDeviationNotok;
    this.linearSeek = linearSeek;
    this.lineatIot = lineatIot;
    this.llExternalView = llExternalView;
    this.llTaskResponsibility = llTaskResponsibility;
    this.llTaskTargetDate = llTaskTargetDate;
    this.radioBtnFirst = radioBtnFirst;
    this.radioBtnSecond = radioBtnSecond;
    this.radioBtnThird = radioBtnThird;
    this.radiogroupQues = radiogroupQues;
    this.rlNoteInput = rlNoteInput;
    this.seekbar = seekbar;
    this.tilCounterMeasure = tilCounterMeasure;
    this.tilDescQues = tilDescQues;
    this.tilRemarkQues = tilRemarkQues;
    this.tilValueQues = tilValueQues;
    this.tilValueRadioScoringQues = tilValueRadioScoringQues;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
    this.tvFetchIot = tvFetchIot;
    this.tvQues = tvQues;
    this.tvRemark = tvRemark;
    this.tvSeekMax = tvSeekMax;
    this.tvSeekMin = tvSeekMin;
    this.tvSelectResponsibility = tvSelectResponsibility;
    this.tvTargetDate = tvTargetDate;
    this.tvTaskResponsibility = tvTaskResponsibility;
    this.tvTaskTargetDate = tvTaskTargetDate;
    this.txtAnsQues = txtAnsQues;
    this.txtAnsQuesIot = txtAnsQuesIot;
    this.txtCounterMeasure = txtCounterMeasure;
    this.txtDescQues = txtDescQues;
    this.txtRemarkQues = txtRemarkQues;
    this.txtValueQues = txtValueQues;
    this.txtValueRadioScoringQues = txtValueRadioScoringQues;
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered with DataBindingUtil, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root gives the view layout params from root without
    // adding it; true adds it to root during inflation.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent means the root's XML layout params are ignored until the view is placed in a
    // container.
    return ViewDataBinding.<ItemQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_question_layout, null, false, component);
  }

  public static ItemQuestionLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_question_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_question_layout.
    return (ItemQuestionLayoutBinding)bind(component, view, R.layout.item_question_layout);
  }
}
