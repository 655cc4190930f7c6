package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainOptionQuestionsModel;
import com.raldemex.techfiles.utils.DecimalDigitsInputFilter;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter for form-via-form question rows; the holder below rebuilds one option's answer input
 * inside a caller-supplied container.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private Context context;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList<>();
    private int outerAdapterPosition = -1;
    /**
     * When true, bound rows with an empty option answer get a red tint on llRequired, unless the
     * question is NA or process-terminated.
     */
    private boolean isRequiredCheck = false;

    class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llRequired;

        private void addAnswerOptionTextBox(final int position, final int subOptionPosition, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            // Clears the container first so rebinding a recycled holder replaces the input instead
            // of stacking a second one.
            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_multiline_edit_text_input_layout, null);

            final TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            final EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_mic_24), null);
            // Text is set before the watcher is attached, so filling in the saved answer does not
            // fire onAnswerOptionTextAnswerChange.
            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // Touch released on the trailing mic icon starts voice input
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            // Every answer callback in this holder clears the activity-wide
                            // outerAdapterPosition before notifying the listener.
                            FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                            if (iFvFQuestionClickListener != null)
                                iFvFQuestionClickListener.onAnswerVoiceRecognizeClick(position, mainOptionQuestionsModel);
                            // Consuming ACTION_UP keeps the EditText from also handling the tap on
                            // the icon.
                            return true;
                        }
                    }
                    return false;
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                }
            });

            // The holder must be bound here; the question is looked up by its current adapter
            // position, while the option comes in as a parameter.
            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                // Checks the stored model answer at bind time, not the live text, so the tint only
                // changes on the next bind.
                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Same as addAnswerOptionTextBox without the mic icon or voice-input touch handling.
         */
        private void addAnswerOptionMultiLineTextBox(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_multiline_edit_text_input_layout, null);

            final TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            final EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            setHintAnimationEnabled(tilEditText, false);
            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            tilEditText.setHint("Enter Answer");

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                }
            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Number input; changes go through onAnswerOptionNumberTextAnswerChange rather than the
         * text callback.
         */
        private void addAnswerOptionTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_number_input_layout, null);

            EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            // setFilters replaces the whole filter array, including any filters declared in the
            // layout.
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionNumberTextAnswerChange(position, mainOptionQuestionsModel, s.toString().trim());
                    }
                }
            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {


                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Read-only date field; the value changes only through the date picker.
         */
        private void addAnswerOptionDateTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout tilEditText = viewQuesBottomYNNo.findViewById(R.id.tilEditText);
            tilEditText.setHint(context.getString(R.string.select_date));
            setHintAnimationEnabled(tilEditText, false);
            EditText editText = viewQuesBottomYNNo.findViewById(R.id.editText);

            // An empty answer defaults to today's date and is written straight into the model
            // without a listener callback. After this the empty check below cannot be true for
            // this field.
            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formattedDate = formatDate.format(myCalendar.getTime());

                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(formattedDate);

            }

            editText.setText(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
            // No input type and no focus keep the soft keyboard closed, so a tap reaches the click
            // listener and opens the picker.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setClickable(true);
            editText.setOnClickListener(v -> {

                // The picker always opens at today's date, not at the stored answer.
                final Calendar myCalendar = Calendar.getInstance();

                // monthOfYear is zero-based like Calendar.MONTH, so it is passed through
                // unchanged.
                DatePickerDialog.OnDateSetListener datePickerDialog = (view, year1, monthOfYear, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year1);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String formattedDate = formatDate.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null) {
                        iFvFQuestionClickListener.onAnswerOptionDateClick(position, mainOptionQuestionsModel, formattedDate);
                    }
                    // The field has no text watcher, so this setText does not report the date a
                    // second time.
                    editText.setText(formattedDate);

                };

                new DatePickerDialog(context, datePickerDialog, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }

        /**
         * Date and time are edited in two fields but stored as one answer string, "date time",
         * joined by a single space.
         */
        private void addAnswerOptionDateTimeTextBoxNumber(final int position, final MainOptionQuestionsModel mainOptionQuestionsModel, LinearLayout llBottomNNo) {

            llBottomNNo.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(context);
            View viewQuesBottomYNNo = inflater.inflate(R.layout.item_edit_text_date_time_input_layout, null);

            EditText editTextDate = viewQuesBottomYNNo.findViewById(R.id.edtDate);
            EditText editTextTime = viewQuesBottomYNNo.findViewById(R.id.edtTime);
            boolean isValidDateTimeCheck = false;

            if (TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer())) {

                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                String formattedDate = formatDate.format(myCalendar.getTime());

                SimpleDateFormat formatTime = new SimpleDateFormat(context.getString(R.string.time_format_61), Locale.getDefault());
                String formattedTime = formatTime.format(myCalendar.getTime());

                mainOptionQuestionsModel.getOptionalAnswerData().setAnswer(formattedDate + " " + formattedTime);

            }

            // find() takes the first match anywhere in the stored answer. A value of the form
            // dddd-dd-dd dd:dd:dd fills both fields. A value in another shape leaves the matching
            // field blank.
            Pattern DATE_PATTERN = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
            Pattern TIME_PATTERN = Pattern.compile("\\d{2}:\\d{2}:\\d{2}");

            // The literal "null null null" is treated like an empty answer, so both fields stay
            // blank.
            if (!TextUtils.isEmpty(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer()) && !mainOptionQuestionsModel.getOptionalAnswerData().getAnswer().equalsIgnoreCase("null null null")) {

                Matcher dateMatcher = DATE_PATTERN.matcher(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
                Matcher timeMatcher = TIME_PATTERN.matcher(mainOptionQuestionsModel.getOptionalAnswerData().getAnswer());
                boolean dateFound = false;
                boolean timeFound = false;

                if (dateMatcher.find()) {
                    dateFound = true;
                }

                if (timeMatcher.find()) {
                    timeFound = true;
                }
                if (dateFound) {
                    editTextDate.setText(dateMatcher.group());
                }

                if (timeFound) {
                    editTextTime.setText(timeMatcher.group());
                }

                // The answer counts as complete only when both a date and a time were found. A
                // date alone or a time alone still triggers the required tint.
                if (dateFound && timeFound) {
                    isValidDateTimeCheck = true;
                }

            }

            editTextDate.setOnClickListener(v -> {

                final Calendar myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener datePickerDialog = (view, year1, monthOfYear, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year1);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat formatDate = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                    String formattedDate = formatDate.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionDateClick(position, mainOptionQuestionsModel, formattedDate);

                    editTextDate.setText(formattedDate);

                };

                new DatePickerDialog(context, datePickerDialog, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            });

            editTextTime.setOnClickListener(v -> {

                final Calendar myCalendar = Calendar.getInstance();

                TimePickerDialog.OnTimeSetListener timePickerDialog = (view1, hourOfDay, minuteOfHour) -> {
                    myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalendar.set(Calendar.MINUTE, minuteOfHour);

                    // Only hour and minute are set, so the seconds come from the clock at the
                    // moment the picker was opened.
                    SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    String formattedTime = formatTime.format(myCalendar.getTime());

                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;

                    if (iFvFQuestionClickListener != null)
                        iFvFQuestionClickListener.onAnswerOptionTimeClick(position, mainOptionQuestionsModel, formattedTime);

                    editTextTime.setText(formattedTime);
                };
                // The time picker opens at the current time, not at the stored time.
                int hour = myCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = myCalendar.get(Calendar.MINUTE);
                // false shows a 12-hour picker, while the stored value stays 24-hour HH:mm:ss.
                TimePickerDialog tp = new TimePickerDialog(context, timePickerDialog, hour, minute, false);
                tp.setTitle("Select Time");
                tp.show();

            });

            if (isRequiredCheck && !mList.get(getAbsoluteAdapterPosition()).getAnswerData().isNA() && !mList.get(getAbsoluteAdapterPosition()).isProcessTerminate()) {

                // Uses the pattern match from bind time rather than emptiness, because the default
                // above always leaves the answer non-empty.
                if (!isValidDateTimeCheck) {

                    llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);

                }
            }

            llBottomNNo.addView(viewQuesBottomYNNo);
        }
    }

}
