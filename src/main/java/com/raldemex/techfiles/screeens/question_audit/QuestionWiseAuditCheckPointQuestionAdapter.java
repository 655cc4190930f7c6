/*
 * Shows one audit question per row and lets the user answer it and record follow-up details in
 * place. Each bind reads a CheckpointLocationScheduleQuestionModel from mList and rebuilds the
 * answer widget for that question's answer type. It also wires the remark editor, the NC, RNC and
 * improvement boxes, the deviation image, target date, responsibility and counter measure.
 * Answers, dropdown picks, dates, responsibilities and counter measures are written straight into
 * the model objects, while remark, flag, image and submit actions go to IClickListener with the
 * row position. A row whose audited value is 1 becomes read-only.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.ResponsibilityModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckpointLocationScheduleQuestionModel;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class QuestionWiseAuditCheckPointQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the question models, one per row. Rows edit these objects in place, so getList returns
     * the models together with the user's answers and task details.
     */
    private ArrayList<CheckpointLocationScheduleQuestionModel> mList = new ArrayList<>();
    /**
     * Source of the responsibility picker; the index chosen in the dialog is read back from this
     * list, so its order must match the names shown.
     */
    private ArrayList<ResponsibilityModel.Root> mResponsibilityList = new ArrayList<>();
    /**
     * Shared by every row's date picker. Each pick overwrites only year, month and day; only those
     * fields are formatted afterwards.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    private Context context;
    private QuestionWiseAuditCheckPointQuestionAdapter.IClickListener iClickListener;
    /**
     * Glide shows this image while an answer image loads and when loading fails, so the deviation
     * slot still shows something to tap.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.bg_add_image)
            .error(R.drawable.bg_add_image);

    public QuestionWiseAuditCheckPointQuestionAdapter(Context context, IClickListener iClickListener) {
        this.context = context;
        this.iClickListener = iClickListener;
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify the RecyclerView; it only
     * affects pickers opened later.
     */
    public void updateResponsibilityList(ArrayList<ResponsibilityModel.Root> mResponsibilityList){
        this.mResponsibilityList = mResponsibilityList;
    }
    /**
     * Replaces the row data by reference without any notify call, so later edits through the rows
     * land in the caller's objects.
     */
    public void updateList(ArrayList<CheckpointLocationScheduleQuestionModel> mList) {
        this.mList = mList;
    }

    /**
     * Returns the live list, including every edit the rows have written into the models.
     */
    public ArrayList<CheckpointLocationScheduleQuestionModel> getList() {

        return mList;
    }

    /**
     * Every row uses the same item_question_wise_audit layout; which answer widget appears is
     * decided later, in bindData.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_wise_audit, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder; all per-row
     * work is in bindData.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Each callback gets the adapter position captured when the row was last bound. Every callback
     * except onItemClick is suppressed when the row is audited or when no listener was given.
     */
    public interface IClickListener {
        void onItemClick(int position);

        /**
         * isDelete is true when the cancel button shows the delete label, which happens only when
         * the item already had a remark at bind time.
         */
        void onNoteNegativeClick(int position, boolean isDelete);

        void onNotePositiveClick(int position, String remark);

        void onSelectImageClick(int position);

        void onNCChecked(int position);

        void onRNCChecked(int position);

        void onImprovedChecked(int position);

        void onSubmitClick(int position);
    }

    /**
     * A recycled holder is rebound to different questions, so bindData resets every view and
     * replaces every listener on each call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQues)
        TextView tvQues;

        @BindView(R.id.ivEditRemark)
        AppCompatImageView ivEditRemark;

        @BindView(R.id.llAnsContainer)
        LinearLayout llAnsContainer;

        @BindView(R.id.tvRemark)
        TextView tvRemark;

        @BindView(R.id.edtRemark)
        TextInputEditText edtRemark;

        @BindView(R.id.tvBtnCancel)
        TextView tvBtnCancel;

        @BindView(R.id.tvBtnOk)
        TextView tvBtnOk;

        @BindView(R.id.rlNoteInput)
        RelativeLayout rlNoteInput;

        @BindView(R.id.cbNC)
        CheckBox cbNC;
        @BindView(R.id.cbImprovement)
        CheckBox cbImprovement;
        @BindView(R.id.cbRNC)
        CheckBox cbRNC;
        @BindView(R.id.ivDeviation)
        AppCompatImageView ivDeviation;
        @BindView(R.id.tvTargetDate)
        TextView tvTargetDate;
        @BindView(R.id.tvSelectResponsibility)
        TextView tvSelectResponsibility;
        @BindView(R.id.edtCounterMeasure)
        TextInputEditText edtCounterMeasure;
        @BindView(R.id.tilCounterMeasure)
        TextInputLayout tilCounterMeasure;
        @BindView(R.id.llNotOk)
        LinearLayout llNotOk;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Set from the current item on each bind and read by the click handlers when they fire, so
         * taps follow the row's latest data.
         */
        boolean isAudited;
        /**
         * Kept so the next bind can detach the previous item's watcher before it replaces the
         * text.
         */
        TextWatcher counterMeasureWatcher;
        void bindData(int position) {
            CheckpointLocationScheduleQuestionModel item = mList.get(position);
            isAudited = item.getAudited()==1;
            btnSubmit.setVisibility(isAudited?View.GONE:View.VISIBLE);
            tvQues.setText(item.getQuestionName());
            // Each builder clears llAnsContainer and inflates a fresh answer view, so a recycled
            // row keeps no widgets or watchers from an earlier question. An answer type outside
            // these six leaves the container as it was.
            switch (item.getAnswerType()) {
                case "Textbox":
                    addTextBox(item,llAnsContainer);

                    break;
                case "Number":
                    addTextBoxNumber(item, llAnsContainer);
                    break;
                case "Radio":
                    addRadioGroupChild(item, llAnsContainer);
                    break;
                case "Checkbox":
                    addCheckboxChild(item, llAnsContainer);
                    break;
                case "Scoring":
                    addRangeBarChild(item, llAnsContainer);
                    break;
                case "Dropdown":
                    addSpinnerInfoChild(item,llAnsContainer);
                    break;
            }

            // With no remark the buttons read Cancel and Add; with a remark they read Delete and
            // Update. The Delete label is what later makes onNoteNegativeClick report isDelete as
            // true.
            tvBtnCancel.setText(TextUtils.isEmpty(item.getUserRemark()) ? context.getString(R.string.cancel) : context.getString(R.string.delete));
            tvBtnOk.setText(TextUtils.isEmpty(item.getUserRemark()) ? context.getString(R.string.add) : context.getString(R.string.update));
            tvRemark.setVisibility(TextUtils.isEmpty(item.getUserRemark()) ? View.GONE : View.VISIBLE);
            tvRemark.setText(context.getString(R.string.remark_value, item.getUserRemark()));
            edtRemark.setText(item.getUserRemark());
            // Hidden here, but the NC check further down sets it again, so the note panel starts
            // open only on NC rows.
            rlNoteInput.setVisibility(View.GONE);

            // The stored date uses yyyy-MM-dd and is shown as dd, MMM yyyy, the same pair of
            // patterns the date picker writes. The label takes the selected style only when a date
            // is stored.
            tvTargetDate.setText(AppUtils.getFormattedDateTime(item.getTaskTargetDate(), "yyyy-MM-dd", "dd, MMM yyyy"));
            if(TextUtils.isEmpty(item.getTaskTargetDate())){
                setDefaultDateView(tvTargetDate);
            }else {
                setSelectedDateView(tvTargetDate);
            }

            // Opens or closes the remark editor; taps on audited rows do nothing.
            ivEditRemark.setOnClickListener(view -> {
                if(isAudited){return;}
                rlNoteInput.setVisibility(rlNoteInput.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });

            // The text is set in both branches; only the style depends on whether a responsibility
            // name is stored.
            if(TextUtils.isEmpty(item.getTaskResponsibilityName())){
                tvSelectResponsibility.setText(item.getTaskResponsibilityName());
                setDefaultTextDropDown(tvSelectResponsibility);
            }else {
                tvSelectResponsibility.setText(item.getTaskResponsibilityName());
                setSelectedTextDropDown(tvSelectResponsibility);
            }
            Glide.with(context).load(item.getAnswerImage()).apply(requestOptions).into(ivDeviation);
            // The previous watcher still points at the item this holder showed before. It must
            // come off before setText, or that item would receive this row's counter measure.
            // Adding the new watcher after setText keeps the load from writing back.
            edtCounterMeasure.removeTextChangedListener(counterMeasureWatcher);
            edtCounterMeasure.setText(item.getTaskCounterMeasure());
            edtCounterMeasure.addTextChangedListener(counterMeasureWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Saves the trimmed text on every change, so the item matches what has been
                    // typed.
                    item.setTaskCounterMeasure(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            cbNC.setChecked(item.isNCSelected());
            cbRNC.setChecked(item.isRNCSelected());
            cbImprovement.setChecked(item.isImprovementSelected());
            cbNC.setEnabled(!isAudited);
            cbRNC.setEnabled(!isAudited);
            cbImprovement.setEnabled(!isAudited);
            edtCounterMeasure.setEnabled(!isAudited);
            // The single NC flag shows or hides the note panel, the deviation image and the not-ok
            // section together.
            rlNoteInput.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
            ivDeviation.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
            llNotOk.setVisibility(item.isNCSelected() ? View.VISIBLE : View.GONE);
            // The date and responsibility pickers check isAudited at tap time and then edit the
            // item directly, with no listener callback.
            tvTargetDate.setOnClickListener(view -> {
                if(isAudited)return;
                selectTargetDateDialog(item);
            });
            tvSelectResponsibility.setOnClickListener(view -> {
                if(isAudited)return;
                selectResponsibilityDialog(item);
            });
            ivDeviation.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onSelectImageClick(position);
                    }
                }
            });
            // Only the position is reported: nothing here changes the item's NC, RNC or
            // improvement flag, so those flags stay as loaded until the listener updates them.
            cbNC.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onNCChecked(position);
                    }
                }
            });
            cbImprovement.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onImprovedChecked(position);
                    }
                }
            });
            cbRNC.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onRNCChecked(position);
                    }
                }
            });
            tvBtnCancel.setOnClickListener(view -> {

                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onNoteNegativeClick(position, tvBtnCancel.getText().toString().equalsIgnoreCase(context.getString(R.string.delete)));
                    }
                }
            });

            tvBtnOk.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        // Passes the trimmed editor text; the item's stored remark is not changed
                        // here.
                        iClickListener.onNotePositiveClick(position, edtRemark.getText().toString().trim());

                    }
                }
            });
            btnSubmit.setOnClickListener(view -> {
                if (iClickListener != null) {
                    if (!isAudited) {
                        iClickListener.onSubmitClick(position);
                    }
                }
            });

            // Row taps are reported even on audited rows, because only a missing listener blocks
            // them.
            itemView.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onItemClick(position);
                }
            });
        }

        /**
         * Free-text answer. The stored value fills the field and getAnswer becomes the hint. The
         * watcher is attached after setText, so only user edits write the trimmed text back to
         * answerValue.
         */
        private void addTextBox(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_multiline_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            setHintAnimationEnabled(tilEditText, false);
            editText.setText(model.getAnswerValue());
            tilEditText.setHint(model.getAnswer());
            editText.setEnabled(!isAudited);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setAnswerValue(editable.toString().trim());
                }
            });
            llAnsContainer.addView(view);
        }

        private void setHintAnimationEnabled(TextInputLayout tilEditText, boolean isEnabled) {
            tilEditText.setHintAnimationEnabled(false);
        }

        /**
         * Same flow as addTextBox, but with a single-line layout and a numeric keyboard; the
         * answer is still stored as text.
         */
        private void addTextBoxNumber(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);
            TextInputLayout tilEditText = view.findViewById(R.id.tilEditText);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(model.getAnswerValue());
            editText.setEnabled(!isAudited);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            tilEditText.setHint(model.getAnswer());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setAnswerValue(editable.toString().trim());
                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * Each RadioButton's id is its option index, which is how the change listener maps
         * checkedId back to an option.
         */
        private void addRadioGroupChild(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.radiogroup_with_header_container, null);
            TextView tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
            RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
            tvRadioOptionTitle.setVisibility(View.GONE);
            rgContainer.removeAllViews();
            // Remembers the last option flagged as selected before the loop clears the flags. -1
            // means none was flagged, so the group stays unchecked and answerValue is left alone.
            int selectedIndex = -1;
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setId(i);
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                radioButton.setText(model.getAnswerOption().get(i).getOptionValue());
                rgContainer.addView(radioButton);
                // Set on the group and on each button, so an audited answer can't be changed.
                rgContainer.setEnabled(!isAudited);
                radioButton.setEnabled(!isAudited);
                if (model.getAnswerOption().get(i).isSelected()) {
                    selectedIndex = i;
                }
                // cleared here; checking the button below marks it selected again
                model.getAnswerOption().get(i).setSelected(false);
            }
            rgContainer.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                CheckpointLocationScheduleQuestionModel.AnswerOptionItem item = model.getAnswerOption().get(checkedId);
                model.setAnswerValue(item.getOptionValue());
                // Clears every flag, then marks only the newly checked option.
                for (CheckpointLocationScheduleQuestionModel.AnswerOptionItem option : model.getAnswerOption()) {
                    option.setSelected(false);
                }
                item.setSelected(true);
            });
            // Checking the button here runs the listener attached above, which also writes that
            // option's text into answerValue.
            if (selectedIndex!=-1){
                RadioButton rb = (RadioButton) rgContainer.getChildAt(selectedIndex);
                rb.setChecked(true);
            }
            llAnsContainer.addView(view);
        }

        /**
         * Every checked state is set before its listener exists, so loading the stored flags
         * writes nothing back. Audited rows block taps with setClickable instead of disabling the
         * boxes.
         */
        private void addCheckboxChild(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox_container, null);
            LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
            llCheckboxContainer.removeAllViews();
            for (int i = 0; i < model.getAnswerOption().size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
                CheckBox cbName = itemView.findViewById(R.id.cbName);
                cbName.setText(model.getAnswerOption().get(i).getOptionValue());
                cbName.setClickable(!isAudited);
                llCheckboxContainer.addView(itemView);
                cbName.setChecked(model.getAnswerOption().get(i).isSelected());
                final int position = i;
                cbName.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    model.getAnswerOption().get(position).setSelected(isChecked);
                    // The answer value holds the text of the option just checked. After an uncheck
                    // it falls back to the last option still checked, or an empty string.
                    String value = isChecked ? model.getAnswerOption().get(position).getOptionValue() : "";
                    // Example with options A, B and C all checked: unchecking B scans the list and
                    // yields C, the last one still checked. Unchecking all three leaves an empty
                    // string.
                    if (!isChecked) {
                        for (CheckpointLocationScheduleQuestionModel.AnswerOptionItem option : model.getAnswerOption()) {
                            if (option.isSelected()) {
                                value = option.getOptionValue();
                            }
                        }
                    }
                    model.setAnswerValue(value);
                });
            }
            llAnsContainer.addView(view);
        }

        /**
         * The seek bar counts steps, not scores: progress i stands for the score min + i * step.
         */
        private void addRangeBarChild(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_range_container, null);
            SeekBar seekBar = view.findViewById(R.id.seekBar);
            TextView tvMin = view.findViewById(R.id.tvMin);
            TextView tvMax = view.findViewById(R.id.tvMax);
            tvMin.setText(String.format("Min\n%s", model.getScoringMinRange()));
            tvMax.setText(String.format("Max\n%s", model.getScoringMaxRange()));
            // Empty range fields fall back to step 1, min 0 and max 1; any other text that is not
            // a number makes parseInt throw.
            int step = Integer.parseInt(model.getScoringStepRange().isEmpty() ? "1" : model.getScoringStepRange());
            int min = Integer.parseInt(model.getScoringMinRange().isEmpty() ? "0" : model.getScoringMinRange());
            int max = Integer.parseInt(model.getScoringMaxRange().isEmpty() ? "1" : model.getScoringMaxRange());
            // Integer division drops a partial last step. With min 1, max 10 and step 2 the bar
            // has 4 steps and reaches the scores 1, 3, 5, 7 and 9, never 10.
            seekBar.setMax((max - min) / step);
            seekBar.setEnabled(!isAudited);

            // The score chosen here, else the stored answer, is converted back to a step index.
            // It applies only when it is all digits. This runs before the listener is attached, so
            // it neither redraws the thumb nor writes the answer value.
            String score = TextUtils.isEmpty(model.getAnswerValue()) ? model.getAnswer() : model.getAnswerValue();
            if (!TextUtils.isEmpty(score) && TextUtils.isDigitsOnly(score)) {
                seekBar.setProgress((Integer.parseInt(score) - min) / step);
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Turns the step back into a score, for example progress 2 from min 1 with
                    // step 2 gives 5. The score is drawn as a round label on the thumb and saved
                    // as answerValue.
                    int value = min + (i * step);
                    String progress = String.valueOf(value);
                    TextDrawable drawable1 = TextDrawable.builder().beginConfig().fontSize(32).width(54).height(54).textColor(Color.WHITE).endConfig()
                            .buildRound(progress, context.getResources().getColor(R.color.blue_app));
                    seekBar.setThumb(drawable1);
                    model.setAnswerValue(String.valueOf(value));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            llAnsContainer.addView(view);
        }

        /**
         * The answer appears as tappable text that opens a searchable single-choice dialog.
         * Audited rows disable it, and until a value exists it keeps the neutral style.
         */
        private void addSpinnerInfoChild(CheckpointLocationScheduleQuestionModel model, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown_textview_with_header_layout, null);
            TextView tvHeader = view.findViewById(R.id.tvHeader);
            TextView tvItem = view.findViewById(R.id.tvItem);
            tvHeader.setVisibility(View.GONE);
            tvItem.setText(model.getAnswerValue());
            tvItem.setHint("Select Answer");
            tvItem.setEnabled(!isAudited);
            tvItem.setClickable(!isAudited);
            if(TextUtils.isEmpty(model.getAnswerValue())){
                setDefaultTextDropDown(tvItem);
            }else {
                setSelectedTextDropDown(tvItem);
            }
            tvItem.setOnClickListener(view1 -> showSearchableDialog(tvItem,model));

            llAnsContainer.addView(view);
        }
        /**
         * nameList follows the order of getAnswerOption, so the position the dialog reports
         * indexes the option list directly.
         */
        private void showSearchableDialog(TextView tvItem, CheckpointLocationScheduleQuestionModel model) {
            ArrayList<String> nameList = new ArrayList<>();
            for (CheckpointLocationScheduleQuestionModel.AnswerOptionItem item:model.getAnswerOption()) {
                nameList.add(item.getOptionValue());
            }
            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("").setContent(nameList)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvItem.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String item, int position, String TAG) {
                            // The selection clears every option flag, then stores the chosen text
                            // and flags only that option, so one option at most stays selected.
                            tvItem.setText(item);
                            setSelectedTextDropDown(tvItem);
                            model.setAnswerValue(null);
                            for (CheckpointLocationScheduleQuestionModel.AnswerOptionItem options:model.getAnswerOption()) {
                                options.setSelected(false);
                            }
                            model.setAnswerValue(item);
                            model.getAnswerOption().get(position).setSelected(true);
                        }

                        @Override
                        public void onDialogError(String value, String TAG) {

                        }
                    })
                    .build();
            singleSelectionDialog.show();
        }
        /**
         * Lists names in mResponsibilityList order. The chosen position then reads both the name
         * and the user id from that list into the item, and the label switches to the selected
         * style.
         */
        private void selectResponsibilityDialog(CheckpointLocationScheduleQuestionModel item) {
            ArrayList<String> nameList = new ArrayList<>();
            for (ResponsibilityModel.Root root : mResponsibilityList) {
                nameList.add(root.getName());
            }
            SingleSelectionDialog singleSelectionDialog = new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                    .setTitle("Responsibility List").setContent(nameList)
                    .setColor(context.getResources().getColor(R.color.blue_app))
                    .setSelectedField(tvSelectResponsibility.getText().toString())
                    .enableSearch(true, "Search")
                    .setTextColor(context.getResources().getColor(R.color.black_app))
                    .setListener(new SingleSelectionListener() {
                        @Override
                        public void onDialogItemSelected(String selectedName, int position, String TAG) {
                            tvSelectResponsibility.setText(selectedName);
                            setSelectedTextDropDown(tvSelectResponsibility);
                            item.setTaskResponsibilityName(mResponsibilityList.get(position).getName());
                            item.setTaskResponsibilityId(mResponsibilityList.get(position).getUserId());
                        }

                        @Override
                        public void onDialogError(String value, String TAG) {

                        }
                    })
                    .build();
            singleSelectionDialog.show();
        }

        /**
         * The picker always opens on today's date, not on the stored one. The chosen date is shown
         * as dd, MMM yyyy and stored on the item as yyyy-MM-dd.
         */
        private void selectTargetDateDialog(CheckpointLocationScheduleQuestionModel item) {
            DatePickerDialog dialog = new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> {
                // The month from DatePicker and Calendar.MONTH both count from zero, so the value
                // passes through unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
                SimpleDateFormat sdtApi = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                tvTargetDate.setText(simpleDateFormat.format(myCalendar.getTime()));
                item.setTaskTargetDate(sdtApi.format(myCalendar.getTime()));
                setSelectedDateView(tvTargetDate);
            }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }


    /**
     * Selected look for picker labels: accent background, white text and a white down arrow at the
     * end.
     */
    private void setSelectedTextDropDown(TextView tv){
        tv.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }
    /**
     * Neutral look for picker labels while nothing is chosen: plain background, black text and a
     * dark down arrow.
     */
    private void setDefaultTextDropDown(TextView tv){
        tv.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }
    /**
     * Date version of the selected style, with a white check icon at the start instead of an arrow
     * at the end.
     */
    private void setSelectedDateView(TextView tv){
        tv.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_white, 0, 0, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }
    /**
     * Neutral style for an empty date. It clears any compound drawable.
     */
    private void setDefaultDateView(TextView tv){
        tv.setBackgroundColor(context.getResources().getColor(R.color.answer_selection_background));
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tv.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

}
