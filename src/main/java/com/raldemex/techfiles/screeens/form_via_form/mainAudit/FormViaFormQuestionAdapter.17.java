package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * RecyclerView adapter for form-via-form audit questions. Each answer control writes straight into
 * the shared question models in mList, so those objects, not the views, hold the answers.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private Context context;
    private Activity activity;
    private int outerAdapterPosition = -1;
    /**
     * When true, bound rows whose optional answer is still empty get a red required-field tint,
     * unless the question is marked NA or its process is terminated.
     */
    private boolean isRequiredCheck = false;

    /**
     * Binds one question row. Each addAnswerOption* method first clears the given parent, so
     * binding a row again replaces its control instead of stacking another one.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBackGround;
        LinearLayout llRequired;

        // Scoring seek bar: progress counts steps of size "step" from "min"
        private void addAnswerOptionSeekBar(int position,
                                            MainOptionQuestionsModel mainOptionQuestionsModel,
                                            LinearLayout linearLayoutParent) {
            // Progress runs from 0 to (max - min) / step. For example, min 0, max 10 and step 2.5
            // give a bar of 0..4, and a stored answer of 7.5 sits at progress 3.
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_scoring_with_floating_text, null);
            CustomSeekBar seekBar = v.findViewById(R.id.customSeekBar);
            TextView tv = v.findViewById(R.id.seekBarValue);
            // The tag holds the adapter position the bar was bound at.
            seekBar.setTag(getAbsoluteAdapterPosition());
            TextView tvMinSeekBar = v.findViewById(R.id.tvMin);
            TextView tvMaxSeekBar = v.findViewById(R.id.tvMax);
            TextView tvScoreSeekBar = v.findViewById(R.id.tvScore);
            seekBar.setTextView(tv);

            // "#.##" keeps at most two decimals, so 2.456 becomes "2.46" and 3.0 becomes "3".
            // Every bound and answer below goes through it.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");

            // The labels use the same fallbacks as min and max below: 0 for an empty minimum and 1
            // for an empty maximum.
            tvMinSeekBar.setText("Min" + "\n" +
                    (TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMinRange()) ? "0" : decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMinRange()))));
            tvMaxSeekBar.setText("Max" + "\n" + (TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMaxRange()) ? "1" : decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMaxRange()))));

            // An empty step, or the exact string "0", falls back to 1. This keeps the divisions
            // below from using a zero step.
            float step = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringStepRange()) &&
                    !mainOptionQuestionsModel.getScoringStepRange().equals("0") ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringStepRange())) : "1");
            float min = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMinRange()) ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMinRange())) : "0");
            float max = Float.valueOf(!TextUtils.isEmpty(mainOptionQuestionsModel.getScoringMaxRange()) ? decimalFormat.format(Float.parseFloat(mainOptionQuestionsModel.getScoringMaxRange())) : "1");

            // Rounding can overshoot. With min 0, max 11 and step 3, (11 - 0) / 3 = 3.67 rounds to
            // 4 steps, and step 4 would mean 12. onProgressChanged clamps that back to 11.
            seekBar.setMax(Math.round(Float.valueOf(decimalFormat.format((max - min) / step))));

            float progress;
            // An empty answer puts the bar at the start. A stored answer is mapped back to its
            // step index and rounded to the nearest step.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                progress = 0;
            } else {
                progress = Float.parseFloat(decimalFormat.format((Float.parseFloat(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) - min) / step));
            }
            seekBar.setProgress(Math.round(progress));
            // With no answer, the thumb and score show the raw minimum string as entered, not the
            // formatted min.
            seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? mainOptionQuestionsModel.getScoringMinRange() : String.valueOf(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())));
            tvScoreSeekBar.setText(TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? mainOptionQuestionsModel.getScoringMinRange() : String.valueOf(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()));
            // The floating text is shown only once an answer exists. A fresh bar shows just the
            // thumb label.
            if (!TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()))
                seekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) ? decimalFormat.format(min) : mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());

            // The listener is attached after the initial setProgress, so binding a row never
            // records an answer by itself.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int i, boolean b) {
                    // Step index to value: min 1, step 0.5 and i = 3 give 2.5.
                    float answerValue = Float.valueOf(decimalFormat.format(min + (i * step)));
                    if (answerValue > max)
                        answerValue = max;
                    float finalAnswerValue = answerValue;
                    String out = String.valueOf(finalAnswerValue);
                    bar.setThumb(getTextDrawable(out));
                    tvScoreSeekBar.setText(String.valueOf(finalAnswerValue));
                    seekBar.updateTextView(i, String.valueOf(finalAnswerValue));
                    seekBar.setProgress(i);
                    // The answer is stored only when a click listener is registered and the
                    // question's process is not terminated. Otherwise the bar moves but the model
                    // keeps its old value.
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            AppUtils.hideKeyboard(activity);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(String.valueOf(finalAnswerValue));
                            llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    // Touching an unanswered bar records min straight away, so a tap without
                    // dragging still counts as answering with the lowest score.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate() && (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()))) {
                        seekBar.updateTextView(seekBar.getProgress(), decimalFormat.format(min));
                        seekBar.setProgress(seekBar.getProgress());
                        AppUtils.hideKeyboard(activity);
                        mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(String.valueOf(min));
                        llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {

                }
            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionRadioGroupChild(int position,
                                                    MainOptionQuestionsModel mainOptionQuestionsModel,
                                                    LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvHeader = v.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup radioGroupContainer = v.findViewById(R.id.rgContainer);
            radioGroupContainer.setOrientation(RadioGroup.HORIZONTAL);
            tvHeader.setVisibility(View.GONE);
            radioGroupContainer.removeAllViews();
            // Buttons get weight 1 and width 0, so all options share the horizontal row equally.
            for (int i = 0; i < mainOptionQuestionsModel.getOptionQuestionOptions().size(); i++) {
                RadioButton rb = new RadioButton(context);
                rb.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                rb.setTextColor(ContextCompat.getColor(context, R.color.black));
                rb.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                rb.setText(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                // With no stored answer, each option's own selected flag decides. Otherwise the
                // option whose name equals the answer, ignoring case, is checked.
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    rb.setChecked(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).isSelected());
                } else {
                    rb.setChecked((mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().equalsIgnoreCase(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).getAnsOptQuestionName())));
                }
                // The id is the option's index, so the checked id passed to the listener can be
                // used directly as an index into getOptionQuestionOptions().
                rb.setId(i);
                radioGroupContainer.addView(rb);
            }
            // The listener is added after the buttons are checked, so restoring state during
            // binding does not report a click.
            radioGroupContainer.setOnCheckedChangeListener((radioGroup, i1) -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    iFvFQuestionClickListener.onAnswerOptionRadioButtonClick(position, mainOptionQuestionsModel, i1);
                }
            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionCheckboxChild(int position,
                                                  MainOptionQuestionsModel mainOptionQuestionsModel,
                                                  LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout checboxcontainer = v.findViewById(R.id.llCheckboxContainer);
            checboxcontainer.removeAllViews();
            for (int i = 0; i < mainOptionQuestionsModel.getOptionQuestionOptions().size(); i++) {
                View vll = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                MainOptionQuestionsModel.OptionQuestionOptionsItem subData = mainOptionQuestionsModel.getOptionQuestionOptions().get(i);
                CheckBox checkBox = vll.findViewById(R.id.cbName);
                checkBox.setText(subData.getAnsOptQuestionName());

                // A stored answer is a comma-separated list of option names. Items are trimmed and
                // compared ignoring case, so "Red, blue" checks options named "red" and "Blue".
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    checkBox.setChecked(mainOptionQuestionsModel.getOptionQuestionOptions().get(i).isSelected());
                } else {
                    String[] answerArray = mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().split(",");
                    for (int j = 0; j < answerArray.length; j++) {
                        if (answerArray[j].trim().equalsIgnoreCase(subData.getAnsOptQuestionName().trim())) {
                            // This only ever sets flags to true. An option that was already
                            // selected stays selected even if its name is not in the answer.
                            subData.setSelected(true);
                        }
                    }
                    subData.setSelected(subData.isSelected());
                    checkBox.setChecked(subData.isSelected());
                }

                checkBox.setFocusable(false);
                checkBox.setClickable(true);
                // A per-iteration copy of i, so each checkbox reports its own index.
                int clickPos = i;
                checkBox.setOnClickListener(view -> {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionCheckboxClick(position, mainOptionQuestionsModel, clickPos);
                    }
                });
                checboxcontainer.addView(vll);
            }
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void addAnswerOptionSpinnerInfoChild(int position,
                                                     MainOptionQuestionsModel mainOptionQuestionsModel,
                                                     LinearLayout linearLayoutParent) {
            linearLayoutParent.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = v.findViewById(R.id.tvHeader);
            TextView tvSpinnerItem = v.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);

            // A single option is preselected as the answer
            if (mainOptionQuestionsModel.getOptionQuestionOptions() != null &&
                    mainOptionQuestionsModel.getOptionQuestionOptions().size() == 1) {
                // The flags are cleared before the single option is marked, so exactly one option
                // ends up selected.
                for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                    subData.setSelected(false);
                }
                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionName());
                mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionValue());
                mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_id(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionId());
                mainOptionQuestionsModel.setOptionField_optionId(mainOptionQuestionsModel.getOptionQuestionOptions().get(0).getAnsOptQuestionId());
                mainOptionQuestionsModel.getOptionQuestionOptions().get(0).setSelected(true);
            }

            tvSpinnerItem.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tvSpinnerItem.setHint("Select Answer");
            // An empty answer shows the hint style, and a filled one the selected style.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                setDefaultTextDropDown(tvSpinnerItem);
            } else {
                setSelectedTextDropDown(tvSpinnerItem);
            }
            tvSpinnerItem.setOnClickListener(view -> {
                showAnswerOptionSearchableDialog(position, tvSpinnerItem, mainOptionQuestionsModel);

            });
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            linearLayoutParent.addView(v);
        }

        private void showAnswerOptionSearchableDialog(int position,
                                                      TextView tvSpinnerItem,
                                                      MainOptionQuestionsModel mainOptionQuestionsModel) {
            // The names are listed in option order, so position_ in the callback is used as an
            // index into the same option list.
            ArrayList<String> searchableData = new ArrayList<>();
            for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                searchableData.add(subData.getAnsOptQuestionName());
            }
            // The current text is passed as the selected field, so the dialog can mark the present
            // answer.
            SingleSelectionDialog searchableSpinner_area = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(searchableData)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvSpinnerItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String string, int position_, String key_values) {
                            tvSpinnerItem.setText(string);
                            setSelectedTextDropDown(tvSpinnerItem);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(null);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value("");
                            // All flags are cleared before the chosen option is marked, which
                            // keeps the single-selection state consistent.
                            for (MainOptionQuestionsModel.OptionQuestionOptionsItem subData : mainOptionQuestionsModel.getOptionQuestionOptions()) {
                                subData.setSelected(false);
                            }
                            mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(string);
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_value(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionValue());
                            mainOptionQuestionsModel.getOptionalAnswerData().setAns_opt_question_id(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionId());
                            // Picking an option resets the material quantity to an empty string.
                            mainOptionQuestionsModel.setMaterialQuantity("");
                            mainOptionQuestionsModel.setOptionField_optionId(mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).getAnsOptQuestionId());
                            mainOptionQuestionsModel.getOptionQuestionOptions().get(position_).setSelected(true);
                            // The row is rebound so the controls and required tint reflect the new
                            // answer. Then the activity's fill progress is recomputed.
                            notifyItemChanged(position);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }

                        @Override
                        public void onDialogError(String error, String message) {
                        }

                    })
                    .build();
            searchableSpinner_area.show();
        }

        private void showAnswerBarCodeSearchableDialog(int position,
                                                       TextView tvSpinnerItem,
                                                       MainFVFModelQuestion mainFVFModelQuestion) {
            ArrayList<String> searchableData = new ArrayList<>();
            // With a null or empty barcode list no dialog opens and the click does nothing.
            if (mainFVFModelQuestion.getBarCodeList() != null && mainFVFModelQuestion.getBarCodeList().size() > 0) {
                searchableData = mainFVFModelQuestion.getBarCodeList();
                SingleSelectionDialog searchableSpinner_area = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                        .setTitle("")
                        .setContent(searchableData)
                        .setColor(context.getResources().getColor(R.color.blue_app))
                        .setSelectedField(tvSpinnerItem.getText().toString())
                        .enableSearch(true, "Search")
                        .setTextColor(context.getResources().getColor(R.color.black_app))
                        .setListener(new SingleSelectionListener() {
                            @Override
                            public void onDialogItemSelected(String string, int position_, String key_values) {
                                tvSpinnerItem.setText(string);
                                setSelectedTextDropDown(tvSpinnerItem);
                                // A barcode choice is stored in the question's main answer data,
                                // not in an option's optional answer.
                                mainFVFModelQuestion.getAnswerData().setAnswer(string);
                                notifyItemChanged(position);
                                FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                            }

                            @Override
                            public void onDialogError(String error, String message) {
                            }

                        })
                        .build();
                searchableSpinner_area.show();
            }
        }


        private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
            textInputLayout.setHintAnimationEnabled(false);
        }
    }
}
