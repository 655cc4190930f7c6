/*
 * Shows an audit check sheet's questions in a RecyclerView and passes each answer the user gives
 * to an IQuestionSection listener. The list mixes header rows (view type 0) and question rows.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the position to that
 * holder's bindData. A question row builds its input from the answer type, may add follow-up
 * questions for a selected option, and shows deviation, remark, image and scoring parts according
 * to flags on the model. Most model updates are left to the listener, but the dropdown dialogs and
 * some workflow types write to the model directly.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IQuestionSection;
import com.raldemex.techfiles.model.QuestionModel;
import com.raldemex.techfiles.model.answer_option_questions.AnswerOptionQuestions;
import com.raldemex.techfiles.model.answer_option_questions.OptionQuestionOptionsItem;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Each bind reads the answers afresh from the QuestionList item. A change reported to the listener
 * must therefore be stored in that item to survive view recycling.
 */
public class CheckSheetQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by both holder types, which index it by adapter position. updateList replaces it as a
     * whole.
     */
    private ArrayList<QuestionModel.QuestionList> mList = new ArrayList<>();
    private Context context;
    /**
     * May be null; every callback checks it before calling.
     */
    private IQuestionSection iClickListener;
    /**
     * bindData calls equals on this value, so it must be set through updateCheckSheetType before
     * any question row binds. The value "2" lays a question and its answer side by side.
     */
    private String checkSheetType;

    CheckSheetQuestionAdapter(Context context, IQuestionSection iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must trigger a
     * notify call for the rows to redraw. The passed list itself is kept, so later edits to it
     * show through.
     */
    void updateList(ArrayList<QuestionModel.QuestionList> mList) {
        this.mList = mList;
    }
    void updateCheckSheetType(String checkSheetType) {
        this.checkSheetType = checkSheetType;
    }

    @Override
    public int getItemViewType(int position) {
        // Any model view type other than 0, including unknown values, maps to a question row.
        int itemViewType = 1;
        QuestionModel.QuestionList item = mList.get(position);
        // 0 - header
        // 1 - items
        if (item.getViewType() == 0) {
            itemViewType = 0;
        }
        return itemViewType;
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller's changes affect what the adapter
     * binds.
     */
    public ArrayList<QuestionModel.QuestionList> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Must agree with getItemViewType and with the cast in onBindViewHolder: 0 gives a
        // HeaderViewHolder, and anything else gives an ItemViewHolder.
        if (viewType == 0) {
            // The view is inflated against the parent but not attached to it. The parent's layout
            // params apply, and the RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_sheet_questions, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts by the holder's view type, following the same rule as onCreateViewHolder.
        if (holder.getItemViewType() == 0) {
            ((HeaderViewHolder) holder).bindData(position);
        } else {
            ((ItemViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Header rows count as items, so positions cover headers and questions alike.
        return mList.size();
    }

    /**
     * Builds a round seek bar thumb: a 60 by 60 circle in blue_app with white text at size 30. An
     * empty string gives a circle with no label.
     */
    private TextDrawable getTextDrawable(String text) {
        return TextDrawable.builder()
                .beginConfig()
                .fontSize(30)
                .width(60)
                .height(60)
                .textColor(Color.WHITE)
                .endConfig()
                .buildRound(text, context.getResources().getColor(R.color.blue_app));
    }

    /**
     * Turns off the floating-hint animation of the given layout. The lint warning for this
     * restricted API is suppressed here.
     */
    @SuppressLint("RestrictedApi")
    private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean b) {
        textInputLayout.setHintAnimationEnabled(false);
    }


    private void setSelectedEditTextDateView(EditText edtView) {

        edtView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        edtView.setTextColor(context.getResources().getColor(R.color.white));
        edtView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check_circle_white,
                0,
                0,
                0);
        edtView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));

    }

    /**
     * Styles a dropdown as answered: accent background, white text and a white arrow at the end.
     * setDefaultTextDropDown resets each of these, so every bind calls one or the other to restyle
     * a recycled row.
     */
    private void setSelectedTextDropDown(TextView tvDropDown) {

        tvDropDown.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tvDropDown.setTextColor(context.getResources().getColor(R.color.white));
        tvDropDown.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_white_svg,
                0);
        tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unanswered look: answer_selection_background, black text and a dark arrow, with the same
     * drawable padding as the selected look.
     */
    private void setDefaultTextDropDown(TextView tvDropDown) {
        tvDropDown.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tvDropDown.setTextColor(context.getResources().getColor(R.color.black));
        tvDropDown.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_svg,
                0);
        tvDropDown.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Shows a section title. A header item carries its title in the question name field.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llHeaderView)
        LinearLayout llHeaderView;
        @BindView(R.id.tvHeader)
        TextView tvHeader;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // The Unbinder that ButterKnife returns is not kept, so these fields stay set for the
            // life of the holder.
            ButterKnife.bind(this, itemView);
        }

        void bindData(int position) {
            QuestionModel.QuestionList question = mList.get(position);
            tvHeader.setText(question.getQuestionName());
        }
    }

    /**
     * One question row. Its bound fields are fixed parts of the layout. Answer widgets are
     * inflated into llAnsContainer, and follow-up questions into llAnsOptionsContainer, on each
     * bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.ivInformation)
        AppCompatImageView ivInformation;
        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;
        @BindView(R.id.llQuestionAnsContainer)
        LinearLayout llQuestionAnsContainer;
        @BindView(R.id.llAnsOptionsContainer)
        LinearLayout llAnsOptionsContainer;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.edtValues)
        TextInputEditText edtValues;
        @BindView(R.id.tilValues)
        TextInputLayout tilValues;
        @BindView(R.id.edtDescription)
        TextInputEditText edtDescription;
        @BindView(R.id.tilDescription)
        TextInputLayout tilDescription;
        @BindView(R.id.tvTaskResponsibility)
        TextView tvTaskResponsibility;
        @BindView(R.id.llTaskResponsibility)
        LinearLayout llTaskResponsibility;
        @BindView(R.id.tvTaskTargetDate)
        TextView tvTaskTargetDate;
        @BindView(R.id.llTaskTargetDate)
        LinearLayout llTaskTargetDate;
        @BindView(R.id.flEditRemark)
        FrameLayout flEditRemark;
        @BindView(R.id.cbNCDeviation)
        CheckBox cbNCDeviation;
        @BindView(R.id.cbImprovement)
        CheckBox cbImprovement;
        @BindView(R.id.cbRepeatedNC)
        CheckBox cbRepeatedNC;
        @BindView(R.id.ivEditImage)
        AppCompatImageView ivEditImage;
        @BindView(R.id.ivImage)
        AppCompatImageView ivImage;
        @BindView(R.id.ivRemoveImage)
        AppCompatImageView ivRemoveImage;
        @BindView(R.id.edtRemark)
        TextInputEditText edtRemark;
        @BindView(R.id.tilRemarkQues)
        TextInputLayout tilRemarkQues;
        @BindView(R.id.tvBtnCancel)
        TextView tvBtnCancel;
        @BindView(R.id.tvBtnOk)
        TextView tvBtnOk;
        @BindView(R.id.rlRemarkInput)
        RelativeLayout rlRemarkInput;
        @BindView(R.id.edtTargetDate)
        TextInputEditText edtTargetDate;
        @BindView(R.id.tilTargetDate)
        TextInputLayout tilTargetDate;
        @BindView(R.id.tvSelectResponsibility)
        TextView tvSelectResponsibility;
        @BindView(R.id.edtCounterMeasure)
        TextInputEditText edtCounterMeasure;
        @BindView(R.id.tilCounterMeasure)
        TextInputLayout tilCounterMeasure;
        @BindView(R.id.llDeviationNotOk)
        LinearLayout llDeviationNotOk;
        @BindView(R.id.viewEditableView)
        View viewEditableView;
        @BindView(R.id.tvScoringMin)
        TextView tvScoringMin;
        @BindView(R.id.seekBarScoring)
        SeekBar seekBarScoring;
        @BindView(R.id.tvScoringMax)
        TextView tvScoringMax;
        @BindView(R.id.llScoring)
        LinearLayout llScoring;
        /**
         * Kept per holder so that the watcher added in an earlier bind can be removed before the
         * field is refilled for a new position.
         */
        private CounterMeasureTextWatcher counterMeasureTextWatcher;
        private ValuesTextWatcher valuesTextWatcher;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets and fills every part of a recycled row from the item at position. Visibility is
         * set for each optional part on every bind, because a recycled view keeps whatever the
         * previous item left. Listeners capture position and the item as they are now, so a row
         * that moves without being rebound reports its old position.
         */
        void bindData(int position) {
            QuestionModel.QuestionList answer = mList.get(position);
            Glide.with(context).load(answer.getAnswerImage()).into(ivImage);
            // The overlay view is clickable exactly when the answer may not be edited.
            viewEditableView.setClickable(!answer.isEditableAnswer());
            cbNCDeviation.setVisibility(View.VISIBLE);

            setHintAnimationEnabled(tilCounterMeasure, false);
            setHintAnimationEnabled(tilDescription, false);
            setHintAnimationEnabled(tilRemarkQues, false);
            setHintAnimationEnabled(tilValues, false);
            setHintAnimationEnabled(tilTargetDate, false);

            // Both are hidden on every bind. Only the Radio answer type shows them again, in
            // addRadioGroupChild.
            llScoring.setVisibility(View.GONE);
            tilValues.setVisibility(View.GONE);

            // Check sheet type "2" places the question and answer in a row. The Scoring, Radio and
            // Checkbox cases below switch back to vertical, so this line must stay before the
            // switch.
            llQuestionAnsContainer.setOrientation(checkSheetType.equals("2") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            tvQuestion.setText(answer.getQuestionName());

            ivEditImage.setVisibility(answer.isImageAttachment() ? View.VISIBLE : View.GONE);
            ivImage.setVisibility(answer.isImageAttachment() ? View.VISIBLE : View.GONE);
            // The remove icon needs image attachments to be enabled and an image to be present
            // already.
            ivRemoveImage.setVisibility(answer.isImageAttachment() && !TextUtils.isEmpty(answer.getAnswerImage()) ? View.VISIBLE : View.GONE);

            // The remark, NC, improvement and repeated NC controls each need the external view
            // flag plus their own flag. This overwrites the VISIBLE that cbNCDeviation got just
            // above.
            flEditRemark.setVisibility(answer.isShowExternalViewFlag() && answer.isQuestionRemark() ? View.VISIBLE : View.GONE);
            cbNCDeviation.setVisibility(answer.isShowExternalViewFlag() && answer.isQuestionNC() ? View.VISIBLE : View.GONE);
            cbImprovement.setVisibility(answer.isShowExternalViewFlag() && answer.isQuestionImprovement() ? View.VISIBLE : View.GONE);
            cbRepeatedNC.setVisibility(answer.isShowExternalViewFlag() && answer.isQuestionRNC() ? View.VISIBLE : View.GONE);
            ivInformation.setVisibility(TextUtils.isEmpty(answer.getQuestion_info()) ? View.GONE : View.VISIBLE);

            edtDescription.setTag(position);
            edtDescription.setVisibility(answer.isDescription() ? View.VISIBLE : View.GONE);
            cbNCDeviation.setText(answer.getQuestionNCName());

            cbNCDeviation.setChecked(answer.isNCDeviation());
            cbImprovement.setChecked(answer.isImprovement());
            cbRepeatedNC.setChecked(answer.isRepeatedNC());

            // Runs before the target date field is filled below. Workflow types 2 and 3 copy the
            // workflow target date into the item here, and the field then shows that copied value.
            showSelectedDeviationView(answer);

            if (!TextUtils.isEmpty(answer.getAnswerImage())) {
                Glide.with(context).load(answer.getAnswerImage()).into(ivImage);
            }

            tvSelectResponsibility.setText(answer.getTask_responsibility_name());

            // The responsibility dropdown looks answered only when a responsibility name is
            // already stored on the item.
            if (TextUtils.isEmpty(answer.getTask_responsibility_name()))
                setDefaultTextDropDown(tvSelectResponsibility);
            else
                setSelectedTextDropDown(tvSelectResponsibility);

            tvSelectResponsibility.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onResponsibilityClick(position, answer);
            });

            edtTargetDate.setTag(position);
            edtTargetDate.setText(answer.getTaskTargetDate());
            edtTargetDate.setOnClickListener(v -> {
                // The picker opens on today's date, not on the saved target date. The chosen date
                // is formatted with date_format_1, written into the field and then reported.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        (datePicker, y, m, d) -> {
                            calendar.set(Calendar.YEAR, y);
                            calendar.set(Calendar.MONTH, m);
                            calendar.set(Calendar.DAY_OF_MONTH, d);
                            SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                            String selectedDate = dateFormat.format(calendar.getTime());
                            edtTargetDate.setText(selectedDate);
                            if (iClickListener != null)
                                iClickListener.onSelectTargetDateClick(position, answer, selectedDate);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            });

            ivImage.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onViewImageClick(position, answer);
            });
            ivRemoveImage.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onRemoveImageClick(position, answer);
            });

            ivEditImage.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onEditImageClick(position, answer);
            });

            // An existing remark turns the two buttons into Delete and Update. With no remark they
            // read Cancel and Add.
            tvBtnCancel.setText(TextUtils.isEmpty(answer.getAnswerRemark()) ? context.getString(R.string.cancel) : context.getString(R.string.delete));
            tvBtnOk.setText(TextUtils.isEmpty(answer.getAnswerRemark()) ? context.getString(R.string.add) : context.getString(R.string.update));
            rlRemarkInput.setVisibility(answer.isShowRemarkView() ? View.VISIBLE : View.GONE);
            tvRemark.setVisibility(TextUtils.isEmpty(answer.getAnswerRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, answer.getAnswerRemark()));

            // Reports true when the button reads Delete, which happens only when the item had a
            // remark at bind time.
            tvBtnCancel.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onRemarkNegativeClick(position, answer, tvBtnCancel.getText().toString().equalsIgnoreCase(context.getString(R.string.delete)));
            });
            // Sends the trimmed remark text; emptiness is not checked here.
            tvBtnOk.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onRemarkPositiveClick(position, answer, edtRemark.getText().toString().trim());
            });

            // Passes along whatever remark text is typed at the moment of the toggle.
            flEditRemark.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onToggleRemarkViewClick(position, answer, edtRemark.getText().toString().trim());
            });

            ivImage.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onViewImageClick(position, answer);
            });

            ivInformation.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onInformationClick(position, answer);
            });

            ivEditImage.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onEditImageClick(position, answer);
            });

            cbNCDeviation.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onNCClick(position, answer);
            });

            cbImprovement.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onImprovementClick(position, answer);
            });

            cbRepeatedNC.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onRepeatedNCClick(position, answer);
            });

            // Removes the previous bind's watcher before setText, so this item's text is not
            // reported against the item the holder showed before. The new watcher is attached only
            // after the text is set, so the initial fill is not reported at all. The values field
            // below follows the same order.
            edtCounterMeasure.removeTextChangedListener(counterMeasureTextWatcher);
            counterMeasureTextWatcher = new CounterMeasureTextWatcher(position, answer);
            edtCounterMeasure.setTag(position);
            edtCounterMeasure.setText(answer.getTaskCounterMeasure());
            edtCounterMeasure.addTextChangedListener(counterMeasureTextWatcher);

            // Configured on every bind, although llScoring is visible only for Radio questions
            // with a scoring value.
            setScoringSeekBar(position, answer);

            edtValues.removeTextChangedListener(valuesTextWatcher);
            valuesTextWatcher = new ValuesTextWatcher(position, answer);
            edtValues.setTag(position);
            edtValues.setText(answer.getValueComment());
            edtValues.addTextChangedListener(valuesTextWatcher);

            // Cleared on every bind so a recycled row never keeps follow-up questions from its old
            // item. The dropdown case may fill it again.
            llAnsOptionsContainer.removeAllViews();
            // Each answer builder clears llAnsContainer before adding its widget. An answer type
            // not listed here leaves the container as the previous item left it.
            switch (answer.getAnswerType()) {
                case "Textbox":
                    addTextBox(position, answer, llAnsContainer);
                    break;
                case "Textarea":
                    addMultiLineTextBox(position, answer, llAnsContainer);
                    break;
                case "Number":
                    addTextBoxNumber(position, answer, llAnsContainer);
                    break;
                case "Date":
                    addDateTextBoxNumber(position, answer, llAnsContainer);
                    break;
                case "Scoring":
                    llQuestionAnsContainer.setOrientation(LinearLayout.VERTICAL);
                    addSeekBar(position, answer, llAnsContainer);
                    break;
                case "Radio":
                    llQuestionAnsContainer.setOrientation(LinearLayout.VERTICAL);
                    addRadioGroupChild(position, answer, llAnsContainer);
                    break;
                case "Checkbox":
                    llQuestionAnsContainer.setOrientation(LinearLayout.VERTICAL);
                    addCheckboxChild(position, answer, llAnsContainer);
                    break;
                case "DateTime":
                    addDateTime(position, answer, llAnsContainer);
                    break;
                // This type shows no answer input at all.
                case "no_answer_type":
                    llAnsContainer.removeAllViews();
                    break;
                // These four types share the searchable dropdown built by addSpinnerInfoChild.
                case "Resource":
                case "User":
                case "Material":
                case "Dropdown":
                    addSpinnerInfoChild(position, answer, llAnsContainer);
                    break;
            }
        }

        /**
         * Textbox answers use the same multiline layout as Textarea. The saved answer is set
         * before the watcher is added, so loading it is not reported; every later edit reports the
         * trimmed text through onTextAnswerChange.
         */
        private void addTextBox(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onTextAnswerChange(position, model, s.toString().trim());

                }
            });
            llAnsContainer.addView(inflate);
        }     private void addMultiLineTextBox(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            // Builds the Textarea input the same way addTextBox builds a Textbox, reporting
            // through the same onTextAnswerChange callback.
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onTextAnswerChange(position, model, s.toString().trim());

                }
            });
            llAnsContainer.addView(inflate);
        }

        /**
         * Number answers take digits and a decimal point from the keyboard. The text still reaches
         * the listener as an unparsed trimmed string through onNumberTextAnswerChange.
         */
        private void addTextBoxNumber(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tilEditText.setHint("Enter Number");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onNumberTextAnswerChange(position, model, s.toString().trim());

                }
            });
            llAnsContainer.addView(inflate);
        }

        /**
         * The field accepts no typing or focus and works as a button. A click opens a date picker
         * set to today, and the chosen date is reported through onDateClick before it is written
         * into the field.
         */
        private void addDateTextBoxNumber(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(tilEditText, false);
            EditText editText = inflate.findViewById(R.id.editText);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(v -> {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        (datePicker, y, m, d) -> {
                            calendar.set(Calendar.YEAR, y);
                            calendar.set(Calendar.MONTH, m);
                            calendar.set(Calendar.DAY_OF_MONTH, d);
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    context.getString(R.string.date_format_1), Locale.getDefault());
                            String date = dateFormat.format(calendar.getTime());
                            if (iClickListener != null)
                                iClickListener.onDateClick(position, model, date);
                            editText.setText(date);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            });
            llAnsContainer.addView(inflate);
        }

        /**
         * Builds the decimal score bar. Range strings are parsed and rounded to one decimal; a
         * missing min reads as 0 and a missing max as 1. The bar's integer progress counts steps
         * from min. For example, with min 0, max 10 and step 2.5 the bar gets setMax(4), a saved
         * answer of 7.5 sets progress 3, and progress 2 reports 5.0.
         */
        private void addSeekBar(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
            SeekBar seekbar = inflate.findViewById(R.id.seekbar);
            seekbar.setTag(position);
            TextView tvMin = inflate.findViewById(R.id.tvMin);
            TextView tvMax = inflate.findViewById(R.id.tvMax);
            TextView tvScore = inflate.findViewById(R.id.tvScore);

            // Locale.US keeps the decimal separator a dot, so Float.valueOf can parse the
            // formatted text back in any device locale. The "#.#" pattern keeps at most one
            // decimal.
            DecimalFormat decimalFormatter = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

            tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(model.getScoring_min_range()) ? "0" : decimalFormatter.format(Float.parseFloat(model.getScoring_min_range()))));
            tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(model.getScoring_max_range()) ? "1" : decimalFormatter.format(Float.parseFloat(model.getScoring_max_range()))));

            float minValue = Float.valueOf(TextUtils.isEmpty(model.getScoring_min_range()) ? "0" : decimalFormatter.format(Float.parseFloat(model.getScoring_min_range())));
            float maxValue = Float.valueOf(TextUtils.isEmpty(model.getScoring_max_range()) ? "1" : decimalFormatter.format(Float.parseFloat(model.getScoring_max_range())));
            // A missing step, or one that rounds to zero, becomes 1, which keeps the divisions below
            // off zero.
            float step = Float.valueOf(TextUtils.isEmpty(model.getScoring_step_range()) || Float.parseFloat(decimalFormatter.format(Float.parseFloat(model.getScoring_step_range()))) == 0 ? "1" : decimalFormatter.format(Float.parseFloat(model.getScoring_step_range())));
            // The step count is rounded, not truncated: max 10 with step 4 gives 2.5 steps and
            // therefore setMax(3).
            float maxProgressValue = Float.valueOf(decimalFormatter.format(((maxValue - minValue) / step)));
            seekbar.setMax(Math.round(maxProgressValue));
            // An empty answer starts the bar at min. A saved answer is turned back into a step
            // count in the same way as the maximum.
            float progressValue = TextUtils.isEmpty(model.getAnswer()) ? 0 : Float.parseFloat(decimalFormatter.format(((Float.parseFloat(model.getAnswer()) - minValue) / step)));
            seekbar.setProgress(Math.round(progressValue));
            seekbar.setThumb(getTextDrawable(""));
            // With no answer, the label shows the raw min range string rather than the formatted
            // one.
            tvScore.setText(TextUtils.isEmpty(model.getAnswer()) ?
                    model.getScoring_min_range() : String.valueOf(model.getAnswer()));

            // The listener is added after setProgress, so restoring the saved answer above reports
            // nothing. Every later progress change is reported, including changes made from code.
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Turns progress back into a score and caps it at max. With min 0, max 10 and
                    // step 4, progress 3 gives 12, which is shown and reported as 10.0.
                    float currentValue = Float.valueOf(decimalFormatter.format(minValue + (progress * step)));
                    float finalValue = currentValue;
                    if (currentValue > maxValue)
                        finalValue = maxValue;
                    seekBar.setThumb(getTextDrawable(""));

                    tvScore.setText(String.valueOf(finalValue));
                    if (iClickListener != null)
                        iClickListener.onSeekbarProgressChange(position, model, finalValue);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            llAnsContainer.addView(inflate);
        }

        /**
         * Builds one radio button per answer option, with the row width shared equally, and
         * reports checks by option index.
         */
        private void addRadioGroupChild(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);

            RadioGroup rgContainer = inflate.findViewById(R.id.rgContainer);

            rgContainer.setOrientation(LinearLayout.HORIZONTAL);

            // Only Radio questions can show the scoring bar and the values field; bindData hides
            // both before the switch.
            llScoring.setVisibility(model.isScoringValue() ? View.VISIBLE : View.GONE);
            tilValues.setVisibility(model.isValue() ? View.VISIBLE : View.GONE);

            rgContainer.removeAllViews();
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                radioButton.setText(model.getAnswerOption().get(i).getAnsOptionName());
                radioButton.setChecked(model.getAnswerOption().get(i).isSelected());
                // The button id is the option index, and the checked-change listener passes it on
                // as checkedId.
                radioButton.setId(i);
                rgContainer.addView(radioButton);
            }

            // Set after the buttons and their saved checked states are added, so restoring them
            // reports nothing.
            rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
                if (iClickListener != null)
                    iClickListener.onRadioButtonClick(position, model, checkedId);
            });
            // Radio questions never show the NC checkbox, whatever its flags say.
            cbNCDeviation.setVisibility(View.GONE);

            llAnsContainer.addView(inflate);
        }

        /**
         * Fills the workflow task labels and shows the deviation inputs when the selected option
         * is Not OK or NC is ticked. Workflow types 0 to 4 each pick a set of visible parts. Any
         * other type leaves those parts as they were and only shows the countermeasure field.
         * Types 0 and 2 do not touch tilTargetDate or tvSelectResponsibility, so those keep their
         * state from an earlier bind.
         */
        private void showSelectedDeviationView(QuestionModel.QuestionList answer) {
            // Converts the workflow date from date_format_1 to date_format_4 for display.
            String formattedDate = AppUtils.getFormattedDateTime(answer.getTaskTargetDateWorkflow(), context.getString(R.string.date_format_1), context.getString(R.string.date_format_4));
            tvTaskTargetDate.setText(formattedDate);
            tvTaskResponsibility.setText(answer.getTaskResponsibilityNameWorkflow());

            if (answer.isAnswerOptionNotOK() || answer.isNCDeviation()) {
                switch (answer.getWorkflowType()) {
                    case "0":
                        llTaskResponsibility.setVisibility(View.GONE);
                        llTaskTargetDate.setVisibility(View.GONE);
                        llDeviationNotOk.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        llDeviationNotOk.setVisibility(View.VISIBLE);
                        tilTargetDate.setVisibility(View.VISIBLE);
                        tvSelectResponsibility.setVisibility(View.GONE);
                        llTaskTargetDate.setVisibility(View.GONE);
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        llDeviationNotOk.setVisibility(View.GONE);
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        // Types 2 and 3 write the workflow date into the item's task target date
                        // during binding.
                        answer.setTaskTargetDate(answer.getTaskTargetDateWorkflow());
                        break;
                    case "3":
                        llDeviationNotOk.setVisibility(View.VISIBLE);
                        tilTargetDate.setVisibility(View.GONE);
                        tvSelectResponsibility.setVisibility(View.VISIBLE);
                        llTaskTargetDate.setVisibility(View.VISIBLE);
                        llTaskResponsibility.setVisibility(View.GONE);
                        answer.setTaskTargetDate(answer.getTaskTargetDateWorkflow());
                        break;
                    case "4":
                        llDeviationNotOk.setVisibility(View.VISIBLE);
                        tilTargetDate.setVisibility(View.VISIBLE);
                        tvSelectResponsibility.setVisibility(View.GONE);
                        llTaskTargetDate.setVisibility(View.GONE);
                        llTaskResponsibility.setVisibility(View.VISIBLE);
                        break;
                }
                tilCounterMeasure.setVisibility(View.VISIBLE);
            } else {
                // Neither Not OK nor NC applies, so every deviation part and the countermeasure
                // field are hidden.
                llTaskResponsibility.setVisibility(View.GONE);
                llTaskTargetDate.setVisibility(View.GONE);
                llDeviationNotOk.setVisibility(View.GONE);
                tilCounterMeasure.setVisibility(View.GONE);
            }

        }

        /**
         * Builds separate date and time fields for DateTime answers. Each field opens its picker
         * at the current date or time. The date is reported through onDateClick and the time
         * through onTimeClick.
         */
        private void addDateTime(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = inflate.findViewById(R.id.edtDate);
            EditText edtTime = inflate.findViewById(R.id.edtTime);
            edtDate.setText(model.getAnswer());
            edtTime.setText(model.getSelectedAnswerTime());
            edtDate.setOnClickListener(v -> {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        (datePicker, y, m, d) -> {
                            calendar.set(Calendar.YEAR, y);
                            calendar.set(Calendar.MONTH, m);
                            calendar.set(Calendar.DAY_OF_MONTH, d);
                            SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                            String date = dateFormat.format(calendar.getTime());
                            if (iClickListener != null)
                                iClickListener.onDateClick(position, model, date);
                            edtDate.setText(date);

                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            });
            edtTime.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                        (view1, hourOfDay, minute) -> {
                            c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            c.set(Calendar.MINUTE, minute);
                            // Formats the chosen time on a 12-hour clock with an AM/PM marker in
                            // the device locale, matching the 12-hour picker opened below.
                            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                            String strTime = formatter.format(c.getTime());
                            edtTime.setText(strTime);
                            if (iClickListener != null)
                                iClickListener.onTimeClick(position, model, strTime);

                        }, mHour, mMinute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            });
            llAnsContainer.addView(inflate);
        }


        /**
         * Builds one checkbox per answer option, each reporting its option index when clicked.
         */
        private void addCheckboxChild(int position, QuestionModel.QuestionList model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = inflate.findViewById(R.id.llCheckboxContainer);


            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                View checkboxView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                QuestionModel.AnswerOption option = model.getAnswerOption().get(i);
                CheckBox cbName = checkboxView.findViewById(R.id.cbName);
                cbName.setText(option.getAnsOptionName());
                cbName.setChecked(model.getAnswerOption().get(i).isSelected());

                cbName.setFocusable(false);
                cbName.setClickable(true);

                int optionIndex = i;
                // A click listener is used rather than a checked-change listener, so setting the
                // saved state above reports nothing. optionIndex is the option index.
                cbName.setOnClickListener(view -> {
                    if (iClickListener != null)
                        iClickListener.onCheckboxClick(position, model, optionIndex);
                });
                llCheckboxContainer.addView(checkboxView);
            }
            llAnsContainer.addView(inflate);
        }

        /**
         * Builds the dropdown for Resource, User, Material and Dropdown answers. The current
         * answer is shown as text, and a click opens a searchable single-choice list of the
         * options.
         */
        private void addSpinnerInfoChild(int position, QuestionModel.QuestionList question, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);

            TextView tvHeader = inflate.findViewById(R.id.tvHeader);
            TextView tvItem = inflate.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(question.getAnswer());
            tvItem.setHint("Select Answer");

            if (TextUtils.isEmpty(question.getAnswer()))
                setDefaultTextDropDown(tvItem);
            else
                setSelectedTextDropDown(tvItem);

            tvItem.setOnClickListener(v -> showSearchableDialog(position, tvItem, question));

            // Rebuilds the follow-up questions for each selected option. Each call clears the
            // container first, so when several options are selected only the last one's follow-ups
            // remain.
            for (int i = 0; i < question.getAnswerOption().size(); i++) {
                if (question.getAnswerOption().get(i).isSelected())
                    setAnswerOptionQuestions(i, question);
            }

            llAnsContainer.addView(inflate);
        }

        /**
         * Lists option names in option order, so the dialog's index can be used as an answer
         * option index. This relies on the dialog reporting the index within the list given to
         * setContent.
         */
        private void showSearchableDialog(int position, TextView tvItem, QuestionModel.QuestionList model) {
            ArrayList<String> items = new ArrayList<>();
            for (QuestionModel.AnswerOption item : model.getAnswerOption()) {
                items.add(item.getAnsOptionName());
            }
            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(items)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int index, String tag) {
                            // Unlike the other answer types, a dropdown pick updates the model
                            // here. It sets the answer text and the selected flag of exactly one
                            // option, and no listener is called.
                            tvItem.setText(item);
                            setSelectedTextDropDown(tvItem);

                            model.setAnswer(null);

                            for (QuestionModel.AnswerOption options : model.getAnswerOption()) {
                                options.setSelected(false);
                            }

                            model.setAnswer(item);
                            model.getAnswerOption().get(index).setSelected(true);

                            // Shows the picked option's follow-up questions at once, without a
                            // rebind.
                            setAnswerOptionQuestions(index, model);

                            // For workflow type 4 the picked option decides the responsibility. An
                            // empty name shows the selector so one can be chosen; a set name is
                            // shown as fixed and the selector is hidden.
                            if (model.isAnswerOptionNotOK() || model.isNCDeviation()) {
                                if (model.getWorkflowType().equals("4")) {
                                    String taskResponsibilityNameWorkflow = model.getAnswerOption().get(index).getTaskResponsibilityNameWorkflow();
                                    model.setTaskResponsibilityNameWorkflow(taskResponsibilityNameWorkflow);
                                    tvTaskResponsibility.setText(taskResponsibilityNameWorkflow);
                                    tvSelectResponsibility.setVisibility(TextUtils.isEmpty(taskResponsibilityNameWorkflow) ? View.VISIBLE : View.GONE);
                                    llTaskResponsibility.setVisibility(TextUtils.isEmpty(taskResponsibilityNameWorkflow) ? View.GONE : View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onDialogError(String error, String tag) {

                        }
                    })
                    .build()
                    .show();
        }

        /**
         * Fills llAnsOptionsContainer with the follow-up questions of one option, each as a title
         * plus an input built by answer type. An option with a null or empty follow-up list leaves
         * the container empty. A type outside the eight listed gets a title with no input. The
         * follow-up builders report through the onAnswerOption callbacks and pass this option
         * index, not the row position.
         */
        private void setAnswerOptionQuestions(int index, QuestionModel.QuestionList model) {
            llAnsOptionsContainer.removeAllViews();
            if (model.getAnswerOption().get(index).getOptionQuestions() == null || model.getAnswerOption().get(index).getOptionQuestions().isEmpty())
                return;

            ArrayList<AnswerOptionQuestions> optionQuestions = model.getAnswerOption().get(index).getOptionQuestions();
            for (int i = 0; i < optionQuestions.size(); i++) {
                AnswerOptionQuestions option = optionQuestions.get(i);
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_answer_option_container, null);

                TextView tvAnsOptionsQuestion = inflate.findViewById(R.id.tvAnsOptionsQuestion);
                LinearLayout llAnsQuestionsContainer = inflate.findViewById(R.id.llAnsQuestionsContainer);

                tvAnsOptionsQuestion.setText(option.getOptQuestionName());

                switch (option.getAnswerType()) {
                    case "Textbox":
                        addAnswerOptionTextBox(index, option, llAnsQuestionsContainer);
                        break;
                    case "Textarea":
                        addAnswerOptionMultiLineTextBox(index, option, llAnsQuestionsContainer);
                        break;
                    case "Number":
                        addAnswerOptionTextBoxNumber(index, option, llAnsQuestionsContainer);
                        break;
                    case "Date":
                        addAnswerOptionDateTextBoxNumber(index, option, llAnsQuestionsContainer);
                        break;
                    case "Scoring":
                        addAnswerOptionSeekBar(index, option, llAnsQuestionsContainer);
                        break;
                    case "Radio":
                        addAnswerOptionRadioGroupChild(index, option, llAnsQuestionsContainer);
                        break;
                    case "Checkbox":
                        addAnswerOptionCheckboxChild(index, option, llAnsQuestionsContainer);
                        break;
                    case "Dropdown":
                        addAnswerOptionSpinnerInfoChild(index, option, llAnsQuestionsContainer);
                        break;
                }

                llAnsOptionsContainer.addView(inflate);
            }
        }

        /**
         * Follow-up version of addTextBox, reporting through onAnswerOptionTextAnswerChange with
         * the option index.
         */
        private void addAnswerOptionTextBox(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onAnswerOptionTextAnswerChange(index, model, s.toString().trim());

                }
            });
            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Textarea follow-up, built and reported the same way as addAnswerOptionTextBox.
         */
        private void addAnswerOptionMultiLineTextBox(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onAnswerOptionTextAnswerChange(index, model, s.toString().trim());

                }
            });
            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Number follow-up: takes decimal keyboard input and reports the trimmed text through
         * onAnswerOptionNumberTextAnswerChange.
         */
        private void addAnswerOptionTextBoxNumber(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            EditText editText = inflate.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tilEditText.setHint("Enter Number");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (iClickListener != null)
                        iClickListener.onAnswerOptionNumberTextAnswerChange(index, model, s.toString().trim());

                }
            });
            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Date follow-up: the field works as a button that opens a picker at today's date, and the
         * chosen date is reported through onAnswerOptionDateClick before it is written into the
         * field.
         */
        private void addAnswerOptionDateTextBoxNumber(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = inflate.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(tilEditText, false);
            EditText editText = inflate.findViewById(R.id.editText);
            editText.setText(model.getAnswer());
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(v -> {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        (datePicker, y, m, d) -> {
                            calendar.set(Calendar.YEAR, y);
                            calendar.set(Calendar.MONTH, m);
                            calendar.set(Calendar.DAY_OF_MONTH, d);
                            SimpleDateFormat dateFormat = new SimpleDateFormat(
                                    context.getString(R.string.date_format_1), Locale.getDefault());
                            String date = dateFormat.format(calendar.getTime());
                            if (iClickListener != null)
                                iClickListener.onAnswerOptionDateClick(index, model, date);
                            editText.setText(date);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            });
            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Follows addSeekBar step for step, reading the follow-up's own range strings. The
         * position parameter receives the option index passed in by setAnswerOptionQuestions.
         */
        private void addAnswerOptionSeekBar(int position, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_scroing_layout, null);
            SeekBar seekbar = inflate.findViewById(R.id.seekbar);
            seekbar.setTag(position);
            TextView tvMin = inflate.findViewById(R.id.tvMin);
            TextView tvMax = inflate.findViewById(R.id.tvMax);
            TextView tvScore = inflate.findViewById(R.id.tvScore);

            DecimalFormat decFmt = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

            tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(model.getScoringMinRange()) ? "0" : decFmt.format(Float.parseFloat(model.getScoringMinRange()))));
            tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(model.getScoringMaxRange()) ? "1" : decFmt.format(Float.parseFloat(model.getScoringMaxRange()))));

            float minValue = Float.valueOf(TextUtils.isEmpty(model.getScoringMinRange()) ? "0" : decFmt.format(Float.parseFloat(model.getScoringMinRange())));
            float maxValue = Float.valueOf(TextUtils.isEmpty(model.getScoringMaxRange()) ? "1" : decFmt.format(Float.parseFloat(model.getScoringMaxRange())));
            float step = Float.valueOf(TextUtils.isEmpty(model.getScoringStepRange()) || Float.parseFloat(decFmt.format(Float.parseFloat(model.getScoringStepRange()))) == 0 ? "1" : decFmt.format(Float.parseFloat(model.getScoringStepRange())));
            float maxProgressValue = Float.valueOf(decFmt.format(((maxValue - minValue) / step)));
            seekbar.setMax(Math.round(maxProgressValue));
            float progressValue = TextUtils.isEmpty(model.getAnswer()) ? 0 : Float.parseFloat(decFmt.format(((Float.parseFloat(model.getAnswer()) - minValue) / step)));
            seekbar.setProgress(Math.round(progressValue));
            seekbar.setThumb(getTextDrawable(""));
            tvScore.setText(TextUtils.isEmpty(model.getAnswer()) ?
                    model.getScoringMinRange() : String.valueOf(model.getAnswer()));

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float currentValue = Float.valueOf(decFmt.format(minValue + (progress * step)));
                    float finalValue = currentValue;
                    if (currentValue > maxValue)
                        finalValue = maxValue;
                    seekBar.setThumb(getTextDrawable(""));

                    tvScore.setText(String.valueOf(finalValue));
                    // Labels the thumb with the score, for example 7.5 for min 0, step 2.5 and
                    // progress 3.
                    seekBar.setThumb(getTextDrawable(String.valueOf(finalValue)));
                    if (iClickListener != null)
                        iClickListener.onAnswerOptionSeekbarProgressChange(position, model, finalValue);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Follow-up radio buttons use the option index as their id, and the listener is added only
         * after the saved checked states are set.
         */
        private void addAnswerOptionRadioGroupChild(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.radiogroup_container, null);

            RadioGroup rgContainer = inflate.findViewById(R.id.rgContainer);

            rgContainer.setOrientation(LinearLayout.HORIZONTAL);

            rgContainer.removeAllViews();
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                radioButton.setText(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                radioButton.setChecked(model.getOptionQuestionOptions().get(i).isSelected());
                radioButton.setId(i);
                rgContainer.addView(radioButton);
            }

            rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
                if (iClickListener != null)
                    iClickListener.onAnswerOptionRadioButtonClick(index, model, checkedId);
            });

            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Follow-up checkboxes report their option index by click, so restoring saved checked
         * states reports nothing.
         */
        private void addAnswerOptionCheckboxChild(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = inflate.findViewById(R.id.llCheckboxContainer);


            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                View checkboxView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                OptionQuestionOptionsItem option = model.getOptionQuestionOptions().get(i);
                CheckBox cbName = checkboxView.findViewById(R.id.cbName);
                cbName.setText(option.getAnsOptQuestionName());
                cbName.setChecked(model.getOptionQuestionOptions().get(i).isSelected());

                cbName.setFocusable(false);
                cbName.setClickable(true);

                int optionIndex = i;
                cbName.setOnClickListener(view -> {
                    if (iClickListener != null)
                        iClickListener.onAnswerOptionCheckboxClick(index, model, optionIndex);
                });
                llCheckboxContainer.addView(checkboxView);
            }
            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Follow-up dropdown. Unlike the question dropdown, a pick here adds no further follow-up
         * questions.
         */
        private void addAnswerOptionSpinnerInfoChild(int index, AnswerOptionQuestions model, LinearLayout llAnswerOptionContainer) {
            llAnswerOptionContainer.removeAllViews();

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);

            TextView tvHeader = inflate.findViewById(R.id.tvHeader);
            TextView tvItem = inflate.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(model.getAnswer());
            tvItem.setHint("Select Answer");

            if (TextUtils.isEmpty(model.getAnswer()))
                setDefaultTextDropDown(tvItem);
            else
                setSelectedTextDropDown(tvItem);

            tvItem.setOnClickListener(v -> showAnswerOptionSearchableDialog(index, tvItem, model));

            llAnswerOptionContainer.addView(inflate);
        }

        /**
         * Like showSearchableDialog, this writes the answer and one selected flag into the
         * follow-up model and calls no listener.
         */
        private void showAnswerOptionSearchableDialog(int index, TextView tvItem, AnswerOptionQuestions model) {
            ArrayList<String> items = new ArrayList<>();
            for (OptionQuestionOptionsItem item : model.getOptionQuestionOptions()) {
                items.add(item.getAnsOptQuestionName());
            }
            new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("")
                    .setContent(items)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int index, String tag) {
                            // Here index is the dialog position passed to this callback, not the
                            // outer option index of the method.
                            tvItem.setText(item);
                            setSelectedTextDropDown(tvItem);

                            model.setAnswer(null);

                            for (OptionQuestionOptionsItem options : model.getOptionQuestionOptions()) {
                                options.setSelected(false);
                            }

                            model.setAnswer(item);
                            model.getOptionQuestionOptions().get(index).setSelected(true);
                        }

                        @Override
                        public void onDialogError(String error, String tag) {

                        }
                    })
                    .build()
                    .show();
        }

        /**
         * Whole-number score bar; decimal range strings are read as in addSeekBar, a missing or
         * zero step becomes 1, and the reported score is rounded to a whole number. A partial last
         * step is dropped: min 0, max 10 and step 3 give setMax(3), and progress 3 reports 9.
         */
        private void setScoringSeekBar(int position, QuestionModel.QuestionList answer) {

            // The labels show the raw range strings, unlike addSeekBar, which formats them.
            tvScoringMin.setText(String.format("Min\n%s", answer.getScoring_min_range()));
            tvScoringMax.setText(String.format("Max\n%s", answer.getScoring_max_range()));
            // Parsed without one-decimal rounding, so a step such as 0.25 is used as is.
            float step = Float.parseFloat(TextUtils.isEmpty(answer.getScoring_step_range()) || Float.parseFloat(answer.getScoring_step_range()) == 0 ? "1" : answer.getScoring_step_range());
            float min = Float.parseFloat(TextUtils.isEmpty(answer.getScoring_min_range()) ? "0" : answer.getScoring_min_range());
            float max = Float.parseFloat(TextUtils.isEmpty(answer.getScoring_max_range()) ? "1" : answer.getScoring_max_range());
            // Detaches the old listener first, so setMax and setProgress on a recycled bar do not
            // report a score for this item.
            seekBarScoring.setOnSeekBarChangeListener(null);
            seekBarScoring.setMax((int) ((max - min) / step));
            // Truncates toward zero: a total score of 7 with min 0 and step 2 gives progress 3.
            int selectedProgress = !TextUtils.isEmpty(answer.getTotalScore()) ? (int) ((Float.parseFloat(answer.getTotalScore()) - min) / step) : 0;
            seekBarScoring.setProgress(selectedProgress);
            seekBarScoring.setThumb(getTextDrawable(TextUtils.isEmpty(answer.getTotalScore()) ? answer.getScoring_min_range() : String.valueOf(answer.getTotalScore())));
            seekBarScoring.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Rounds to a whole score: min 0, step 2.5 and progress 3 give 7.5, which is
                    // shown and reported as 8.
                    int finalScore = Math.round((progress * step) + min);
                    seekBar.setThumb(getTextDrawable(String.valueOf(finalScore)));
                    if (iClickListener != null)
                        iClickListener.onScoringSeekBarProgressChange(position, answer, finalScore);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }


        /**
         * Reports countermeasure edits for the position and item fixed when the watcher was
         * created; bindData swaps in a new watcher on each bind.
         */
        private class CounterMeasureTextWatcher implements TextWatcher {

            private int position;
            private QuestionModel.QuestionList item;

            public CounterMeasureTextWatcher(int position, QuestionModel.QuestionList item) {
                this.item = item;
                this.position = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iClickListener != null)
                    iClickListener.onCounterMeasureChange(position, item, s.toString().trim());
            }
        }

        /**
         * Reports values edits through onValueChange for the position and item it was created
         * with. Like the countermeasure watcher, it is replaced on each bind.
         */
        private class ValuesTextWatcher implements TextWatcher {

            private int position;
            private QuestionModel.QuestionList item;

            public ValuesTextWatcher(int position, QuestionModel.QuestionList item) {
                this.item = item;
                this.position = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (iClickListener != null)
                    iClickListener.onValueChange(position, item, s.toString().trim());
            }
        }
    }
}
