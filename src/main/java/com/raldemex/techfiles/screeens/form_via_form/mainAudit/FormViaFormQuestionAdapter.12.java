package com.raldemex.techfiles.screeens.form_via_form.mainAudit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.interfaces.main.IFvFQuestionClickListener;
import com.raldemex.techfiles.model.fvf.question.MainFVFModelQuestion;
import com.raldemex.techfiles.model.fvf.question.MainFieldOptionsItem;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.thumbSeekbar.CustomSeekBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adapter for the question rows of a form audit. Each holder method rebuilds one answer widget
 * inside a container and reports edits through iFvFQuestionClickListener; only the seek bar path
 * writes the answer into the model itself.
 */
public class FormViaFormQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private IFvFQuestionClickListener iFvFQuestionClickListener;
    private Context context;
    private ArrayList<MainFVFModelQuestion> mList = new ArrayList();
    private int outerAdapterPosition = -1;
    /**
     * When true, each bound question that is unanswered, not NA and not process-terminated gets
     * its llRequired background tinted with the highlight colour.
     */
    private boolean isRequiredCheck = false;



    /**
     * Every add method empties its container first, because a recycled holder still carries the
     * widgets of the question it showed before.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llAnsOptionsContainer;
        LinearLayout llBackGround;
        LinearLayout llRequired;
        RelativeLayout remarkll;
        RelativeLayout rlRemarkInput;

        /**
         * Date plus time input. Here a question counts as answered only when both getAnswer() (the
         * date) and getTime() are non-empty.
         */
        private void addDateTime(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout conatiner) {
            conatiner.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_edit_text_date_time_input_layout, null);
            EditText edtDate = (EditText) inflate.findViewById(R.id.edtDate);
            EditText edtTime = (EditText) inflate.findViewById(R.id.edtTime);
            // NA or terminated questions show empty fields even if an answer is stored.
            edtDate.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getAnswer());
            edtTime.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getTime());
            if (!mainFVFModelQuestion.isProcessTerminate()) {
                edtDate.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
                edtTime.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                edtDate.setClickable(false);
                edtTime.setClickable(false);
            }
            // setOnClickListener makes the view clickable again, so this NA/terminate check, not
            // the setClickable calls above, is what keeps the picker closed.
            edtDate.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar myCalendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(FormViaFormQuestionAdapter.this.context, (view1, year, monthOfYear, dayOfMonth) -> {
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and
                        // DAY_OF_MONTH. The picker opens on today, not on the stored date.
                        myCalendar.set(1, year);
                        myCalendar.set(2, monthOfYear);
                        myCalendar.set(5, dayOfMonth);
                        String myFormat = FormViaFormQuestionAdapter.this.context.getString(R.string.date_format_1);
                        String str = new SimpleDateFormat(myFormat, Locale.getDefault()).format(myCalendar.getTime());
                        // Every answer callback in this holder resets this static to -1 before
                        // anything is reported.
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null) {
                            // Terminate and NA are checked again at selection time, since they can
                            // change while the dialog is open. The date text is not set here; only
                            // the listener receives the formatted string.
                            if (!((MainFVFModelQuestion) FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                                FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onDateClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, str);
                            }
                        }
                    }, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5));
                    datePickerDialog.show();
                }
            });
            edtTime.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. Seconds are never set, so the
                    // HH:mm:ss result carries the seconds of the moment the picker opened.
                    int hour = mcurrentTime.get(11);
                    int minute = mcurrentTime.get(12);
                    // This picker shows a 12-hour clock (last argument false) while addTime uses
                    // 24-hour; both store 24-hour HH:mm:ss text.
                    TimePickerDialog mTimePicker = new TimePickerDialog(FormViaFormQuestionAdapter.this.context, (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(11, selectedHour);
                        mcurrentTime.set(12, selectedMinute);
                        String str = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(mcurrentTime.getTime());
                        edtTime.setText(str);
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        // Any exception from the lookup or the listener is swallowed, so a failed
                        // report leaves only the field text changed.
                        try {
                            if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null) {
                                if (!((MainFVFModelQuestion) FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                                    FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onTimeClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, str);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }, hour, minute, false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
            if (FormViaFormQuestionAdapter.this.isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && ((TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) || TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getTime())) && !((MainFVFModelQuestion) FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition())).isProcessTerminate())) {
                this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            conatiner.addView(inflate);
        }

        /**
         * Time-only input. The answer is kept in getAnswer(), not getTime() as in addDateTime.
         */
        private void addTime(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout conatiner) {
            conatiner.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_eduit_text_time_input_layout, null);
            EditText edtTime = (EditText) inflate.findViewById(R.id.edtTime);
            edtTime.setText((mainFVFModelQuestion.isProcessTerminate() || mainFVFModelQuestion.getAnswerData().isNA()) ? "" : mainFVFModelQuestion.getAnswerData().getAnswer());
            if (!mainFVFModelQuestion.isProcessTerminate()) {
                edtTime.setClickable(true ^ mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                edtTime.setClickable(false);
            }
            edtTime.setOnClickListener(view -> {
                if (!mainFVFModelQuestion.getAnswerData().isNA() && !mainFVFModelQuestion.isProcessTerminate()) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(11);
                    int minute = mcurrentTime.get(12);
                    TimePickerDialog mTimePicker = new TimePickerDialog(FormViaFormQuestionAdapter.this.context, (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(11, selectedHour);
                        mcurrentTime.set(12, selectedMinute);
                        String str = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(mcurrentTime.getTime());
                        edtTime.setText(str);
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (FormViaFormQuestionAdapter.this.iFvFQuestionClickListener != null && !((MainFVFModelQuestion) FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                            FormViaFormQuestionAdapter.this.iFvFQuestionClickListener.onTimeClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, str);
                        }
                    }, hour, minute, true);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
            });
            if (FormViaFormQuestionAdapter.this.isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !((MainFVFModelQuestion) FormViaFormQuestionAdapter.this.mList.get(getAbsoluteAdapterPosition())).isProcessTerminate()) {
                this.llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            conatiner.addView(inflate);
        }

        /**
         * Scoring bar. SeekBar progress is an integer step index: value = min + index * step,
         * rounded to two decimals by df.
         */
        private void addSeekBar(final MainFVFModelQuestion mainFVFModelQuestion, LinearLayout lrContainer) {
            lrContainer.removeAllViews();
            View inflate = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.item_scoring_with_floating_text, null);
            final CustomSeekBar customSeekBar = (CustomSeekBar)inflate.findViewById(R.id.customSeekBar);
            final TextView textProgress = (TextView)inflate.findViewById(R.id.seekBarValue);
            customSeekBar.setTag(Integer.valueOf(getAbsoluteAdapterPosition()));
            final TextView tvMix = (TextView)inflate.findViewById(R.id.tvMin);
            final TextView tvMax = (TextView)inflate.findViewById(R.id.tvMax);
            final TextView tvScore = inflate.findViewById(R.id.tvScore);
            customSeekBar.setTextView(textProgress);
            final DecimalFormat df = new DecimalFormat("#.##");
            tvMix.setText(String.format("Min\n%s", new Object[]{TextUtils.isEmpty(mainFVFModelQuestion.getScoring_min_range()) ? "0" : df.format((double)Float.parseFloat(mainFVFModelQuestion.getScoring_min_range()))}));
            tvMax.setText(String.format("Max\n%s", new Object[]{TextUtils.isEmpty(mainFVFModelQuestion.getScoring_max_range()) ? "1" : df.format((double)Float.parseFloat(mainFVFModelQuestion.getScoring_max_range()))}));
            // A missing or "0" step falls back to 1 so the divisions below never divide by zero.
            float step = Float.valueOf((!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_step_range()) && !mainFVFModelQuestion.getScoring_step_range().equals("0")) ? df.format((double)Float.parseFloat(mainFVFModelQuestion.getScoring_step_range())) : "1").floatValue();

            // Empty min and max default to 0 and 1, matching the Min/Max labels above.
            final float minValue = Float.valueOf(!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_min_range()) ? df.format((double)Float.parseFloat(mainFVFModelQuestion.getScoring_min_range())) : "0").floatValue();
            final float maxValue = Float.valueOf(!TextUtils.isEmpty(mainFVFModelQuestion.getScoring_max_range()) ? df.format((double)Float.parseFloat(mainFVFModelQuestion.getScoring_max_range())) : "1").floatValue();
            // Example: min 0, max 10, step 2.5 gives a max index of round(10 / 2.5) = 4.
            customSeekBar.setMax(Math.round(Float.valueOf(df.format((double)((maxValue - minValue) / step))).floatValue()));
            // Stored answer back to index: answer "5" with min 0 and step 2.5 gives 2. An empty
            // answer starts at index 0, the minimum.
            final float progress = (float) (TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? 0 : Float.parseFloat(df.format((double)((Float.parseFloat(mainFVFModelQuestion.getAnswerData().getAnswer()) - minValue) / step))));
            customSeekBar.setProgress(Math.round(progress));
            customSeekBar.setThumb(getTextDrawable(TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? mainFVFModelQuestion.getScoring_min_range() : String.valueOf(mainFVFModelQuestion.getAnswerData().getAnswer())));
            tvScore.setText(TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? mainFVFModelQuestion.getScoring_min_range() : String.valueOf(mainFVFModelQuestion.getAnswerData().getAnswer()));
            if (!TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer())) {
                customSeekBar.updateTextView(Math.round(progress), TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) ? df.format((double)minValue) : mainFVFModelQuestion.getAnswerData().getAnswer());
            }
            if (!((MainFVFModelQuestion)mList.get(getAbsoluteAdapterPosition())).isProcessTerminate()) {
                customSeekBar.setEnabled(!mainFVFModelQuestion.getAnswerData().isNA());
            } else {
                customSeekBar.setEnabled(false);
            }
            // The listener is attached after setProgress above, so binding a row never writes the
            // answer back.
            customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                // Touching an unanswered bar commits minValue at once; releasing without moving
                // fires no onProgressChanged, and the question would otherwise stay empty.
                public void onStartTrackingTouch(SeekBar arg0) {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (!(mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer())) {
                        customSeekBar.updateTextView(customSeekBar.getProgress(), df.format((double)minValue));
                        customSeekBar.setProgress(customSeekBar.getProgress());
                        AppUtils.hideKeyboard(activity);
                        mainFVFModelQuestion.getAnswerData().setAnswer(String.valueOf(minValue));
                        llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                        llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                        FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                    }
                }

                // Runs for user drags and for programmatic setProgress alike, since isChange is
                // not checked.
                public void onProgressChanged(SeekBar seekBar, int position, boolean isChange) {
                    float val = Float.valueOf(df.format((double)(((float) position * step) + minValue))).floatValue();
                    // Rounding the max index can overshoot: min 0, max 10, step 4 gives round(2.5)
                    // = 3 steps, and 3 * 4 = 12 is clamped to 10.
                    if (val > maxValue) {
                        val = maxValue;
                    }
                    seekBar.setThumb(getTextDrawable(String.valueOf(val)));
                    tvScore.setText(String.valueOf(val));
                    customSeekBar.updateTextView(position, String.valueOf(val));
                    customSeekBar.setProgress(position);
                    // The answer is stored only when a listener is set, though nothing is sent to
                    // the listener here.
                    if (iFvFQuestionClickListener != null) {
                        FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                        if (!((MainFVFModelQuestion) mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                            AppUtils.hideKeyboard(activity);
                            mainFVFModelQuestion.getAnswerData().setAnswer(String.valueOf(val));
                            llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                            FormViaFormQuestionAuditActivity.updateQuestionFillProgress(false);
                        }
                    }
                }
            });
            if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !((MainFVFModelQuestion)mList.get(getAbsoluteAdapterPosition())).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            // A stored answer on an active row paints the row with question_green.
            if (!mainFVFModelQuestion.getAnswerData().isNA() && !TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !((MainFVFModelQuestion)mList.get(getAbsoluteAdapterPosition())).isProcessTerminate()) {
                llBackGround.setBackgroundColor(context.getResources().getColor(R.color.question_green));
            }
            lrContainer.addView(inflate);
        }

        private TextDrawable getTextDrawable(String str) {
            return TextDrawable.builder().beginConfig().fontSize(30).width(60).height(60).textColor(-1).endConfig().buildRound("", context.getResources().getColor(R.color.blue_app));
        }

        /**
         * Radio options. Marks the option whose id equals the stored option id, then decides
         * remark visibility and nested follow-up questions.
         */
        private void addRadioButtonChild(MainFVFModelQuestion mainFVFModelQuestion, LinearLayout optionContainer, FrameLayout flRemark) {
            optionContainer.removeAllViews();
            View rootView = LayoutInflater.from(FormViaFormQuestionAdapter.this.context).inflate(R.layout.radiogroupimage_container, null);
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rgContainer);
            MainRadioButtonAdapter answer;
            // NA clears every option's selection and the stored option id, so no option is shown
            // chosen.
            if (mainFVFModelQuestion.getAnswerData().isNA()) {
                for (MainFieldOptionsItem options : mainFVFModelQuestion.getFieldOptions()) {
                    options.setSelected(false);
                    mainFVFModelQuestion.getAnswerData().setFvfMainFieldOptionId("");
                }
            }
            if (!mainFVFModelQuestion.getFieldOptions().isEmpty()) {
                mainFVFModelQuestion.setSelectAnswerPosition(-1);
                for (int i = 0; i < mainFVFModelQuestion.getFieldOptions().size(); i++) {
                    // No break: if several options share the id, the last one wins.
                    if (mainFVFModelQuestion.getAnswerData().getFvfMainFieldOptionId().equalsIgnoreCase(((MainFieldOptionsItem) mainFVFModelQuestion.getFieldOptions().get(i)).getFvfMainFieldOptionId())) {
                        mainFVFModelQuestion.setSelectAnswerPosition(i);
                    }
                }
                if (mainFVFModelQuestion.getSelectAnswerPosition() > -1) {
                    MainFieldOptionsItem options2 = (MainFieldOptionsItem) mainFVFModelQuestion.getFieldOptions().get(mainFVFModelQuestion.getSelectAnswerPosition());
                    options2.setSelected(true);
                    // The remark is cleared and hidden only when the question has no
                    // question-level remark and the chosen option does not require one ("1").
                    if (!mainFVFModelQuestion.isAnswerRemark()) {
                        if (TextUtils.isEmpty(options2.getIs_option_remark_required()) || !options2.getIs_option_remark_required().equalsIgnoreCase("1")) {
                            mainFVFModelQuestion.getAnswerData().setAnswerRemark("");
                            remarkll.setVisibility(View.GONE);
                            mainFVFModelQuestion.setShowRemarkView(false);
                            rlRemarkInput.setVisibility(View.GONE);
                        }
                    }
                    // An option that requires a remark shows flRemark and, under isRequiredCheck,
                    // flags the row while the remark is empty.
                    if (!TextUtils.isEmpty(options2.getIs_option_remark_required()) && options2.getIs_option_remark_required().equalsIgnoreCase("1")) {
                        flRemark.setVisibility(View.VISIBLE);
                        if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswerRemark())) {
                            llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                }
            }
            answer = new MainRadioButtonAdapter(FormViaFormQuestionAdapter.this.context, mainFVFModelQuestion.getAnswerData().isNA(), mainFVFModelQuestion.getFieldOptions(), new MainRadioButtonAdapter.IClickListener() {
                public void onItemClick(int position) {
                    FormViaFormQuestionAuditActivity.outerAdapterPosition = -1;
                    if (iFvFQuestionClickListener != null && !((MainFVFModelQuestion) mList.get(getAbsoluteAdapterPosition())).isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                        iFvFQuestionClickListener.onRadioButtonClick(getAbsoluteAdapterPosition(), mainFVFModelQuestion, position);
                    }
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(FormViaFormQuestionAdapter.this.context));
            recyclerView.setAdapter(answer);

            // Follow-up questions of the chosen option are drawn only for a stored answer that
            // matched an option, on a row that is neither terminated nor NA.
            if (!TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && mainFVFModelQuestion.getSelectAnswerPosition() > -1) {
                if (!mainFVFModelQuestion.isProcessTerminate() && !mainFVFModelQuestion.getAnswerData().isNA()) {
                    setAnswerOptionQuestions(getAbsoluteAdapterPosition(), mainFVFModelQuestion, llAnsOptionsContainer);
                }
            }
            if (isRequiredCheck && !mainFVFModelQuestion.getAnswerData().isNA() && TextUtils.isEmpty(mainFVFModelQuestion.getAnswerData().getAnswer()) && !((MainFVFModelQuestion) mList.get(getAbsoluteAdapterPosition())).isProcessTerminate()) {
                llRequired.getBackground().setColorFilter(Color.parseColor("#FF4146"), PorterDuff.Mode.SRC_ATOP);
            }
            optionContainer.addView(rootView);
        }

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
