/*
 * Renders a list of record sections, each holding one or more repeat groups of questions, and
 * turns each question into an answer widget chosen by its answer type. bindData rebuilds a section
 * row, repeatQuestionsList inflates one container per repeat group, and addQuestionsList
 * dispatches every question to a builder method for its type. The widgets write answers straight
 * back into the shared QuestionListItem and AnswerOptionItem objects held in mList. Repeat,
 * remove, image pick and dependent dropdown choices are reported to the host through
 * IClickListener, which passes the section position and the repeat group index.
 */
package com.raldemex.techfiles.screeens.records;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.product_records.AnswerOptionItem;
import com.raldemex.techfiles.model.product_records.ProductRecordsSectionsModel;
import com.raldemex.techfiles.model.product_records.QuestionListItem;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class RecordsQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IClickListener iClickListener;
    /**
     * Each section holds a list of repeat groups, and each group is a list of questions; because
     * the answer listeners mutate these objects in place, getList returns the answers entered so
     * far.
     */
    private ArrayList<ProductRecordsSectionsModel> mList = new ArrayList<>();
    /**
     * Placeholder and error use the same drawable, so an image that is still loading or fails to
     * load looks like an empty add-image slot.
     */
    private RequestOptions requestOptions;

    public RecordsQuestionsAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
        requestOptions = new RequestOptions().placeholder(R.drawable.bg_add_image)
                .error(R.drawable.bg_add_image);
    }

    /**
     * Keeps the caller's list object itself and sends no notify call, so rows change on screen
     * only when a later notify causes a rebind.
     */
    public void updateList(ArrayList<ProductRecordsSectionsModel> mList) {
        this.mList = mList;
    }

    /**
     * Drops repeat group childPosition from section parentPosition and rebinds only that row; the
     * rebind rebuilds every group, so the group tags and close-button indexes are renumbered from
     * 0.
     */
    public void removeQuestionAt(int parentPosition, int childPosition) {
        mList.get(parentPosition).getListOfQuestionList().remove(childPosition);
        notifyItemChanged(parentPosition);
    }

    public ArrayList<ProductRecordsSectionsModel> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_records_section, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Positions passed are the section's adapter position and, where a second index is given, the
     * index of the repeat group inside that section.
     */
    public interface IClickListener {
        void onDropDownSelectionItemClick(int position, int recyclerViewChildPosition, String option, String answerValue);

        void onSelectImageClick(QuestionListItem questionListItem);

        void onRemoveItemClick(int position, int itemPosition);

        void onRepeatItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSectionName)
        TextView tvSectionName;

        @BindView(R.id.llRepeatContainer)
        LinearLayout llRepeatContainer;

        @BindView(R.id.llRepeat)
        LinearLayout llRepeat;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole section row on every bind, so nothing from a recycled holder's
         * earlier section survives.
         */
        void bindData(int position) {
            ProductRecordsSectionsModel model = mList.get(position);
            tvSectionName.setText(model.getSectionName());
            repeatQuestionsList(model.getListOfQuestionList());
            // A repeatStatus of "0" hides the repeat button; any other value shows it.
            llRepeat.setVisibility(model.getRepeatStatus().equals("0") ? View.GONE : View.VISIBLE);
            // Reports the position captured when this row was bound.
            llRepeat.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onRepeatItemClick(position);
            });
        }


        private void repeatQuestionsList(ArrayList<ArrayList<QuestionListItem>> listOfQuestionList) {
            // Cleared first because a recycled holder still contains the groups of the section it
            // showed before.
            llRepeatContainer.removeAllViews();
            LinearLayout.LayoutParams layoutParamsRepeatChild = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // 12dp converted to pixels for the current screen; at a density of 2.0 this gives a
            // 24px gap above each group.
            int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources()
                    .getDisplayMetrics());

            layoutParamsRepeatChild.setMargins(0, topMargin, 0, 0);
            for (int i = 0; i < listOfQuestionList.size(); i++) {
                // Inflated without a parent, so the layout params and margin come from the addView
                // call below.
                View view = LayoutInflater.from(context).inflate(R.layout.view_records_questions_container, null);
                LinearLayout llQueContainer = view.findViewById(R.id.llQueContainer);
                ImageView ivClose = view.findViewById(R.id.ivClose);
                // The group index is stored as a tag so addQuestionsList can read it and pass it
                // down to the answer widgets.
                llQueContainer.setTag(i);
                // The first group never shows a close button, so only added repeats can be
                // removed; with three groups, indexes 1 and 2 show it.
                ivClose.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                int innerPosition = i;
                ivClose.setOnClickListener(v -> {
                    if (iClickListener != null)
                        iClickListener.onRemoveItemClick(getAdapterPosition(), innerPosition);
                });
                addQuestionsList(llQueContainer, listOfQuestionList.get(i));

                llRepeatContainer.addView(view, layoutParamsRepeatChild);
            }
        }

        private void addQuestionsList(LinearLayout llQueContainer, ArrayList<QuestionListItem> questionListItems) {
            // Relies on the tag set by repeatQuestionsList before this call; the group index is
            // reused for every question below.
            Integer position = (Integer) llQueContainer.getTag();
            llQueContainer.removeAllViews();
            for (int i = 0; i < questionListItems.size(); i++) {
                QuestionListItem item = questionListItems.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_question, null);
                TextView tvQues = view.findViewById(R.id.tvQues);
                LinearLayout llAnsContainer = view.findViewById(R.id.llAnsContainer);
                tvQues.setText(item.getQuestionName());
                // Carries the group index down to addSpinnerInfoChild, which casts this tag to
                // int.
                llAnsContainer.setTag(position);
                // Matched exactly and case-sensitively; any other answer type leaves only the
                // question text with an empty answer area.
                switch (item.getAnswerType()) {
                    case "Checkbox":
                        addCheckboxChild(item, llAnsContainer);
                        break;
                    case "Dropdown":
                        addSpinnerInfoChild(item, llAnsContainer);
                        break;
                    case "Radio":
                        addRadioGroupChild(item, llAnsContainer);
                        break;
                    case "Image":
                        addImage(item, llAnsContainer);
                        break;
                    case "Textbox":
                        addTextBox(item, llAnsContainer);
                        break;
                    case "Number":
                        addTextBoxNumber(item, llAnsContainer);
                        break;
                }
                // The question view gets the same group index tag as its answer container.
                view.setTag(position);
                llQueContainer.addView(view);
            }
        }

        private void addTextBox(QuestionListItem item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(textInputLayout, false);
            // The stored answer is filled in before the watcher is attached, so the initial fill
            // does not write back to the model.
            editText.setText(item.getAnswerValue());
            textInputLayout.setHint(item.getAnswer());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is saved immediately, trimmed, so typing "  ok " stores "ok".
                    item.setAnswerValue(s.toString().trim());
                }
            });
            llAnsContainer.addView(view);
        }

        private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
            // Hint animation is turned off for the multiline text box only; the number box keeps
            // the layout's default.
            textInputLayout.setHintAnimationEnabled(false);
        }

        private void addTextBoxNumber(QuestionListItem item, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout textInputLayout = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(item.getAnswerValue());
            // Digits with a decimal point are accepted, such as "12.5"; no signed flag is set, so
            // a minus sign cannot be typed.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            textInputLayout.setHint(item.getAnswer());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setAnswerValue(s.toString().trim());
                }
            });
            llAnsContainer.addView(view);
        }

        private void addRadioGroupChild(QuestionListItem model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
            tvRadioOptionTitle.setVisibility(View.GONE);
            rgContainer.removeAllViews();
            int previousRadioButtonId = -1;
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                RadioButton rb = new RadioButton(context);
                // Each button's id equals its option index, so checkedId in the listener indexes
                // getAnswerOption directly.
                rb.setId(i);
                rb.setTextColor(ContextCompat.getColor(context, R.color.black));
                rb.setText(model.getAnswerOption().get(i).getOptionValue());
                rgContainer.addView(rb);
                // Remember the previously selected option so it can be checked again below
                if (model.getAnswerOption().get(i).isSelected()) {
                    previousRadioButtonId = i;
                }
                // All flags are cleared; the restore below then sets the chosen one back to true
                // through the listener.
                model.getAnswerOption().get(i).setSelected(false);
            }

            // Order matters: this listener must exist before the setChecked call below, or the
            // selected flags cleared in the loop would stay false.
            rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
                AnswerOptionItem item = model.getAnswerOption().get(checkedId);
                // answerValue becomes the checked option's text, and after the loop exactly one
                // option is flagged.
                model.setAnswerValue(item.getOptionValue());
                for (AnswerOptionItem option : model.getAnswerOption()) {
                    option.setSelected(false);
                }
                item.setSelected(true);
            });
            // With no option flagged beforehand, the group stays unchecked and answerValue is left
            // as it was.
            if (previousRadioButtonId != -1)
                ((RadioButton) rgContainer.getChildAt(previousRadioButtonId)).setChecked(true);

            llContainer.addView(view);
        }

        private void addCheckboxChild(QuestionListItem model, LinearLayout llContainer) {
            llContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                View v = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                AnswerOptionItem items = model.getAnswerOption().get(i);
                CheckBox cb = v.findViewById(R.id.cbName);
                cb.setText(items.getOptionValue());
                llCheckboxContainer.addView(v);
                // The saved tick is restored before the listener is attached, so restoring does
                // not rewrite answerValue.
                cb.setChecked(model.getAnswerOption().get(i).isSelected());
                cb.setOnCheckedChangeListener((group, isChecked) -> {
                    // The selected flags hold the full set of ticked options; answerValue holds
                    // the option just ticked or, after an untick, the last one still ticked, or "".
                    items.setSelected(isChecked);
                    String value = isChecked ? items.getOptionValue() : "";
                    // With options A, B and C where A and C are ticked, unticking C scans the list
                    // and leaves "A"; unticking A after that leaves "".
                    if (!isChecked) {
                        for (AnswerOptionItem option : model.getAnswerOption()) {
                            if (option.isSelected()) {
                                value = option.getOptionValue();
                            }
                        }
                    }
                    model.setAnswerValue(value);
                });
            }
            llContainer.addView(view);
        }

        /**
         * Shows the stored answer image, or the placeholder when there is none; a tap hands the
         * question item to the host to pick an image.
         */
        private void addImage(QuestionListItem model, LinearLayout linearLayout) {
            linearLayout.removeAllViews();
            View v = LayoutInflater.from(context).inflate(R.layout.item_image_layout, null);
            ImageView ivImage = v.findViewById(R.id.imageView);

            Glide.with(context)
                    .load(model.getAnswerImage())
                    .apply(requestOptions)
                    .into(ivImage);

            ivImage.setOnClickListener(v1 -> {
                if (iClickListener != null)
                    iClickListener.onSelectImageClick(model);
            });

            linearLayout.addView(v);
        }

        private void addSpinnerInfoChild(QuestionListItem model, LinearLayout llContainer) {
            // Group index from the tag set in addQuestionsList; it is passed on to the host as the
            // second position of a dropdown choice.
            int position = (Integer) llContainer.getTag();
            llContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(model.getAnswerValue());
            tvItem.setHint("Select Answer");
            // An empty answer gets the default colors and arrow; a stored answer gets the accent
            // style used after a choice is made.
            if (TextUtils.isEmpty(model.getAnswerValue())) {
                setDefaultTextDropDown(tvItem);
            } else {
                setSelectedTextDropDown(tvItem);
            }
            tvItem.setOnClickListener(v -> {
                showSearchableDialog(position, tvItem, model);
            });
            view.setTag(position);
            llContainer.addView(view);
        }

        /**
         * The option texts are passed in answerOption order, and the listener uses
         * selectedPosition to index that same list.
         */
        private void showSearchableDialog(int position, TextView tvItem, QuestionListItem model) {
            ArrayList<String> strings = new ArrayList<>();
            for (AnswerOptionItem item : model.getAnswerOption())
                strings.add(item.getOptionValue());
            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(strings)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String label, int selectedPosition, String key) {
                            // The label is shown and styled as selected before the model is
                            // updated.
                            tvItem.setText(label);
                            setSelectedTextDropDown(tvItem);
                            model.setAnswerValue(null);
                            for (AnswerOptionItem item : model.getAnswerOption()) {
                                item.setSelected(false);
                            }
                            model.setAnswerValue(label);
                            // All option flags are cleared first, so exactly the chosen option is
                            // marked selected.
                            model.getAnswerOption().get(selectedPosition).setSelected(true);
                            if (iClickListener != null) {
                                // The host is told only when childRelationship is 1, with the
                                // chosen option's records question id, its text, the section's
                                // current adapter position and the group index.
                                if (model.getChildRelationship() == 1) {
                                    String option = model.getAnswerOption().get(selectedPosition).getRecordsQuestionId();
                                    String answerValue = model.getAnswerOption().get(selectedPosition).getOptionValue();
                                    iClickListener.onDropDownSelectionItemClick(getAdapterPosition(), position, option, answerValue);
                                }
                            }
                        }

                        @Override
                        public void onDialogError(String message, String screen) {

                        }
                    }).build();
            singleSelectionDialog.show();
        }
    }

    /**
     * Accent background, white text and a white arrow mark a dropdown that has an answer.
     */
    private void setSelectedTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tvItem.setTextColor(context.getResources().getColor(R.color.white));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tvItem.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * The neutral background, black text and dark arrow mark a dropdown with no answer yet.
     */
    private void setDefaultTextDropDown(TextView tvItem) {
        tvItem.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tvItem.setTextColor(context.getResources().getColor(R.color.black));
        tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tvItem.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }
}
