package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.utils.AppUtils;
import java.util.ArrayList;

/**
 * Adapter for the questions of a form-via-form audit. Once isRequiredCheck is set, unanswered
 * applicable questions get a red required marker.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();

    private IFvFQuestionClickListener iFvFQuestionClickListener;


    private boolean isRequiredCheck = false;
    private Activity activity;
    private int outerAdapterPosition = -1;


    /**
     * Builds each question's answer widgets. Every add method clears its container first, so
     * repeated binds never stack views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout remarkll, rlRemarkInput;
        LinearLayout llAnsOptionsContainer;
        LinearLayout llRequired;

        /**
         * Image radio options are shown in a grid. A selection is restored by matching the stored
         * option id against each option.
         */
        private void addRadioImageChild(MainFVFModelQuestion model, LinearLayout llChildContainer, FrameLayout rel_remark) {
            llChildContainer.removeAllViews();
            // Inflating with a null parent drops the layout_* attributes of the inflated root.
            View child = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView rgContainer = child.findViewById(R.id.rgContainer);
            // Clearing the stored option id on not-applicable keeps the match below from restoring
            // a selection.
            if (model.getAnswerData().isNA()) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    optionsItem.setSelected(false);
                    model.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            if (!model.getFieldOptions().isEmpty()) {
                // Reset before matching so a stale index is never reused. If several options share
                // the answer's id, the last one wins.
                model.setSelectAnswerPosition(-1);
                for (int pos = 0; pos < model.getFieldOptions().size(); pos++) {
                    // The answer's option id is dereferenced here, so it must be non-null when
                    // options exist.
                    if (model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(pos).getFvfMainFieldOptionId())) {
                        model.setSelectAnswerPosition(pos);
                    }
                }
                if (model.getSelectAnswerPosition() > -1) {
                    MainFieldOptionsItem optionsItem = model.getFieldOptions().get(model.getSelectAnswerPosition());
                    optionsItem.setSelected(true);
                    // The remark is wiped only when the question itself takes no remark and the
                    // selected option does not require one.
                    if (!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) || !optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            model.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            model.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        rel_remark.setVisibility(View.VISIBLE);
                        // Red tint for a missing remark appears only after a required check has
                        // been requested, and never for not-applicable or terminated questions.
                        if (isRequiredCheck) {
                            if (!model.getAnswerData().isNA() && !model.isProcessTerminate()) {
                                if (TextUtils.isEmpty(model.getAnswerData().getAnswerRemark())) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                    }
                }
            }
            MainRadioImageAdapter radioImageAdapter = new MainRadioImageAdapter(context, model.getFieldOptions(), new MainRadioImageAdapter.IClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    // Clears the activity-wide outer position before every dispatch from this row.
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null) {
                        // The position is read when the click happens, not at bind time, so it
                        // follows the row if items have moved.
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                            if (!model.getAnswerData().isNA()) {
                                iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, childPosition);
                            }
                        }
                    }
                }
            });
            rgContainer.setNestedScrollingEnabled(false);
            // Image options are laid out two per row.
            rgContainer.setLayoutManager(new GridLayoutManager(context, 2));
            rgContainer.setAdapter(radioImageAdapter);
            // Nested option questions are built only for a matched, answered, live and applicable
            // question.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.getSelectAnswerPosition() > -1 && !model.isProcessTerminate() && !model.getAnswerData().isNA()) {
                setAnswerOptionQuestions(getAbsoluteAdapterPosition(), model, llAnsOptionsContainer);
            }
            // Tints the required marker red when an applicable, live question still has no answer
            // during a required check.
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llChildContainer.addView(child);
        }

        /**
         * Plain radio options are built as one RadioButton per option, in list order.
         */
        private void addRadioGroupChild(MainFVFModelQuestion model, LinearLayout llChildContainer, FrameLayout rel_remark) {
            llChildContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = child.findViewById(R.id.rgContainer);
            rgContainer.removeAllViews();
            if (model.getAnswerData().isNA()) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    optionsItem.setSelected(false);
                    model.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            for (int counter = 0; counter < model.getFieldOptions().size(); counter++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setText(model.getFieldOptions().get(counter).getFvfMainFieldOptionName());
                // With both an answer and an option id stored, the checked state and the option's
                // selected flag both follow the id. Otherwise the button shows the flag as it
                // stands.
                if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !TextUtils.isEmpty(model.getAnswerData().getFvfMainFieldOptionId())) {
                    radioButton.setChecked(model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(counter).getFvfMainFieldOptionId()));
                    model.getFieldOptions().get(counter).setSelected(model.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(model.getFieldOptions().get(counter).getFvfMainFieldOptionId()));
                } else {
                    radioButton.setChecked(model.getFieldOptions().get(counter).isSelected());
                }
                // The RadioButton id is the option's index, so the checked id handed to the
                // listener below is passed on directly as the option position.
                radioButton.setId(counter);
                // Buttons are disabled when the process is terminated or the question is marked
                // not applicable.
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    radioButton.setEnabled(!model.getAnswerData().isNA());
                } else {
                    radioButton.setEnabled(false);
                }
                rgContainer.addView(radioButton);
            }
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                if (optionsItem.isSelected()) {
                    if (!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) || !optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            model.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            model.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        rel_remark.setVisibility(View.VISIBLE);
                        if (isRequiredCheck) {
                            if (!model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswerRemark())) {
                                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                    }
                }
            }
            // Attached only after every button's initial checked state is set, so restoring a
            // saved answer during bind does not fire onRadioButtonClick.
            rgContainer.setOnCheckedChangeListener((radioGroup, i) -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, i);
                        }
                    }
                }
            });

            // This method never sets the selected answer position, so the value already on the
            // model decides whether nested questions are shown.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer()) && model.getSelectAnswerPosition() > -1 && !model.isProcessTerminate() && !model.getAnswerData().isNA()) {
                setAnswerOptionQuestions(getAbsoluteAdapterPosition(), model, llAnsOptionsContainer);
            }
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llChildContainer.addView(child);
        }

        /**
         * Multi-select options are stored as one comma-joined string of option names.
         */
        private void addCheckboxChild(MainFVFModelQuestion model, LinearLayout llAnsOptionsContainer, LinearLayout llParentContainer, FrameLayout rel_remark) {
            llAnsOptionsContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = child.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();

            // A not-applicable or terminated question starts with every checkbox cleared before
            // the saved answer is applied.
            if (model.getAnswerData().isNA() || mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    model.getFieldOptions().get(i).setSelected(false);
                }
            }
            // Re-selects options from the comma-joined answer by trimmed, case-insensitive name. "
            // red, Blue" selects options named "Red" and "blue". This only sets flags to true and
            // never clears one.
            if (!TextUtils.isEmpty(model.getAnswerData().getAnswer())) {
                for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                    String[] anses = model.getAnswerData().getAnswer().split(",");
                    for (int i = 0; i < anses.length; i++) {
                        if (anses[i].trim().equalsIgnoreCase(optionsItem.getFvfMainFieldOptionName().trim())) {
                            optionsItem.setSelected(true);
                        }
                    }
                }
            }
            boolean isAnyOptionSelected = false;
            for (int counter = 0; counter < model.getFieldOptions().size(); counter++) {
                View child2 = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                MainFieldOptionsItem optionsItem = model.getFieldOptions().get(counter);
                CheckBox cbName = child2.findViewById(R.id.cbName);
                cbName.setText(optionsItem.getFvfMainFieldOptionName());
                llCheckboxContainer.addView(child2);
                if (model.getFieldOptions().get(counter).isSelected()) {
                    isAnyOptionSelected = true;
                }
                cbName.setChecked(model.getFieldOptions().get(counter).isSelected());
                if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                    cbName.setEnabled(!model.getAnswerData().isNA());
                } else {
                    cbName.setEnabled(false);
                }

                // Attached after setChecked above, so binding a row does not rewrite the answer. A
                // user toggle rebuilds the answer from every selected option in list order;
                // checking A and C of A, B, C stores "A,C".
                cbName.setOnCheckedChangeListener((compoundButton, b) -> {
                    optionsItem.setSelected(b);

                    boolean checkAny = false;
                    ArrayList<String> selectedAns = new ArrayList<>();
                    for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        if (model.getFieldOptions().get(i).isSelected()) {
                            selectedAns.add(model.getFieldOptions().get(i).getFvfMainFieldOptionName());
                            checkAny = true;
                        }
                    }
                    model.getAnswerData().setAnswer(TextUtils.join(",", selectedAns));
                    llParentContainer.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(checkAny ? R.color.question_green : R.color.white));
                    if (isRequiredCheck && !model.getAnswerData().isNA() && checkAny) {
                        // Only clears the red tint. Unchecking every box does not turn it red
                        // here; the rebind below does that.
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }
                    AppUtils.hideKeyboard(activity);
                    // Rebinding the row re-runs addCheckboxChild, which re-derives the background
                    // and required tint from the new answer.
                    notifyItemChanged(getAbsoluteAdapterPosition());
                    FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                });
            }
            boolean isRemarkRequired = false;
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                if (optionsItem.isSelected()) {
                    if (!TextUtils.isEmpty(optionsItem.getIs_option_remark_required()) && optionsItem.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        isRemarkRequired = true;
                    }
                }
            }
            // With no selected option requiring a remark, the remark area shows only if the
            // question has the external-view flag and takes a remark. Otherwise it is always
            // visible.
            if (!isRemarkRequired) {
                rel_remark.setVisibility(mList.get(getAbsoluteAdapterPosition()).isShowExternalViewFlag() && mList.get(getAbsoluteAdapterPosition()).isAnswerRemark() ? View.VISIBLE : View.GONE);
            } else {
                rel_remark.setVisibility(isRemarkRequired ? View.VISIBLE : View.GONE);
            }
            if (!isRemarkRequired) {
                if (!model.isAnswerRemark()) {
                    model.getAnswerData().setAnswerRemark("");
                    remarkll.setVisibility(View.GONE);
                    model.setShowRemarkView(false);
                    rlRemarkInput.setVisibility(View.GONE);
                }
            }
            llParentContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Background priority: terminated grey, then not-applicable light grey, then green
            // when any option is selected, else white.
            if (mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llParentContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
            } else {
                llParentContainer.setBackgroundColor(model.getAnswerData().isNA() ? context.getResources().getColor(R.color.light_gray) : context.getResources().getColor(isAnyOptionSelected ? R.color.question_green : R.color.white));
            }
            // Red when nothing is selected. When something is selected and an option needs a
            // remark, red only while that remark is empty.
            if (isRequiredCheck && !model.getAnswerData().isNA() && !isAnyOptionSelected && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            } else if (isRequiredCheck && isRemarkRequired && isAnyOptionSelected && !model.getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                if (TextUtils.isEmpty(mList.get(getAbsoluteAdapterPosition()).getAnswerData().getAnswerRemark())) {
                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                }
            }
            llAnsOptionsContainer.addView(child);
        }

        /**
         * A scan answer selects the option with the same name, and that option's API parameters
         * are listed in the parent container.
         */
        private void addApiScanner(MainFVFModelQuestion model, LinearLayout llAnsOptionsContainer, LinearLayout llParentContainer) {
            llAnsOptionsContainer.removeAllViews();
            View child = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = child.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText("Answer: " + model.getAnswerData().getAnswer());
            // The answer line is hidden until a scan has produced an answer.
            tvScannAnswer.setVisibility(TextUtils.isEmpty(model.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            // Parameter rows are rebuilt on every bind. If several options match the answer, each
            // match clears the container, so only the last match's rows remain. With no match the
            // container stays empty and keeps its visibility.
            llParentContainer.removeAllViews();
            for (MainFieldOptionsItem optionsItem : model.getFieldOptions()) {
                // Options are matched to the scanned answer by name, ignoring case.
                if (optionsItem.getFvfMainFieldOptionName().equalsIgnoreCase(model.getAnswerData().getAnswer())) {
                    llParentContainer.removeAllViews();
                    llParentContainer.setVisibility(View.VISIBLE);
                    for (ApiParametersObject apiParamsObj : optionsItem.getApiParametersObject()) {
                        View itemView = getApiParameterItemView(apiParamsObj);
                        llParentContainer.addView(itemView);
                    }
                }

            }
            FrameLayout imgScanQR = child.findViewById(R.id.imgScanQR);
            // The scan is requested only for live, applicable questions and only when a listener
            // is set.
            imgScanQR.setOnClickListener(view -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                        if (!model.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onScanApiQRClick(getAbsoluteAdapterPosition(), model);
                        }
                    }
                }
            });
            if (isRequiredCheck && !model.getAnswerData().isNA() && TextUtils.isEmpty(model.getAnswerData().getAnswer()) && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            llAnsOptionsContainer.addView(child);
        }

    }
}
