package com.raldemex.techfiles.screeens.form_via_form;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.IEditFvfQuestionClickListener;
import com.raldemex.techfiles.model.fvf_edit.FvfEditQuestionModel;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/*
 * Adapter for editing form questions. The inner ViewHolder's helpers build
 * the answer input views for each kind of question.
 */
public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This listener may be null. Each callback through it checks for null first.
     */
    private final IEditFvfQuestionClickListener iEditFvfQuestionClickListener;
    private final Context context;

    // ViewHolder class
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The remark and nested-option views are shared by the builders. addRadioButtonChild
         * changes their visibility and contents.
         */
        TextView tvOldAnswerRemark;
        LinearLayout llAnsOptionsContainer;
        TextInputEditText edtValues;
        LinearLayoutCompat llRemark;

        private void addDateTextBoxNumber(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            // Clears the views left in a recycled container. Without this, answer views would
            // stack on top of each other.
            llAnsContainer.removeAllViews();
            // The layout is inflated without a parent, so its root layout_* attributes are dropped
            // and the container's default params apply.
            final View dateTextBoxNumberContainer = LayoutInflater.from(context).inflate(R.layout.item_edit_text_input_layout, null);

            TextInputLayout til = dateTextBoxNumberContainer.findViewById(R.id.tilEditText);
            EditText edtDateAnswer = dateTextBoxNumberContainer.findViewById(R.id.editText);
            edtDateAnswer.setText(fvfEditQuestionModel.getNew_answer());
            // With no input type and no focus, no keyboard appears. The value can only come from
            // the date picker.
            edtDateAnswer.setInputType(InputType.TYPE_NULL);
            edtDateAnswer.setFocusable(false);
            edtDateAnswer.setCursorVisible(false);
            edtDateAnswer.setClickable(true);

            til.setHint(context.getString(R.string.select_date));

            edtDateAnswer.setOnClickListener(view -> {
                if (!fvfEditQuestionModel.isNaSelected()) {
                    final Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog.OnDateSetListener date = (view12, year, monthOfYear, dayOfMonth) -> {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());

                        // NA is checked again because it may have been selected while the dialog
                        // was open.
                        if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                            iEditFvfQuestionClickListener.onDateClick(fvfEditQuestionModel, sdf.format(myCalendar.getTime()));
                        }

                    };

                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    // An empty value or a value of 0 or less leaves that side of the range open.
                    // Integer.parseInt throws NumberFormatException on any non-numeric value.
                    if (!TextUtils.isEmpty(fvfEditQuestionModel.getPast_days()) && Integer.parseInt(fvfEditQuestionModel.getPast_days()) > 0) {
                        // Set minimum date (past date)
                        Calendar minDate = Calendar.getInstance();
                        // Earliest selectable date is today minus (past_days - 1) days. With
                        // past_days 3, the picker opens back to two days ago. With 1, nothing
                        // before today can be chosen.
                        minDate.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(fvfEditQuestionModel.getPast_days()) - 1));
                        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                    }

                    if (!TextUtils.isEmpty(fvfEditQuestionModel.getFuture_days()) && Integer.parseInt(fvfEditQuestionModel.getFuture_days()) > 0) {
                        // Set maximum date (future date)
                        Calendar maxDate = Calendar.getInstance();
                        // Latest selectable date is today plus (future_days - 1) days. With
                        // future_days 3, the picker allows up to two days ahead. With 1, today is
                        // the last day.
                        maxDate.add(Calendar.DAY_OF_MONTH, (Integer.parseInt(fvfEditQuestionModel.getFuture_days()) - 1));
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    }

                    datePickerDialog.show();
                }
            });

            llAnsContainer.addView(dateTextBoxNumberContainer);
        }

        private void addScanner(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View qrCodeScannerView = LayoutInflater.from(context).inflate(R.layout.item_scanner_view, null);
            TextView tvScannAnswer = qrCodeScannerView.findViewById(R.id.tvScannAnswer);
            tvScannAnswer.setText(fvfEditQuestionModel.getNew_answer());
            // The scanned value is hidden while empty, leaving only the scan button.
            tvScannAnswer.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? View.GONE : View.VISIBLE);

            qrCodeScannerView.findViewById(R.id.imgScanQR).setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                    iEditFvfQuestionClickListener.onScanQRClick(fvfEditQuestionModel, position);
                }
            });

            llAnsContainer.addView(qrCodeScannerView);
        }

        private void addBarCodeScanner(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View barCodeScannerView = LayoutInflater.from(context).inflate(R.layout.item_barcode_view, null);
            EditText edtValues = barCodeScannerView.findViewById(R.id.edtValues);
            edtValues.setText(fvfEditQuestionModel.getNew_answer());

            // The field can be edited only once a scan has filled it. NA then overrides the
            // enabled state, but focusability still follows this check.
            if (TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                edtValues.setEnabled(false);
                edtValues.setFocusable(false);
            } else {
                edtValues.setEnabled(true);
                edtValues.setFocusable(true);
            }

            edtValues.setEnabled(!fvfEditQuestionModel.isNaSelected());

            // The watcher is added after the initial setText, so filling the field during binding
            // does not call setClick.
            edtValues.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //Nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //Nothing
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Every keystroke stores the trimmed text and marks the question as changed.
                    fvfEditQuestionModel.setNew_answer(editable.toString().trim());
                    fvfEditQuestionModel.setClick(true);
                }
            });


            barCodeScannerView.findViewById(R.id.imgScanBarcode).setOnClickListener(view -> {
                if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                    iEditFvfQuestionClickListener.onScanBarCodeClick(fvfEditQuestionModel, position);
                }
            });

            llAnsContainer.addView(barCodeScannerView);
        }

        private void addTime(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View timeView = LayoutInflater.from(context).inflate(R.layout.item_eduit_text_time_input_layout, null);

            EditText edtTime = timeView.findViewById(R.id.edtTime);
            edtTime.setText(fvfEditQuestionModel.getNew_answer());
            edtTime.setClickable(!fvfEditQuestionModel.isNaSelected());

            edtTime.setOnClickListener(view -> {

                if (!fvfEditQuestionModel.isNaSelected()) {

                    final Calendar fromTimeCalendar = Calendar.getInstance(); // Create a Calendar

                    int hour = fromTimeCalendar.get(Calendar.HOUR_OF_DAY); // Current hour
                    int minute = fromTimeCalendar.get(Calendar.MINUTE);    // Current minute

                    // The dialog uses a 24-hour clock and opens at the current hour and minute.
                    TimePickerDialog timePickerDialogTime = new TimePickerDialog(
                            context,
                            (view1, hourOfDay, minuteOfHour) -> {

                                // Set selected time to calendar
                                fromTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                fromTimeCalendar.set(Calendar.MINUTE, minuteOfHour);

                                // Format time as HH:mm:ss (24-hour format)
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                String formattedTime = sdf.format(fromTimeCalendar.getTime());

                                // Set the formatted time to EditText
                                edtTime.setText(formattedTime);


                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onTimeClick(fvfEditQuestionModel, formattedTime);
                                }
                            },
                            hour,
                            minute,
                            true  // true = 24-hour format | false = 12-hour format with AM/PM
                    );

                    timePickerDialogTime.setTitle("Select Time");
                    timePickerDialogTime.show();
                }


            });

            llAnsContainer.addView(timeView);
        }

        private void addDateTime(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View dateTimeView = LayoutInflater.from(context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = dateTimeView.findViewById(R.id.edtDate);
            EditText edtTime = dateTimeView.findViewById(R.id.edtTime);
            edtDate.setText(fvfEditQuestionModel.getNew_answer());
            // Date and time are stored separately. The date is held in new_answer and the time in
            // selectedAnswerTime.
            edtTime.setText(fvfEditQuestionModel.getSelectedAnswerTime());
            edtDate.setClickable(!fvfEditQuestionModel.isNaSelected());
            edtDate.setOnClickListener(view -> {
                if (!fvfEditQuestionModel.isNaSelected()) {
                    final Calendar fromDateCalendar = Calendar.getInstance(); // Create a Calendar

                    // Unlike the date-only question, this picker has no past or future day limits.
                    new DatePickerDialog(
                            context,
                            (view12, year, monthOfYear, dayOfMonth) -> {

                                // Set selected date to calendar
                                fromDateCalendar.set(Calendar.YEAR, year);
                                fromDateCalendar.set(Calendar.MONTH, monthOfYear);
                                fromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                // Format date
                                SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format_1), Locale.getDefault());
                                String formattedDate = sdf.format(fromDateCalendar.getTime());

                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onDateClick(fvfEditQuestionModel, formattedDate);
                                }
                            },
                            fromDateCalendar.get(Calendar.YEAR),
                            fromDateCalendar.get(Calendar.MONTH),
                            fromDateCalendar.get(Calendar.DAY_OF_MONTH)
                    ).show();
                }
            });

            edtTime.setClickable(!fvfEditQuestionModel.isNaSelected());
            edtTime.setOnClickListener(view -> {

                if (!fvfEditQuestionModel.isNaSelected()) {

                    final Calendar fromTimeCalendar = Calendar.getInstance(); // Create a Calendar

                    int hour = fromTimeCalendar.get(Calendar.HOUR_OF_DAY); // Current hour
                    int minute = fromTimeCalendar.get(Calendar.MINUTE);    // Current minute

                    // The dialog shows a 12-hour clock, but the value passed on is still formatted
                    // as 24-hour HH:mm:ss.
                    TimePickerDialog timePickerDialogTime = new TimePickerDialog(
                            context,
                            (view1, hourOfDay, minuteOfHour) -> {

                                // Set selected time to calendar
                                fromTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                fromTimeCalendar.set(Calendar.MINUTE, minuteOfHour);

                                // Format time as HH:mm:ss (24-hour format)
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                String formattedTime = sdf.format(fromTimeCalendar.getTime());

                                // Set the formatted time to EditText
                                edtTime.setText(formattedTime);


                                if (iEditFvfQuestionClickListener != null) {
                                    iEditFvfQuestionClickListener.onTimeClick(fvfEditQuestionModel, formattedTime);
                                }
                            },
                            hour,
                            minute,
                            false  // true = 24-hour format | false = 12-hour format with AM/PM
                    );

                    timePickerDialogTime.setTitle("Select Time");
                    timePickerDialogTime.show();
                }

            });


            llAnsContainer.addView(dateTimeView);
        }

        private void addSeekBar(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {

            llAnsContainer.removeAllViews();
            final View scoring_seek_bar_container = LayoutInflater.from(context).inflate(R.layout.item_scoring_with_floating_text, null);
            final CustomSeekBar seekBar = scoring_seek_bar_container.findViewById(R.id.customSeekBar);
            final TextView seekBarValue = scoring_seek_bar_container.findViewById(R.id.seekBarValue);
            seekBar.setTag(position);
            TextView tvMin = scoring_seek_bar_container.findViewById(R.id.tvMin);
            TextView tvMax = scoring_seek_bar_container.findViewById(R.id.tvMax);
            TextView tvScore = scoring_seek_bar_container.findViewById(R.id.tvScore);

            seekBar.setTextView(seekBarValue);
            final DecimalFormat newFormat = new DecimalFormat("#.##");

            tvMin.setText(String.format("Min\n%s", TextUtils.isEmpty(fvfEditQuestionModel.getScoring_min_range()) ? "0" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_min_range()))));
            tvMax.setText(String.format("Max\n%s", TextUtils.isEmpty(fvfEditQuestionModel.getScoring_max_range()) ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_max_range()))));
            // An empty step or a step of exactly "0" falls back to 1, so the divisions below never
            // divide by zero.
            float step = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_step_range()) || fvfEditQuestionModel.getScoring_step_range().equals("0") ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_step_range())));

            // An empty min falls back to 0 and an empty max to 1, matching the labels shown above.
            final float min = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_min_range()) ? "0" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_min_range())));
            final float max = Float.valueOf(TextUtils.isEmpty(fvfEditQuestionModel.getScoring_max_range()) ? "1" : newFormat.format(Float.parseFloat(fvfEditQuestionModel.getScoring_max_range())));

            final float myMax = max - min;

            // The bar's progress counts steps from min, not score units. With min 0, max 10 and
            // step 0.5, a is 20 and the bar gets 20 positions.
            double a = myMax / step;
            try {
                // Any exception while formatting or rounding is ignored, and the bar keeps the max
                // it already had.
                seekBar.setMax(Math.round(Float.valueOf(newFormat.format(a))));
            } catch (Exception e) {
            }
            // A stored answer is turned back into a step index. With min 0 and step 0.5, an answer
            // of 7.5 gives progress 15. A non-numeric answer makes Float.parseFloat throw.
            float progress = TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? 0.0f : Float.parseFloat(newFormat.format((Float.parseFloat(fvfEditQuestionModel.getNew_answer()) - min) / step));

            // While NA is selected, the stored progress, thumb and score are not applied, and the
            // bar is disabled below.
            if (!fvfEditQuestionModel.isNaSelected()) {
                seekBar.setProgress(Math.round(progress));

                // With no answer yet, the thumb and score show the raw scoring_min_range text,
                // which may itself be empty.
                seekBar.setThumb(getTextDrawable(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? fvfEditQuestionModel.getScoring_min_range() : String.valueOf(fvfEditQuestionModel.getNew_answer())));

                tvScore.setText(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? fvfEditQuestionModel.getScoring_min_range() : String.valueOf(fvfEditQuestionModel.getNew_answer()));

                if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                    seekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? newFormat.format(min) : fvfEditQuestionModel.getNew_answer());
                }
            }

            seekBar.setEnabled(!fvfEditQuestionModel.isNaSelected());

            // The listener is attached after the initial setProgress, so binding a row does not
            // overwrite new_answer. Only later progress changes write the answer back.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBarItem, int progress, boolean fromUser) {
                    float f;
                    // The score for a position is min + progress * step, rounded by "#.##" to at
                    // most two decimals. With min 1 and step 0.25, position 3 gives 1.75.
                    f = Float.valueOf(newFormat.format(min + (progress * step)));
                    // The step count is rounded, so the last position can pass max. With max 10
                    // and step 4, a is 2.5, which rounds to 3, and position 3 gives 12. It is held
                    // at 10 here.
                    if (f > max) {
                        f = max;
                    }

                    // With no listener or with NA selected, moving the thumb changes neither the
                    // display nor the stored answer.
                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        seekBarItem.setThumb(getTextDrawable(String.valueOf(f)));
                        tvScore.setText(String.valueOf(f));
                        seekBar.updateTextView(progress, String.valueOf(f));
                        seekBar.setProgress(progress);
                        fvfEditQuestionModel.setNew_answer(String.valueOf(f));
                    }
                }

                // If there is no answer yet, touching the bar stores min, so a touch without a
                // drag still records a score. String.valueOf gives, for example, "0.0".
                public void onStartTrackingTouch(SeekBar seekBarItem) {
                    // Display the value in textview
                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected() && TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {

                        seekBar.updateTextView(seekBar.getProgress(), newFormat.format(min));

                        seekBar.setProgress(seekBar.getProgress());
                        fvfEditQuestionModel.setNew_answer(String.valueOf(min));
                    }
                }

                public void onStopTrackingTouch(SeekBar seekBarItem) {
                }
            });

            llAnsContainer.addView(scoring_seek_bar_container);
        }

        /**
         * Builds the 60 by 60 px round thumb in the app blue used by the seek bar.
         */
        private TextDrawable getTextDrawable(String progressText) {
            return TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30) /* size in px */
                    .width(60)  /* width in px */
                    .height(60) /* height in px */
                    .textColor(Color.WHITE)
                    .endConfig()
                    .buildRound("", context.getResources().getColor(R.color.blue_app)); /* round */
        }

        private void addLocationChild(FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();
            final View locationQuestions = LayoutInflater.from(context).inflate(R.layout.item_location, null);
            EditText edtLatitude = locationQuestions.findViewById(R.id.edtLatitude);
            EditText edtLongitude = locationQuestions.findViewById(R.id.edtLongitude);
            TextView edtLocation = locationQuestions.findViewById(R.id.edtLocation);
            AppCompatImageView imgCurrentLocation = locationQuestions.findViewById(R.id.imgCurrentLocation);
            LinearLayout llAnswerView = locationQuestions.findViewById(R.id.llLocation);
            // The latitude, longitude and name block is shown only when an answer exists.
            llAnswerView.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                // The answer is stored as "latitude/longitude". Index 0 of the split is latitude
                // and index 1 is longitude. An answer without "/" leaves no index 1.
                edtLatitude.setText(fvfEditQuestionModel.getNew_answer().split("/")[0]);
                edtLongitude.setText(fvfEditQuestionModel.getNew_answer().split("/")[1]);
                if (!TextUtils.isEmpty(fvfEditQuestionModel.getLocationName())) {
                    edtLocation.setText(fvfEditQuestionModel.getLocationName());
                } else {
                    edtLocation.setText("");
                }

            } else {
                edtLocation.setText("");
            }


            edtLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        // The adapter position is read at click time rather than bind time, so it
                        // stays correct after items move.
                        iEditFvfQuestionClickListener.onFetchLocationClick(getAbsoluteAdapterPosition(), fvfEditQuestionModel);
                    }
                }
            });

            imgCurrentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        iEditFvfQuestionClickListener.onFetchCurrentLocation(getAbsoluteAdapterPosition(), fvfEditQuestionModel);
                    }
                }
            });

            llAnsContainer.addView(locationQuestions);
        }

        private void addRadioButtonChild(int position, FvfEditQuestionModel fvfEditQuestionModel, LinearLayout llAnsContainer) {
            llAnsContainer.removeAllViews();

            final View radioButtonChild = LayoutInflater.from(context).inflate(R.layout.radiogroupimage_container, null);

            RecyclerView rgContainer = radioButtonChild.findViewById(R.id.rgContainer);
            // A non-empty answer is rebuilt from the option whose id matches getOptionId, compared
            // ignoring case. If no option matches, new_answer is left empty.
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer())) {
                fvfEditQuestionModel.setNew_answer("");
                for (int i = 0; i < fvfEditQuestionModel.getFieldOptions().size(); i++) {
                    if (fvfEditQuestionModel.getFieldOptions().get(i).getFvfSubFieldOptionId().equalsIgnoreCase(fvfEditQuestionModel.getOptionId())) {
                        fvfEditQuestionModel.getFieldOptions().get(i).setSelected(true);
                        fvfEditQuestionModel.setNew_answer(fvfEditQuestionModel.getFieldOptions().get(i).getFvfSubFieldOptionName());
                    }
                }
            }

            // Marks the option matching getOptionId as selected and sets the remark views from
            // whichever options are selected.
            for (FvfEditQuestionModel.FieldOptionsItem fieldOptionsItem : fvfEditQuestionModel.getFieldOptions()) {

                if (fieldOptionsItem.getFvfSubFieldOptionId().equalsIgnoreCase(fvfEditQuestionModel.getOptionId())) {
                    fieldOptionsItem.setSelected(true);
                }


                if (fieldOptionsItem.isSelected()) {

                    // For an option that does not require a remark, the new remark is cleared and
                    // its input is hidden, but only when the question does not take an answer
                    // remark. Otherwise the remark views are left as they were.
                    if (!fvfEditQuestionModel.isAnswerRemark() && (TextUtils.isEmpty(fieldOptionsItem.getIsOptionRemarkRequired()) || !fieldOptionsItem.getIsOptionRemarkRequired().equalsIgnoreCase("1"))) {
                        fvfEditQuestionModel.setNew_answer_remark("");
                        llRemark.setVisibility(View.GONE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? View.GONE : View.VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? "" : fvfEditQuestionModel.getAnswerRemark()));
                    }

                    // An option remark is required only when the flag is exactly "1", ignoring
                    // case. Any other value, or an empty one, counts as not required.
                    if (!TextUtils.isEmpty(fieldOptionsItem.getIsOptionRemarkRequired()) && fieldOptionsItem.getIsOptionRemarkRequired().equalsIgnoreCase("1")) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvOldAnswerRemark.setVisibility(TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? View.GONE : View.VISIBLE);
                        tvOldAnswerRemark.setText("Remark: " + (TextUtils.isEmpty(fvfEditQuestionModel.getAnswerRemark()) ? "" : fvfEditQuestionModel.getAnswerRemark()));

                    }
                }

            }

            EditRadioButtonAdapter editRadioButtonAdapter = new EditRadioButtonAdapter(context, fvfEditQuestionModel.isNaSelected(), fvfEditQuestionModel.getFieldOptions(), new EditRadioButtonAdapter.IClickListener() {
                @Override
                public void onItemClick(int adapterPosition) {
                    if (iEditFvfQuestionClickListener != null && !fvfEditQuestionModel.isNaSelected()) {
                        // The row's position is read when the click happens, not captured at bind
                        // time, so it follows later moves in the list.
                        iEditFvfQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), fvfEditQuestionModel, adapterPosition);
                    }
                }
            });

            // Turns off nested scrolling so the option list does not scroll on its own inside the
            // outer list.
            rgContainer.setNestedScrollingEnabled(false);
            rgContainer.setLayoutManager(new LinearLayoutManager(context));
            rgContainer.setAdapter(editRadioButtonAdapter);

            // Nested options are built only when an answer is set and a selected position exists
            // (greater than -1). Otherwise any nested views left from a recycled row are removed.
            if (!TextUtils.isEmpty(fvfEditQuestionModel.getNew_answer()) && fvfEditQuestionModel.getSelectedAnswerPosition() > -1) {
                setAnswerOptionQuestions(getBindingAdapterPosition(), fvfEditQuestionModel, llAnsOptionsContainer);
            } else {
                llAnsOptionsContainer.removeAllViews();
            }

            llAnsContainer.addView(radioButtonChild);
        }
    }
}
