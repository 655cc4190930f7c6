package com.raldemex.techfiles.screeens.form_via_form;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.EditOptionQuestionsModel;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import java.util.ArrayList;

/**
 * Adapter for the rows of an editable form. Each row shows one question as a grid of image
 * options, a radio group, a checkbox list or a dropdown, plus a remark area. Option clicks are
 * passed to iEditFvfQuestionClickListener, which may be null.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    /**
     * Holds the remark views and the container for the follow-up questions of the chosen option.
     * Every add*Child method clears and refills these views on each bind, because a recycled
     * holder still shows the views from its last row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOldAnswerRemark;
        LinearLayout llAnsOptionsContainer;
        LinearLayoutCompat llRemark;

//        region RadioGroupImage
        private void addRadioImageChild(int position, FvfEditQuestionModel model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView rvContainer = questionLayout.findViewById(R.id.rgContainer);


            // A non-empty answer is rebuilt from the option whose id matches optionId, ignoring
            // case. If no option matches, the answer becomes empty and the row is treated as
            // unanswered below. If several options match, the last one sets the name.
            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }


            // Marks the saved option and sets the remark area from its isOptionRemarkRequired
            // flag. Only "1" shows the remark input. Any other value hides it and clears the new
            // remark, but only when isAnswerRemark() is false. Otherwise the input keeps its
            // current visibility.
            for (int i = 0; i < model.getFieldOptions().size(); i++) {
//              Condition for checking whether saved data are checked or not
                if (!TextUtils.isEmpty(model.getNew_answer()) && model.getOptionId().equalsIgnoreCase(model.getFieldOptions().get(i).getFvfSubFieldOptionId())) {
                    (model.getFieldOptions().get(i)).setSelected(true);
//                  Condition for checking whether the option is checked or not
                    if(model.getFieldOptions().get(i).isSelected()) {
                        if(!model.isAnswerRemark()) {
                            if (TextUtils.isEmpty(model.getFieldOptions().get(i).getIsOptionRemarkRequired())) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            } else if (!model.getFieldOptions().get(i).getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            }
                        }
                        if (!TextUtils.isEmpty(model.getFieldOptions().get(i).getIsOptionRemarkRequired()) && model.getFieldOptions().get(i).getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            llRemark.setVisibility(View.VISIBLE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                    }
                }
            }


            EditRadioImageAdapter adapter = new EditRadioImageAdapter(context, model.isNaSelected(), model.getFieldOptions(), itemPosition -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it stays right after rows above are added or removed.
                    iEditFvfQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), model, itemPosition);
                }
            });

            // Stops the inner grid from scrolling by itself inside the outer list.
            rvContainer.setNestedScrollingEnabled(false);
            rvContainer.setLayoutManager(new GridLayoutManager(context, 2));
            rvContainer.setAdapter(adapter);

            // Follow-up questions are drawn only when there is an answer and a selected position
            // of 0 or more. Otherwise the container is emptied so views left from a recycled row
            // do not stay on screen.
            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region RadioGroup
        private void addRadioGroupChild(int position, FvfEditQuestionModel model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);
            RadioGroup rgContainer = questionLayout.findViewById(R.id.rgContainer);


            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }


            RadioButton[] rb = new RadioButton[model.getFieldOptions().size()];
            rgContainer.removeAllViews();
            final Typeface fontFamily = ResourcesCompat.getFont(context, R.font.regular);
            for (int i = 0; i < rb.length; i++) {
                rb[i] = new RadioButton(context);
                rb[i].setTypeface(fontFamily);
                rb[i].setTextColor(ContextCompat.getColor(context, R.color.black));
                rb[i].setText(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                rb[i].setChecked(model.getFieldOptions().get(i).isSelected());
                // A button's id is its option index, so checkedId in the listener below is the
                // index given to onRadioButtonClick. For example, the third option sends 2.
                rb[i].setId(i);
                rgContainer.addView(rb[i]);
            }
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
//              Condition for checking whether the option is checked or not
                if(option.isSelected()) {
                        if(!model.isAnswerRemark()) {
                            if (TextUtils.isEmpty(option.getIsOptionRemarkRequired())) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            } else if (!option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                model.setNew_answer_remark("");
                                llRemark.setVisibility(View.GONE);
                                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                            }
                        }
                        if (!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            llRemark.setVisibility(View.VISIBLE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                }
            }
            // The listener is attached after the saved selection is checked, so restoring that
            // state does not call onRadioButtonClick. This callback sends the position captured at
            // bind time.
            rgContainer.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onRadioButtonClick(position, model, checkedId);
                }
            });

            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region CheckboxGroup
        private void addCheckboxChild(FvfEditQuestionModel model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = questionLayout.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();

            CheckBox roleCheckBox;


            // With N/A chosen, every option flag is cleared before the saved answer is matched
            // again.
            if(model.isNaSelected()){
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        model.getFieldOptions().get(i).setSelected(false);
                }
            }

            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                // For checkboxes, new_answer is a comma-joined list of option names. Each part is
                // trimmed and compared ignoring case, so "Red, blue" selects options named "red"
                // and "Blue". This step only sets flags; options not named keep their current
                // flag.
                String[] allAnswer = model.getNew_answer().split(",");

                for (int j = 0; j < model.getFieldOptions().size(); j++) {
                    for (int k = 0; k < allAnswer.length; k++) {
                        if (allAnswer[k].trim().equalsIgnoreCase(model.getFieldOptions().get(j).getFvfSubFieldOptionName().trim())) {
                            model.getFieldOptions().get(j).setSelected(true);
                        }
                    }
                }
            }


            // Set when any selected option, or one whose name equals an untrimmed answer part, has
            // isOptionRemarkRequired "1". It stays false when the answer is empty.
            boolean flag = false;
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                    String[] allAnswer = model.getNew_answer().split(",");

                    for (int k = 0; k < allAnswer.length; k++) {
                        if ((option.isSelected() || allAnswer[k].equalsIgnoreCase(option.getFvfSubFieldOptionName()))) {
                            if(!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                                flag = true;
                            }
                        }
                    }
                }
            }

            // The remark input is shown first and hidden only when no chosen option needs a remark
            // and isAnswerRemark() is false. So a question that has an answer remark always keeps
            // the input.
            llRemark.setVisibility(View.VISIBLE);
            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            if (!flag && !model.isAnswerRemark()) {
                model.setNew_answer_remark("");
                llRemark.setVisibility(View.GONE);
                tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
            }


            for (int po = 0; po < model.getFieldOptions().size(); po++) {
                View mainView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                FvfEditQuestionModel.FieldOptionsItem op = model.getFieldOptions().get(po);
                roleCheckBox = mainView.findViewById(R.id.cbName);
                roleCheckBox.setText(op.getFvfSubFieldOptionName());
                // Options are disabled while N/A is selected
                roleCheckBox.setEnabled(!model.isNaSelected());
                llCheckboxContainer.addView(mainView);

                // The box is checked before its listener is set, so restoring the saved state does
                // not rewrite the answer.
                roleCheckBox.setChecked(model.getFieldOptions().get(po).isSelected());

                roleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    op.setSelected(isChecked);
                    // The whole answer is rebuilt from the selected flags in option order. For
                    // example, with A, B, C and only A and C checked, it becomes "A,C".
                    model.setClick(true);
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < model.getFieldOptions().size(); i++) {
                        if (model.getFieldOptions().get(i).isSelected()) {
                            strings.add(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                        }
                    }
                    model.setNew_answer(TextUtils.join(",", strings));

                    // Rebinds this row so the remark area is worked out again from the new
                    // selection.
                    notifyItemChanged(getAbsoluteAdapterPosition());
                });
            }
            llContainer.addView(questionLayout);
        }
//        endregion

//        region Dropdown
        private void addSpinnerInfoChild(FvfEditQuestionModel model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View questionLayout = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = questionLayout.findViewById(R.id.tvHeader);
            TextView tvItem = questionLayout.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);



            // Like the radio types, a non-empty answer is replaced by the name of the option whose
            // id matches optionId. It is empty if no option matches.
            if ((!TextUtils.isEmpty(model.getNew_answer()))) {
                model.setNew_answer("");
                for (int i = 0; i < model.getFieldOptions().size(); i++) {
                    if (model.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(model.getOptionId())) {
                        model.getFieldOptions().get(i).setSelected(true);
                        model.setNew_answer(model.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }

            tvItem.setText(model.getNew_answer());
            tvItem.setHint("Select Answer");

            // With no answer, the answer text and image URL of every option question under every
            // option are blanked, so values from an earlier choice are not kept.
            if (TextUtils.isEmpty(model.getNew_answer())) {
                if (model.getFieldOptions() != null || !model.getFieldOptions().isEmpty()) {
                    for (int j = 0; j < model.getFieldOptions().size(); j++) {
                        ArrayList<EditOptionQuestionsModel> optionQuestionsModelArrayList = model.getFieldOptions().get(j).getOptionQuestions();
                        if (optionQuestionsModelArrayList != null) {
                            for (int k = 0; k < optionQuestionsModelArrayList.size(); k++) {
                                optionQuestionsModelArrayList.get(k).getAnswerObjectHide().setAnswer("");
                                optionQuestionsModelArrayList.get(k).getAnswerObjectHide().setAnswerTypeImageUrl("");
                            }
                        }
                    }
                }
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }

            // The option is found by name, ignoring case. Its colour is applied after the default
            // or selected style, so it overrides that style.
            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                if (option.getFvfSubFieldOptionName().equalsIgnoreCase(model.getNew_answer())) {
                    if (option.isColorCodeEnable()) {
                        setSelectedTextDropDownWithCustomColor(tvItem, option.getColorCode());
                    }


                    if(!model.isAnswerRemark()) {
                        if (TextUtils.isEmpty(option.getIsOptionRemarkRequired())) {
                            model.setNew_answer_remark("");
                            llRemark.setVisibility(View.GONE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        } else if (!option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                            model.setNew_answer_remark("");
                            llRemark.setVisibility(View.GONE);
                            tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                            tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                        }
                    }
                    if (!TextUtils.isEmpty(option.getIsOptionRemarkRequired()) && option.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(model.getAnswerRemark()) ? GONE : VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(model.getAnswerRemark()) ? "" : model.getAnswerRemark()));
                    }

                }
            }
            // Same rule as the radio types: follow-up questions are drawn only for an answered row
            // with a selected position of 0 or more.
            if (!TextUtils.isEmpty(model.getNew_answer()) && model.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), model, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }

            // Taps are ignored while N/A is selected. The position is read at tap time.
            tvItem.setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !model.isNaSelected()) {
                    iEditFvfQuestionClickListener.onDropDownClick(getBindingAdapterPosition(), model);
                }
            });


            llContainer.addView(questionLayout);
        }
//        endregion

        private void showSearchableDialog(TextView tvItem, FvfEditQuestionModel model) {
            // Names are added in option order, so the position returned by the dialog is used as
            // an index into getFieldOptions().
            ArrayList<String> itemList = new ArrayList<>();

            for (FvfEditQuestionModel.FieldOptionsItem op : model.getFieldOptions()) {
                itemList.add(op.getFvfSubFieldOptionName());
            }

            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(itemList)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int position, String extraInfo) {
                            tvItem.setText(item);
                            setSelectedTextDropDown(tvItem);
                            // All flags are cleared before the new one is set, so exactly one
                            // option is selected. Its id, position and name become the saved
                            // answer, and the material quantity is reset.
                            model.setNew_answer(null);

                            for (FvfEditQuestionModel.FieldOptionsItem option : model.getFieldOptions()) {
                                option.setSelected(false);
                            }
                            model.setNew_answer(item);
                            model.setMaterialQuantity("");
                            model.setOptionId(model.getFieldOptions().get(position).getFvfSubFieldOptionId());
                            model.setSelectedAnswerPosition(position);
                            model.getFieldOptions().get(position).setSelected(true);
                            model.setSelectionPosition(position);
                            // Rebinds every row because the follow-up questions for the new option
                            // must be drawn.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onDialogError(String error, String extraInfo) {

                        }
                    })
                    .build().show();
        }
    }


}
