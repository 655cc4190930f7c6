package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import java.util.ArrayList;

/*
 * Adapter for form-via-form questions. The view holder builds a number input row,
 * colours its field against the planned value and range limits, and reacts to text edits.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private ArrayList<MainFVFModelQuestion> mList=new ArrayList<>();
    /**
     * Stays at -1 until set. It is compared with the activity's outerAdapterPosition to decide
     * which nested adapter's row gets focus back.
     */
    private int outerAdapterPosition=-1;
    /**
     * When false, neither the bind nor the watcher touches the required marker for an empty
     * answer.
     */
    private boolean isRequiredCheck=false;

    /**
     * Holds one question row. The number input is built by addTextBoxNumber, and llRequired is the
     * required-answer marker whose background is tinted.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its background is tinted red for a missing required answer or remark and white once an
         * answer is present.
         */
        LinearLayout llRequired;

        /**
         * Rebuilds the number input row from scratch on every bind. It restores the stored answer,
         * colours the border against the planned value or the min/max range, restores focus if
         * this row was the one being edited, and attaches a debounced watcher that re-evaluates
         * and may raise the NC callback.
         */
        private void addTextBoxNumber(MainFVFModelQuestion model, LinearLayout llRootMain, LinearLayout llBackground, FrameLayout llCheckboxRemarkMain) {
            // Clearing first keeps a recycled holder from stacking a second input row on top of
            // the previous bind's row.
            llRootMain.removeAllViews();
            // Inflating with a null parent means the layout root's own layout params are not
            // applied. The view gets default params when it is added at the end of this method.
            View numberLayout = LayoutInflater.from(context).inflate(R.layout.item_edit_text_number_input_layout, null);
            EditText editText = numberLayout.findViewById(R.id.editText);
            // Signed decimal input allows '-' and '.', which is why every check below screens the
            // partial forms "-", ".", "-." and ".-" before parsing.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            // A terminated question is always read-only. Otherwise the field is editable unless
            // the answer is N/A, or the form is a validation form and this question is marked for
            // validation.
            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                editText.setEnabled(!model.getAnswerData().isNA() && (!FormViaFormQuestionAuditActivity.mOtherData.isValidationForm() || !mList.get(getAbsoluteAdapterPosition()).isValidation()));
            } else {
                editText.setEnabled(false);
            }
            // The stored answer is written before the watcher below is attached. Restoring it
            // therefore does not store the answer again, does not start the delayed evaluation and
            // does not update fill progress. Moving this call after addTextChangedListener would
            // trigger all three on every bind. The input filter set above also applies to this
            // text.
            editText.setText(model.getAnswerData().getAnswer());
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                // The caret is moved to the end of a restored answer so further typing appends to
                // it.
                int position = editText.getText().length();
                Selection.setSelection(editText.getText(), position);
            }
                // A planned value of "0" counts the same as no planned value. Such questions fall
                // through to the number-range check, or keep their default border.
                if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {

                    // Only these four partial forms are screened before parsing: ".", "-", ".-"
                    // and "-.". They are what the signed decimal input type lets a user type on
                    // the way to a number, and each would make Double.parseDouble throw. Screened
                    // input and an empty answer get the grey border.
                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                        // Lesser-only mode compares sign first, using the presence of '-', and
                        // then compares magnitudes with '-' removed. Net effect: green when answer
                        // >= planned. Example: planned "-5" with answer "-3" gives 3 <= 5, so
                        // green; answer "-7" gives 7 > 5, so red. Answer "-1" with planned "4" is
                        // red, and answer "2" with planned "-4" is green.
                        if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                            if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    // A red result can show the remark box. The required marker is
                                    // tinted red only when a remark is expected and none has been
                                    // entered yet.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }

                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                }

                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                            } else {
                                if (Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getPlannedValue())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }
                            }
                        } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                            if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));

                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    // In greater-only mode the remark box follows isAnswerRemark.
                                    // In lesser-only mode it follows getIsRemarkOutRange.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);

                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {

                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }

                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
                                if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                }
                            } else {
                                if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlannedValue())) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);

                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {

                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                }
                            }
                        } else {
                            editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                        }
                    } else {
                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                    }
                }else if (model.getIs_number_range() && !TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                        if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                if (model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }

                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getAnswerData().getAnswer().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            }
                        }else {
                            // Range mode gives a grey border inside the range and red outside it.
                            // Signs are compared first and magnitudes after. Example: min "-5",
                            // max "10", answer "-3" gives 3 <= 5, so grey; answer "-7" is red;
                            // answer "12" is red. A negative answer with both bounds positive is
                            // always red. A positive answer with both bounds negative is always
                            // red.
                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    // With both bounds negative, answer >= min and answer <= max
                                    // become |answer| <= |min| and |answer| >= |max|. Example: min
                                    // "-10", max "-2", answer "-4" gives 4 >= 2 and 4 <= 10, so
                                    // grey.
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    // Unlike most red branches in range mode, the remark box
                                    // visibility here is set without checking
                                    // isAnswerRemarkRequired.
                                    llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));

                                        // Here, too, the remark box visibility is set regardless
                                        // of isAnswerRemarkRequired.
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                    if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                        llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                    if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                        llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                    }
                                } else {
                                    // This is the plain positive case: grey when min <= answer <=
                                    // max. Example: min "2", max "8", answer "8" is grey because
                                    // both ends are inclusive.
                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                        if (!mList.get(getAbsoluteAdapterPosition()).isAnswerRemarkRequired())
                                            llCheckboxRemarkMain.setVisibility(mList.get(getAbsoluteAdapterPosition()).getIsRemarkOutRange() ? View.VISIBLE : View.GONE);
                                        if (mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() && TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                                        }
                                    }
                                }
                            } else {
                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                            }
                        }
                }


            // The activity keeps, in static fields, the inner position, and the position of this
            // adapter within the outer list, of the row that should hold focus. Only the matching
            // row takes focus, so a rebind triggered by notifyItemChanged brings the keyboard back
            // to the field being edited.
            if (FormViaFormQuestionAuditActivity.mAdapterPosition>-1&&FormViaFormQuestionAuditActivity.outerAdapterPosition==outerAdapterPosition&&FormViaFormQuestionAuditActivity.mAdapterPosition==getAbsoluteAdapterPosition()) {
                // The keyboard is hidden first so showSoftInput below applies to this EditText
                // rather than whichever view held input before the rebind.
                AppUtils.hideKeyboard(activity);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }

            // Each bind inflates a fresh EditText, so this is the only watcher it ever carries.
            // The watcher captures model, editText, llBackground and llCheckboxRemarkMain from
            // this bind, and every later change made through it goes to those objects.
            editText.addTextChangedListener(new TextWatcher() {
                // The handler is bound to the main looper, so the delayed runnables can touch
                // views directly.
                Handler mHandler = new Handler(Looper.getMainLooper());
                Runnable workRunnable;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() > 0) {
                        try {
                            // Cancelling here as well as in afterTextChanged means a pending check
                            // cannot run between the two callbacks of a single edit. The guard
                            // skips cancellation when the text has just become empty, and the
                            // empty branch of afterTextChanged does that cancel instead.
                            mHandler.removeCallbacks(workRunnable);

                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        // The answer is stored trimmed, so whitespace typed around a number is
                        // stored without it.
                        model.getAnswerData().setAnswer(s.toString().trim());
                        // Any evaluation still pending from an earlier keystroke is cancelled
                        // before the new runnable replaces the field. Without this, the old
                        // runnable would still fire and colour the field from a stale pass.
                        mHandler.removeCallbacks(workRunnable);
                        // The debounced check runs on the main looper, one second after the last
                        // keystroke. For example, typing "1", "2", ".", "5" in quick succession
                        // evaluates only "12.5". The check reads the answer back from the model
                        // rather than from s, so it sees the trimmed value stored just above.
                        workRunnable = () -> {
                            // For validation forms, calculateHideFormula runs before the border is
                            // recoloured, on every debounced pass.
                            if (FormViaFormQuestionAuditActivity.mOtherData.isValidationForm())
                                calculateHideFormula();
                            // Every parse in the delayed block sits inside this try. An answer
                            // that Double.parseDouble rejects, such as "1-2", ends the pass
                            // silently and leaves the border as it was. The bind-time checks above
                            // have no such wrapper.
                            try {
                                if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                        if (!model.isDisplayInGreater() && model.isDisplayInLesser()) {
                                            if (model.getPlannedValue().contains("-") && model.getAnswerData().getAnswer().contains("-")) {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    // When out-range handling is enabled, a passing
                                                    // answer only clears an NC marker that reads "1",
                                                    // and rebinds just in that case. When it is
                                                    // disabled, every evaluation rebinds the row.
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            // notifyItemChanged asks RecyclerView to rebind this
                                                            // row. That replaces the EditText this closure
                                                            // refers to, and focus returns only through the
                                                            // static position check in the bind.
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        // A failing answer with out-range handling enabled
                                                        // resets the NC marker and may hand the row to the
                                                        // listener. It does not rebind here.
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            // The marker is read after the reset above. The
                                                            // listener is called only when the stored marker is
                                                            // non-empty and not "1", and the keyboard is hidden
                                                            // first.
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }

                                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getPlannedValue())) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            }
                                        } else if (model.isDisplayInGreater() && !model.isDisplayInLesser()) {
                                            if (model.getPlannedValue().contains("-") && model.getAnswerData().getAnswer().contains("-")) {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlannedValue().replace("-", ""))) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlannedValue().contains("-")) {
                                                editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                if (model.isOutRangeEnabled()) {
                                                    if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }
                                                    }

                                                } else {
                                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                                }
                                            } else {
                                                if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlannedValue())) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC() && !TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                }
                                            }
                                        } else if (model.isDisplayInGreater() && model.isDisplayInLesser()) {
                                            if (model.isOutRangeEnabled()) {
                                                if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                    model.getAnswerData().setIsNcMarked(false);
                                                    if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                        AppUtils.hideKeyboard(activity);
                                                        if (iFvFQuestionClickListener != null)
                                                            iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                    }
                                                }

                                            } else {
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }
                                        }

                                    } else {
                                        // An empty or partial answer turns the border grey. With
                                        // out-range handling enabled it clears the NC marker and
                                        // rebinds, but only for questions where both
                                        // isShowExternalViewFlag and isQuestionNC are true.
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                        if (model.isOutRangeEnabled()) {
                                            if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                model.getAnswerData().setIsNcMarked(false);
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }

                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else if (model.getIs_number_range()) {
                                    if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                                        if (!TextUtils.isEmpty(model.getPlannedValue()) && !model.getPlannedValue().equalsIgnoreCase("0")) {
                                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                if (model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getPlan_maximum().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getPlan_maximum().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                    if (model.isOutRangeEnabled()) {
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getPlan_maximum().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getPlan_maximum())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_green));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }

                                                    }
                                                }
                                            }
                                        }else {
                                            if (!model.getAnswerData().getAnswer().equalsIgnoreCase(".") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-") && !model.getAnswerData().getAnswer().equalsIgnoreCase(".-") && !model.getAnswerData().getAnswer().equalsIgnoreCase("-.")) {
                                                if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", "")) && Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) >= Double.parseDouble(model.getNumber_max_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer().replace("-", "")) <= Double.parseDouble(model.getNumber_min_range().replace("-", ""))) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && !model.getNumber_max_range().contains("-") && model.getNumber_min_range().contains("-")) {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                } else if (!model.getAnswerData().getAnswer().contains("-") && model.getNumber_max_range().contains("-") && !model.getNumber_min_range().contains("-")) {
                                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                    if (model.isOutRangeEnabled()) {
                                                        model.getAnswerData().setIsNcMarked(false);
                                                        if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                            AppUtils.hideKeyboard(activity);
                                                            if (iFvFQuestionClickListener != null)
                                                                iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                        }

                                                    } else {
                                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                                    }
                                                } else {
                                                    if (Double.parseDouble(model.getAnswerData().getAnswer()) <= Double.parseDouble(model.getNumber_max_range()) && Double.parseDouble(model.getAnswerData().getAnswer()) >= Double.parseDouble(model.getNumber_min_range())) {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                                        if (model.isOutRangeEnabled()) {
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                model.getAnswerData().setIsNcMarked(false);
                                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    } else {
                                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_red));
                                                        if (model.isOutRangeEnabled()) {
                                                            model.getAnswerData().setIsNcMarked(false);
                                                            if (!TextUtils.isEmpty(model.getAnswerData().getIsNcMarked()) && !model.getAnswerData().getIsNcMarked().equalsIgnoreCase("1")) {
                                                                AppUtils.hideKeyboard(activity);
                                                                if (iFvFQuestionClickListener != null)
                                                                    iFvFQuestionClickListener.onEditTextNCClick(getAbsoluteAdapterPosition(), model);
                                                            }

                                                        } else {
                                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                        if (model.isOutRangeEnabled()) {
                                            if (model.isShowExternalViewFlag() && model.isQuestionNC()) {
                                                model.getAnswerData().setIsNcMarked(false);
                                                notifyItemChanged(getAbsoluteAdapterPosition());
                                            }

                                        } else {
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        }
                                    }
                                } else {
                                    // With neither a usable planned value nor range mode, any
                                    // answer gives a grey border and no NC or rebind handling
                                    // runs.
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_grey));
                                }
                            } catch (Exception ex) {

                            }
                        };
                        // The one-second delay is what turns per-keystroke callbacks into a single
                        // evaluation. Shortening it makes the rebinds above fire while the user is
                        // still typing.
                        mHandler.postDelayed(workRunnable, 1000); /*Adjust to needed delay*/

                        // The required marker goes back to white only when a real answer is
                        // present on a question that is neither N/A nor terminated. The same
                        // conditions with an empty answer make the bind tint it red.
                        if (isRequiredCheck && !model.getAnswerData().isNA() && !TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);

                        }
                        llBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
                        // A terminated question always ends grey_400. Otherwise N/A gives
                        // light_gray, an empty answer gives white and any answer gives
                        // question_green. Each call overwrites the white set just above.
                        if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            llBackground.setBackgroundColor(context.getResources().getColor(R.color.grey_400));

                        } else {

                            llBackground.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : (TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.question_green)));

                        }

                        // Fill progress is updated immediately on each non-empty edit, not after
                        // the debounce. The empty branch below does not call it.
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }else {
                        // Clearing the field stores an empty string, never null, so later isEmpty
                        // checks and equalsIgnoreCase calls on the answer stay valid.
                        model.getAnswerData().setAnswer("");
                        mHandler.removeCallbacks(workRunnable);
                        // On clearing, only the validation formula is re-run after the delay.
                        // Border colour, NC state and the required marker are left as they were.
                        workRunnable = () -> {
                            if (FormViaFormQuestionAuditActivity.mOtherData.isValidationForm()) {
                                calculateHideFormula();
                            }
                        };
                        mHandler.postDelayed(workRunnable, 1000); /*Adjust to needed delay*/
                        // An empty answer always resets the row background to white here, even for
                        // a terminated or N/A question.
                        llBackground.setBackgroundColor(context.getResources().getColor(R.color.white));

                    }
                }
            });

            // At bind time an empty answer on a required, non-N/A, non-terminated question tints
            // the marker red. Typing a value clears it through the watcher.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

            }
            // The row is added only after its colours, focus and watcher are set up.
            llRootMain.addView(numberLayout);

        }

    }
}
