package com.raldemex.techfiles.screeens.form_via_form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.EditOptionQuestionsModel;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter for editing form questions. Each add method clears the given container and builds one
 * answer input for a question. The result is written into the model's hidden answer object or
 * passed to IEditFvfQuestionClickListener with the row position.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;

    /*---------------Date and time input ------------------------------*/
    private void addAnswerOptionDateTimeTextBoxNumber(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        // Cleared first, so rebinding a recycled row does not stack a second input view in the
        // container.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
        EditText edtDate = view.findViewById(R.id.edtDate);
        EditText edtTime = view.findViewById(R.id.edtTime);
        // An empty answer is prefilled with the current date and time joined by a space. The
        // fields then show now, and the model holds a value even if nothing is picked.
        if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            Calendar calendar = Calendar.getInstance();
            String dateString = new SimpleDateFormat(this.context.getString(R.string.date_format_1), Locale.getDefault()).format(calendar.getTime());
            String timeString = new SimpleDateFormat(this.context.getString(R.string.time_format_61), Locale.getDefault()).format(calendar.getTime());
            model.getAnswerObjectHide().setAnswer(dateString + " " + timeString);
        }
        // These pull the first yyyy-MM-dd-shaped and HH:mm:ss-shaped pieces out of the stored
        // answer, whatever surrounds them. A field stays blank when its piece is not found.
        Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        Pattern timePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}");
        // The literal "null null null", in any case, is treated as no answer.
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) && !model.getAnswerObjectHide().getAnswer().equalsIgnoreCase("null null null")) {
            Matcher dateMatcher = datePattern.matcher(model.getAnswerObjectHide().getAnswer());
            Matcher timeMatcher = timePattern.matcher(model.getAnswerObjectHide().getAnswer());
            if (dateMatcher.find()) {
                edtDate.setText(dateMatcher.group());
            }
            if (timeMatcher.find()) {
                edtTime.setText(timeMatcher.group());
            }
            if (dateMatcher.find() && timeMatcher.find()) {
            }
        }
        edtDate.setOnClickListener(view1 -> {
            Calendar c = Calendar.getInstance();
            // The picker opens on today, not on the stored date.
            DatePickerDialog dpd = new DatePickerDialog(context,
                    (view11, year, monthOfYear, dayOfMonth) -> {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String selectedDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault()).format(c.getTime());
                // Listener is optional; the field still shows the pick when none is set.
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionDateClick(pos, model, selectedDate);
                }
                edtDate.setText(selectedDate);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        });
        edtTime.setOnClickListener(view12 -> {
            Calendar currentTime = Calendar.getInstance();
            int hour = currentTime.get(Calendar.HOUR_OF_DAY);
            int minute = currentTime.get(Calendar.MINUTE);
            // Opens on the current time with a 12-hour clock. The seconds in the result come from
            // the moment of the click, not from the stored answer.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                    (timePicker, hourOfDay, minute1) -> {
                currentTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                currentTime.set(Calendar.MINUTE, minute1);
                String selectedTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(currentTime.getTime());
                if (iEditFvfQuestionClickListener != null) {
                    iEditFvfQuestionClickListener.onAnswerOptionTimeClick(pos, model, selectedTime);
                }
                edtTime.setText(selectedTime);
            }, hour, minute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });
        llContainer.addView(view);
    }

    /*-------------Seekbar------------*/
    private void addAnswerOptionSeekBar(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_scoring_with_floating_text, null);
        CustomSeekBar seekBar = view.findViewById(R.id.customSeekBar);
        TextView seekBarValue = view.findViewById(R.id.seekBarValue);
        TextView tvMin = view.findViewById(R.id.tvMin);
        TextView tvMax = view.findViewById(R.id.tvMax);
        TextView tvScore = view.findViewById(R.id.tvScore);
        seekBar.setTextView(seekBarValue);
        // "#.##" keeps at most two decimals and drops trailing zeros, so 1.5 stays "1.5" and 2.0
        // becomes "2". Values below are formatted and then parsed back to floats.
        DecimalFormat df = new DecimalFormat("#.##");
        // Label fallbacks of 0 and 1 match the min and max used when the ranges are empty.
        tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(model.getScoringMinRange()) ? "0" : df.format(Float.parseFloat(model.getScoringMinRange()))));
        tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(model.getScoringMaxRange()) ? "1" : df.format(Float.parseFloat(model.getScoringMaxRange()))));

        // An empty step, or the exact string "0", falls back to 1. That keeps the divisions below
        // off a zero divisor for those inputs.
        float step = Float.valueOf((!TextUtils.isEmpty(model.getScoringStepRange()) && !model.getScoringStepRange().equals("0")) ? df.format(Float.parseFloat(model.getScoringStepRange())) : "1");
        float min = Float.valueOf(!TextUtils.isEmpty(model.getScoringMinRange()) ? df.format(Float.parseFloat(model.getScoringMinRange())) : "0");
        float max = Float.valueOf(!TextUtils.isEmpty(model.getScoringMaxRange()) ? df.format(Float.parseFloat(model.getScoringMaxRange())) : "1");
        // Step count is the range divided by the step, rounded to two places and then to a whole
        // number. For example, min 0, max 10 and step 0.5 give 20 steps. Min 0, max 10 and step 4
        // give 2.5, which rounds to 3.
        float roundedMax = Float.valueOf(df.format((max - min) / step));
        seekBar.setMax(Math.round(roundedMax));
        float position = 0;
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // The stored answer must parse as a float, or this throws NumberFormatException. With
            // min 0 and step 0.5, an answer of "3.5" puts the thumb at progress 7.
            position = Float.parseFloat(df.format((Float.valueOf(model.getAnswerObjectHide().getAnswer()) - min) / step));
        }
        seekBar.setProgress(Math.round(position));

        seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getAnswerObjectHide().getAnswer())));
        tvScore.setText(TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? model.getScoringMinRange() : String.valueOf(model.getAnswerObjectHide().getAnswer()));
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // The floating value text is only placed when an answer already exists.
            seekBar.updateTextView(Math.round(position), TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer()) ? df.format(min) : model.getAnswerObjectHide().getAnswer());
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress maps back to a score as min plus progress times step. With min 0 and
                // step 0.5, progress 7 gives 3.5.
                float value = Float.valueOf(df.format((min + (progress * step))));
                // Clamp needed when the range is not a whole number of steps. With min 0, max 10
                // and step 4, progress 3 gives 12, so the value is held at 10.
                if (value > max) {
                    value = max;
                }
                bar.setThumb(getTextDrawable(String.valueOf(value)));
                tvScore.setText(String.valueOf(value));
                // Update the TextView position and text
                seekBar.updateTextView(progress, String.valueOf(value));
                seekBar.setProgress(progress);
                model.getAnswerObjectHide().setAnswer(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // On the first touch with no answer yet, min is saved as the answer. A slider that
                // is tapped but not moved still records a value.
                if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
                    seekBar.updateTextView(seekBar.getProgress(), df.format(min));
                    seekBar.setProgress(seekBar.getProgress());
                    model.getAnswerObjectHide().setAnswer(String.valueOf(min));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        llContainer.addView(view);
    }

    private TextDrawable getTextDrawable(String seekString) {
        return TextDrawable.builder().beginConfig()
                .fontSize(30)
                .width(60)  // width in px
                .height(60)
                .textColor(Color.WHITE)
                .endConfig()
                .buildRound("", context.getResources().getColor(R.color.blue_app));
    }

    /*-------------------------------Radio button-------------------*/
    private void addAnswerOptionRadioGroupChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.radiogroup_with_header_container, null);
        TextView tvRadioOptionTitle = view.findViewById(R.id.tvRadioOptionTitle);
        RadioGroup radioGroup = view.findViewById(R.id.rgContainer);
        tvRadioOptionTitle.setVisibility(View.GONE);
        // Options are matched by name, ignoring case. Every match is marked and the selected
        // position ends on the last match. Nothing already selected is cleared here.
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                if (model.getOptionQuestionOptions().get(i).getAnsOptQuestionName().equalsIgnoreCase(model.getAnswerObjectHide().getAnswer())) {
                    model.getOptionQuestionOptions().get(i).setSelected(true);
                    model.setSelectedPosition(i);
                }
            }
        }
        radioGroup.removeAllViews();
        for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
            RadioButton materialRadioButton = new RadioButton(this.context);
            materialRadioButton.setTypeface(ResourcesCompat.getFont(this.context, R.font.regular));
            materialRadioButton.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            new LinearLayout.LayoutParams(-1, 0, 1.0f);
            materialRadioButton.setText(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
            materialRadioButton.setChecked(model.getOptionQuestionOptions().get(i).isSelected());
            // Button ids are the option indexes, so the checked id passed on is an index into
            // getOptionQuestionOptions().
            materialRadioButton.setId(i);
            radioGroup.addView(materialRadioButton);
        }
        // Listener is attached after the buttons are checked, so the initial selection does not
        // report a click.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i2) -> {
            if (this.iEditFvfQuestionClickListener != null) {
                this.iEditFvfQuestionClickListener.onAnswerOptionRadioButtonClick(pos, model, i2);
            }
        });
        llContainer.addView(view);
    }

    /* -----------****** Checkbox Child *******--------------*/
    private void addAnswerOptionCheckboxChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_question_checkbox_container, null);
        LinearLayout llCheckboxContainer = view.findViewById(R.id.llCheckboxContainer);
        if (!TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            // The answer is a comma-separated list of option names, compared trimmed and ignoring
            // case. A name that itself contains a comma can never match.
            String[] answer_array = model.getAnswerObjectHide().getAnswer().split(",");
            for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                for (int j = 0; j < answer_array.length; j++) {
                    if (answer_array[j].trim().equalsIgnoreCase(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName().trim())) {
                        model.getOptionQuestionOptions().get(i).setSelected(true);
                    }
                }
            }
        }
        llCheckboxContainer.removeAllViews();
        for (int index = 0; index < model.getOptionQuestionOptions().size(); index++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
            EditOptionQuestionsModel.OptionQuestionOptionsItem optionQuestionOptionsItem = model.getOptionQuestionOptions().get(index);
            CheckBox cbName = childView.findViewById(R.id.cbName);
            cbName.setText(optionQuestionOptionsItem.getAnsOptQuestionName());
            cbName.setChecked(optionQuestionOptionsItem.isSelected());
            // Attached after setChecked, so binding a row does not fire it. Each toggle rebuilds
            // answer, ids and values from every selected flag in option order, so the three comma
            // lists stay aligned.
            cbName.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                optionQuestionOptionsItem.setSelected(isCheck);
                ArrayList<String> checkedName = new ArrayList<>();
                ArrayList<String> answerOptQuesId = new ArrayList<>();
                ArrayList<String> answerOptQuesValue = new ArrayList<>();
                for (int i = 0; i < model.getOptionQuestionOptions().size(); i++) {
                    if (model.getOptionQuestionOptions().get(i).isSelected()) {
                        checkedName.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionName());
                        answerOptQuesId.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionId());
                        answerOptQuesValue.add(model.getOptionQuestionOptions().get(i).getAnsOptQuestionValue());
                    }
                }
                model.getAnswerObjectHide().setAnswer(TextUtils.join(",", checkedName));
                model.getAnswerObjectHide().setAns_opt_question_id(TextUtils.join(",", answerOptQuesId));
                model.getAnswerObjectHide().setAns_opt_question_value(TextUtils.join(",", answerOptQuesValue));
                // Every row is rebound. On rebind this method reads the joined answer back and
                // marks the same options again.
                notifyDataSetChanged();
            });
            llCheckboxContainer.addView(childView);
        }
        llContainer.addView(view);
    }


    /* -----------****** Drop down child with information icon *******--------------*/
    private void addAnswerOptionSpinnerInfoChild(int pos, EditOptionQuestionsModel model, LinearLayout llContainer) {
        llContainer.removeAllViews();
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_dropdown_textview_with_header_layout, null);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        TextView tvItem = view.findViewById(R.id.tvItem);
        tvHeader.setVisibility(View.GONE);
        tvItem.setText(model.getAnswerObjectHide().getAnswer());
        tvItem.setHint("Select Answer");
        // An empty answer gets the default style with the hint. Any answer gets the selected
        // style.
        if (TextUtils.isEmpty(model.getAnswerObjectHide().getAnswer())) {
            setDefaultTextDropDown(tvItem);
        } else {
            setSelectedTextDropDown(tvItem);
        }
        // This only reports the tap; the choice list is shown by the listener.
        tvItem.setOnClickListener(view1 -> {
            if (this.iEditFvfQuestionClickListener != null) {
                this.iEditFvfQuestionClickListener.onAnswerOptionalDropDownClick(pos, model);
            }
        });
        llContainer.addView(view);
    }

    // Method to set the hint animation property
    private void setHintAnimationEnabled(TextInputLayout textInputLayout, boolean enabled) {
        textInputLayout.setHintAnimationEnabled(false);
    }

    private void applyColorToText(SpannableString spannableString, String text, int color, int start) {
        // The span covers text.length() characters from start. start plus that length must fit
        // inside spannableString, or setSpan throws IndexOutOfBoundsException.
        int end = start + text.length();
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        Button btnFetchQuantity;

        RecyclerView subAnswerImage, subAnswerAttachment;

        TextView tvNumberValueLabel;

        LinearLayout llBackGround, llEnableAttachment, llNumberValue, llNumberValueView, llattachment;
        AppCompatImageView ivQuestionImage;
        LinearLayout llAnsImageContainer;
        LinearLayout llAnsContainer, llAnsOptionsContainer;
        RecyclerView rlAnswer;
        TextView tvQuestion, tvAnswer;
        TextInputEditText edtValues, edtRemark, edtCounterMeasure, edtTargetDate;
        TextInputLayout tilRemarkQues, tilCounterMeasure, tilValues, tilTargetDate;

        CheckBox cbImprovement, cbNCDeviation, cbNa, cbRepeatedNC;
        LinearLayoutCompat llRemark;
        LinearLayout llTaskResponsibility, llTaskTargetDate, llDeviationNotOk;


        TextView tvRemark, tvResponsibilityName, tvTaskResponsibility, tvTaskTargetDate;

        FrameLayout flEditRemark;

        TextView tvOldSubAnswer, tvOldAnswerAttachment, tvOldAnswerRemark;
        TextView tvSelectResponsibility, tvTargetDate;
        AppCompatImageView ivRemoveImage, ivInformation;

        TextView tvQuantityLabel;
        TextView tvMaterialAnswer, tvNotes;
        ImageView ivImage, ivEditImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
