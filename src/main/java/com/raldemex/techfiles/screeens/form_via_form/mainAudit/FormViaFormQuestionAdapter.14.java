package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.ApiParametersObject;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import java.util.ArrayList;

// Adapter that draws the questions of a form-via-form audit.
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private int outerAdapterPosition = -1;
    /**
     * When true, rows with a missing required answer or remark get a red background tint.
     */
    private boolean isRequiredCheck = false;

    /**
     * Holds the required marker and the remark views that the bind methods show, hide and tint.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRequired;
        RelativeLayout remarkll;
        RelativeLayout rlRemarkInput;

        /**
         * Builds the barcode-scan answer view for one question, plus the API parameter rows of the
         * option whose name equals the scanned answer.
         */
        private void addApiBarCodeScanner(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer, LinearLayout llApiParamsContainer) {
            // Removed first because holders are reused, and each bind must leave exactly one
            // answer view.
            llAnswerContainer.removeAllViews();
            // Inflated without a parent, so the item's root layout_* attributes are ignored;
            // addView later gives it default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_api_barcode_view, null);
            TextView tvScannAnswer = view.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText("Answer: " + fvfModelQuestion.getAnswerData().getAnswer());
            // A null or empty answer hides the label, so its "Answer: " text is never shown
            // without a value.
            tvScannAnswer.setVisibility(TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) ? View.GONE : View.VISIBLE);
            llApiParamsContainer.removeAllViews();
            for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                // The barcode view matches options by name against the scanned answer text,
                // ignoring case; the drop-down views match by option id instead. If several
                // options match, the parameters of each are added.
                if (item.getFvfMainFieldOptionName().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getAnswer())) {
                    // This only shows the container. Nothing here hides it when no option matches.
                    llApiParamsContainer.setVisibility(View.VISIBLE);
                    for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                        llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                    }
                }
            }

            FrameLayout flScanBarcode = view.findViewById(R.id.imgScanBarcode);
            flScanBarcode.setOnClickListener(v -> {
                // Clears the activity's stored outer position before the callback runs, so the
                // handler only gets this adapter's position.
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    // Terminate state is read from mList at tap time, not from the question
                    // captured at bind time, so a later change to the list item decides whether
                    // the tap goes through.
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA())
                            iFvFQuestionClickListener.onScanApiBarCodeClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                }
            });
            // The red tint is only ever added here. It needs the required check on, the question
            // not NA, an empty answer and a row that is not terminated.
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            // Added last so the view is fully set up before it joins the container.
            llAnswerContainer.addView(view);
        }

        /**
         * Builds the drop-down answer view for one question and draws its sub-questions, remark
         * state and API parameters from the stored answer. It also changes the model while
         * binding.
         */
        private void addSpinnerInfoChildForDrillDown(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer,
                                                     LinearLayout llFillAnswerContainer, LinearLayout llApiParamsContainer, FrameLayout flAnswerRemark) {
            llAnswerContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            // Terminated questions show an empty field even when an answer is stored, so the hint
            // shows instead.
            tvItem.setText(fvfModelQuestion.isProcessTerminate() ? "" : fvfModelQuestion.getAnswerData().getAnswer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer())) {
                if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                    for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                        ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                        if (optionQuestionsModels != null)
                            for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                // With no main answer, every option's sub-question answer, image
                                // and image URL are wiped in the model itself, not just in the
                                // view. This keeps sub-answers from an earlier choice from
                                // surviving.
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                            }
                    }
                }
                setDefaultTextDropDown(tvItem);
                llFillAnswerContainer.setVisibility(View.GONE);
            } else {
                // A terminated question keeps its main answer in the model, but its sub-question
                // answers are wiped and it is drawn as unanswered.
                if (fvfModelQuestion.isProcessTerminate()) {
                    if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                        for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                            ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                            if (optionQuestionsModels != null)
                                for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                                }
                        }
                    }
                    setDefaultTextDropDown(tvItem);
                    llFillAnswerContainer.setVisibility(View.GONE);
                } else {
                    setSelectedTextDropDown(tvItem);
                }
            }

            // Sub-questions are drawn only with a non-empty answer, a selected position above -1,
            // and a question that is neither terminated nor NA.
            if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) && fvfModelQuestion.getSelectAnswerPosition() > -1) {
                if (!(fvfModelQuestion.isProcessTerminate())) {
                    if (!(fvfModelQuestion.getAnswerData().isNA())) {
                        setAnswerOptionQuestions(getAbsoluteAdapterPosition(), fvfModelQuestion, llFillAnswerContainer);
                    }
                }
            }
            // Cleared before re-adding so a rebind of the same holder does not stack duplicate
            // parameter rows.
            llApiParamsContainer.removeAllViews();
            if (!(fvfModelQuestion.isProcessTerminate())) {
                if (!(fvfModelQuestion.getAnswerData().isNA())) {
                    for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                        if (item.getFvfMainFieldOptionId().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getFvfMainFieldOptionId())) {
                            // This runs after setSelectedTextDropDown, so the option's own colour
                            // overrides the default selected style.
                            if (item.isColorCodeEnable()) {
                                setSelectedTextDropDownWithCustomColor(tvItem, item.getColorCode());
                            }
                            // With no question-level remark and no remark required by the option,
                            // the stored remark text is erased, not only hidden.
                            if (!fvfModelQuestion.isAnswerRemark()) {
                                if (TextUtils.isEmpty(item.getIs_option_remark_required()) || (!item.getIs_option_remark_required().equalsIgnoreCase("1"))) {
                                    fvfModelQuestion.getAnswerData().setAnswerRemark("");
                                    remarkll.setVisibility(View.GONE);
                                    fvfModelQuestion.setShowRemarkView(false);
                                    rlRemarkInput.setVisibility(View.GONE);
                                }
                            }
                            // Only the string "1", in any case, marks the option's remark as
                            // required. An empty or null value means not required.
                            if (!TextUtils.isEmpty(item.getIs_option_remark_required()) && item.getIs_option_remark_required().equalsIgnoreCase("1")) {
                                flAnswerRemark.setVisibility(View.VISIBLE);
                                if (isRequiredCheck) {
                                    if (!fvfModelQuestion.getAnswerData().isNA()) {
                                        // A required remark left empty tints the row red, under
                                        // the same NA and terminate rules as a missing answer.
                                        if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswerRemark())) {
                                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // This check sits outside the option-id match, so the parameters of every
                        // option with the flag are added, whether or not that option is the
                        // selected one.
                        if (item.isSelectApiParameters()) {
                            llApiParamsContainer.setVisibility(View.VISIBLE);
                            for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                                llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                            }
                        }
                    }
                }
            }
            tvItem.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    // Terminated or NA questions ignore taps on the field.
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDropDownClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                        }
                }
            });
            // Same required-answer tint as the barcode view: the required check on, not NA, no
            // answer, and a row that is not terminated.
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            llAnswerContainer.addView(view);
        }

        /**
         * Same body as addSpinnerInfoChildForDrillDown; a change to one needs the same change in
         * the other.
         */
        private void addSpinnerInfoChild(MainFVFModelQuestion fvfModelQuestion, LinearLayout llAnswerContainer,
                                         LinearLayout llFillAnswerContainer, LinearLayout llApiParamsContainer, FrameLayout flAnswerRemark) {
            llAnswerContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(fvfModelQuestion.isProcessTerminate() ? "" : fvfModelQuestion.getAnswerData().getAnswer());
            tvItem.setHint("Select Answer");
            if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer())) {
                if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                    for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                        ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                        if (optionQuestionsModels != null)
                            for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                            }
                    }
                }
                setDefaultTextDropDown(tvItem);
                llFillAnswerContainer.setVisibility(View.GONE);
            } else {
                if (fvfModelQuestion.isProcessTerminate()) {
                    if (fvfModelQuestion.getFieldOptions() != null && !fvfModelQuestion.getFieldOptions().isEmpty()) {
                        for (int i = 0; i < fvfModelQuestion.getFieldOptions().size(); i++) {
                            ArrayList<MainOptionQuestionsModel> optionQuestionsModels = fvfModelQuestion.getFieldOptions().get(i).getOptionQuestions();
                            if (optionQuestionsModels != null)
                                for (int j = 0; j < optionQuestionsModels.size(); j++) {
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswer("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImage("");
                                    optionQuestionsModels.get(j).getOptionalAnswerData().setAnswerImageUrl("");
                                }
                        }
                    }
                    setDefaultTextDropDown(tvItem);
                    llFillAnswerContainer.setVisibility(View.GONE);
                } else {
                    setSelectedTextDropDown(tvItem);
                }
            }

            if (!TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()) && fvfModelQuestion.getSelectAnswerPosition() > -1) {
                if (!(fvfModelQuestion.isProcessTerminate())) {
                    if (!(fvfModelQuestion.getAnswerData().isNA())) {
                        setAnswerOptionQuestions(getAbsoluteAdapterPosition(), fvfModelQuestion, llFillAnswerContainer);
                    }
                }
            }
            llApiParamsContainer.removeAllViews();
            if (!(fvfModelQuestion.isProcessTerminate())) {
                if (!(fvfModelQuestion.getAnswerData().isNA())) {
                    for (MainFieldOptionsItem item : fvfModelQuestion.getFieldOptions()) {
                        if (item.getFvfMainFieldOptionId().equalsIgnoreCase(fvfModelQuestion.getAnswerData().getFvfMainFieldOptionId())) {
                            if (item.isColorCodeEnable()) {
                                setSelectedTextDropDownWithCustomColor(tvItem, item.getColorCode());
                            }
                            if (!fvfModelQuestion.isAnswerRemark()) {
                                if (TextUtils.isEmpty(item.getIs_option_remark_required()) || (!item.getIs_option_remark_required().equalsIgnoreCase("1"))) {
                                    fvfModelQuestion.getAnswerData().setAnswerRemark("");
                                    remarkll.setVisibility(View.GONE);
                                    fvfModelQuestion.setShowRemarkView(false);
                                    rlRemarkInput.setVisibility(View.GONE);
                                }
                            }
                            if (!TextUtils.isEmpty(item.getIs_option_remark_required()) && item.getIs_option_remark_required().equalsIgnoreCase("1")) {
                                flAnswerRemark.setVisibility(View.VISIBLE);
                                if (isRequiredCheck) {
                                    if (!fvfModelQuestion.getAnswerData().isNA()) {
                                        if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswerRemark())) {
                                            if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {
                                                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (item.isSelectApiParameters()) {
                            llApiParamsContainer.setVisibility(View.VISIBLE);
                            for (ApiParametersObject apiParametersObject : item.getApiParametersObject()) {
                                llApiParamsContainer.addView(getApiParameterItemView(apiParametersObject));
                            }
                        }
                    }
                }
            }

            tvItem.setOnClickListener(v -> {
                FormViaFormQuestionAuditActivity.outerAdapterPosition = RecyclerView.NO_POSITION;
                if (iFvFQuestionClickListener != null) {
                    if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                        if (!fvfModelQuestion.getAnswerData().isNA()) {
                            iFvFQuestionClickListener.onDropDownClick(getAbsoluteAdapterPosition(), fvfModelQuestion);
                        }
                }
            });
            if (isRequiredCheck)
                if (!fvfModelQuestion.getAnswerData().isNA())
                    if (TextUtils.isEmpty(fvfModelQuestion.getAnswerData().getAnswer()))
                        if (!mList.get(getAbsoluteAdapterPosition()).isProcessTerminate())
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            llAnswerContainer.addView(view);
        }

    }

}
