/*
 * Collects a facility booking request. It loads booking questions and options from the server,
 * lets the user pick a facility type, an approver, start and end dates and times and answers to
 * each question, then submits in two steps. Setup fires the locked-date request and the question
 * request together; locked dates pile up in a list that later disables days in the date picker,
 * and the question response fills the adapter and configures the facility, approver, info and
 * date-filter views. Answers flow from adapter callbacks into the shared Questions objects, which
 * submitData reads back, validates and turns into a JSON array. That array passes an availability
 * check first and is sent as the actual booking only when the check reports success, after which
 * the screen finishes.
 */
package com.raldemex.techfiles.screeens.booking;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBookingQuestionBinding;
import com.raldemex.techfiles.interfaces.IBookingQuestion;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.ApproverUser;
import com.raldemex.techfiles.model.booking.Base;
import com.raldemex.techfiles.model.booking.BookingQuestionBaseResponse;
import com.raldemex.techfiles.model.booking.FacilityType;
import com.raldemex.techfiles.model.booking.LockedDate;
import com.raldemex.techfiles.model.booking.Options;
import com.raldemex.techfiles.model.booking.Questions;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionDialog;
import com.raldemex.techfiles.utils.selectionDialogBox.SingleSelectionListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's answer listener and as the date picker's result listener, so both report
 * back into this activity's fields.
 */
public class BookingQuestionActivity extends BaseActivity implements IBookingQuestion, DatePickerDialog.OnDateSetListener
{
    private ActivityBookingQuestionBinding binding;
    private Context context;
    private BookingQuestionAdapter mAdapter;
    /**
     * Replaced wholesale by the server's approver list; its order must match the names shown in
     * the approver dialog, because a selection is mapped back by position.
     */
    private List<ApproverUser> mApproverUser = new ArrayList<>();
    /**
     * Last question payload from a success response; stays null until one arrives, and the
     * facility dialog reads its facility types by position.
     */
    private BookingQuestionBaseResponse item = null;
    /**
     * Sent as approved_by; stays empty unless a single approver is auto-picked or the user chooses
     * one.
     */
    private String approverId = "";
    /**
     * Id of the chosen facility type, sent as facility_type to both requests; stays empty when the
     * server gave no types, which also leaves the facility text empty and blocks submitData.
     */
    private String facility_Id = "";
    /**
     * Tells onDateSet which date field receives the picked date; each date field's click sets it
     * just before opening the shared picker.
     */
    private boolean isStartDateSelected = false;
    /**
     * Locked dates from the server, only appended to here; they are converted into disabled days
     * each time the picker opens.
     */
    private ArrayList<LockedDate> disabledDate = new ArrayList<>();

    /**
     * Launches without module name or type and with an empty resource id, so a successful booking
     * ends with setResult(RESULT_OK) rather than opening the module pager.
     */
    public static Intent getStartActivity(Context context, String moduleId, String bookingName, String bookingID) {
        return new Intent(context, BookingQuestionActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("booking_name", bookingName)
                .putExtra("RESOURCE_ID", "")
                .putExtra("booking_id", bookingID)
                ;
    }

    /**
     * Full variant: a non-empty resource id makes a successful booking open BookingModulePager
     * with the module id, type and name given here.
     */
    public static Intent getStartActivity(Context context, String moduleId, String bookingName, String bookingID, String resourceID, String moduleName, String moduleType) {
        return new Intent(context, BookingQuestionActivity.class)
                .putExtra("module_id", moduleId)
                .putExtra("booking_name", bookingName)
                .putExtra("booking_id", bookingID)
                .putExtra("RESOURCE_ID", resourceID)
                .putExtra("EXTRA_MODULE_NAME", moduleName)
                .putExtra("EXTRA_MODULE_TYPE", moduleType)
                ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which wires every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_question);
        init();
    }

    @Override
    public void onPause() {
        // Removes any loading indicator before the screen leaves the foreground.
        hideLoading();
        super.onPause();
    }

    private void init() {
        // Must be set first: the adapter and setDefaultTextDropDown below both use context.
        context = this;

        // Falls back to the audit string when the booking name extra is missing or empty.
        binding.toolbar.tvTitleToolbar.setText(TextUtils.isEmpty(getBookingName()) ? getString(R.string.audit) : getBookingName());
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        // The activity is passed as IBookingQuestion, so the adapter's answer callbacks land in
        // the methods below, which write into the same Questions objects that submitData later
        // reads.
        mAdapter = new BookingQuestionAdapter(context, this);
        binding.rvBookingQuestions.setNestedScrollingEnabled(false);
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        binding.rvBookingQuestions.setItemAnimator(null);
        binding.rvBookingQuestions.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBookingQuestions.setAdapter(mAdapter);

        // Both dropdowns start in unselected styling; updateQuestionList restyles them once a
        // value is filled in.
        setDefaultTextDropDown(binding.txtApprover);
        setDefaultTextDropDown(binding.tvFacility);

        // Start and end date share one picker; the flag set here tells onDateSet which field to
        // fill.
        binding.edtStartDate.setOnClickListener(view -> {
            isStartDateSelected = true;
            showDatePicker();
        });

        binding.edtEndDate.setOnClickListener(view -> {
            isStartDateSelected = false;
            showDatePicker();
        });

        binding.edtStartTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // A 12-hour picker (last argument false) seeded with the current time; the choice is
            // written with the hh:mm a pattern, so 14:30 appears as 02:30 followed by the locale's
            // PM marker, the form that submitResponseData converts from.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, (timePicker, selectedHour, selectedMinute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                calendar.set(Calendar.MINUTE, selectedMinute);

                SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String formattedTime = format.format(calendar.getTime());

                binding.edtStartTime.setText(formattedTime);

            }, hour, minute, false);

            // Set title (optional)
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });

        binding.edtEndTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Same as the start-time picker, but fills the end time field.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, (timePicker, selectedHour, selectedMinute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                calendar.set(Calendar.MINUTE, selectedMinute);

                SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String formattedTime = format.format(calendar.getTime());

                binding.edtEndTime.setText(formattedTime);

            }, hour, minute, false);

            // Set title (optional)
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });

        // Quick filter: highlights this button, resets the other three, and sets both dates to
        // today as yyyy-MM-dd and both times to the current time, so start and end time are equal
        // until one is changed.
        binding.txtToday.setOnClickListener(view -> {
            binding.txtToday.setBackground(getResources().getDrawable(R.drawable.background_selected_border));
            binding.txtWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtMonthly.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtEveryWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));

            Calendar currentCal = Calendar.getInstance();
            Date currentDate = currentCal.getTime(); // current date
            // Set both start & end date to today
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String currentDateString = sdf.format(currentDate);

            binding.edtStartDate.setText(currentDateString);
            binding.edtEndDate.setText(currentDateString);

            SimpleDateFormat endTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String formattedEndTime = endTimeFormat.format(currentDate);

            binding.edtEndTime.setText(formattedEndTime);
            binding.edtStartTime.setText(formattedEndTime);
        });

        // Week filter: start is today and end is seven days later; both times are set to now, as
        // in the other filters.
        binding.txtWeekDay.setOnClickListener(view -> {
            binding.txtWeekDay.setBackground(getResources().getDrawable(R.drawable.background_selected_border));
            binding.txtToday.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtMonthly.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtEveryWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));

            Calendar calendar = Calendar.getInstance();
            Date currentDate = calendar.getTime();

            // Format current date
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String startDate = sdf.format(currentDate);

            // Set start date as current date
            binding.edtStartDate.setText(startDate);

            // Add 1 week to current date for end date
            Calendar endCalendar = GregorianCalendar.getInstance();
            // Counts from a fresh Date rather than from currentDate, so the end date is seven days
            // after the moment of the click.
            endCalendar.setTime(new Date());
            endCalendar.add(Calendar.DAY_OF_YEAR, 7); // +1 week

            String endDate = sdf.format(endCalendar.getTime());
            binding.edtEndDate.setText(endDate);

            SimpleDateFormat endTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String formattedEndTime = endTimeFormat.format(currentDate);

            binding.edtEndTime.setText(formattedEndTime);
            binding.edtStartTime.setText(formattedEndTime);
        });

        // Weekday-range filter: works out the upcoming Monday and the upcoming Sunday, orders them
        // into start and end, and sets both times to now.
        binding.txtEveryWeekDay.setOnClickListener(view -> {
            binding.txtEveryWeekDay.setBackground(getResources().getDrawable(R.drawable.background_selected_border));
            binding.txtToday.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtMonthly.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));

            Calendar newCal = Calendar.getInstance();
            // Days until Monday, with Calendar.MONDAY = 2: on a Monday (2) it adds 0, on a Sunday
            // (1) it adds (2 + 7 - 1) % 7 = 1, on a Wednesday (4) it adds 5.
            newCal.add(Calendar.DAY_OF_MONTH, (Calendar.MONDAY + 7 - newCal.get(Calendar.DAY_OF_WEEK)) % 7);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String nextMondayDate = sdf.format(newCal.getTime());
            // When the Sunday falls after the Monday, as on a Monday where Sunday is six days
            // ahead, the range is Monday to Sunday; otherwise the assignment is swapped, so on a
            // Wednesday (Sunday in 4 days, Monday in 5) start gets the Sunday and end the Monday.
            if (getNextSundayDate().getTime().after(newCal.getTime())) {
                binding.edtStartDate.setText(nextMondayDate);
                binding.edtEndDate.setText(sdf.format(getNextSundayDate().getTime()));
            } else {
                binding.edtStartDate.setText(sdf.format(getNextSundayDate().getTime()));
                binding.edtEndDate.setText(nextMondayDate);

            }

            Calendar calendar = Calendar.getInstance();

            Date currentDate = calendar.getTime(); // current date
            SimpleDateFormat endTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String formattedEndTime = endTimeFormat.format(currentDate);

            binding.edtEndTime.setText(formattedEndTime);
            binding.edtStartTime.setText(formattedEndTime);
        });

        // Monthly filter: start is today and end is one calendar month later.
        binding.txtMonthly.setOnClickListener(view -> {
            binding.txtMonthly.setBackground(getResources().getDrawable(R.drawable.background_selected_border));
            binding.txtToday.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));
            binding.txtEveryWeekDay.setBackground(getResources().getDrawable(R.drawable.background_spinner_border));

            Calendar cal = Calendar.getInstance();
            Date currentDate = cal.getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String currentDateString = sdf.format(currentDate);

            // Set start date = current date
            binding.edtStartDate.setText(currentDateString);

            // Add 1 month
            Calendar endCalender = Calendar.getInstance();
            // Calendar.add clamps the day, so day 31 in a month followed by a 30-day month yields
            // day 30.
            endCalender.add(Calendar.MONTH, 1);

            String nextMonthDate = sdf.format(endCalender.getTime());
            binding.edtEndDate.setText(nextMonthDate);

            SimpleDateFormat endTimeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String formattedEndTime = endTimeFormat.format(currentDate);

            binding.edtEndTime.setText(formattedEndTime);
            binding.edtStartTime.setText(formattedEndTime);
        });

        binding.btnCancel.setOnClickListener(view -> onBackPressed());
        binding.btnSubmit.setOnClickListener(view -> submitData());

        // Both requests start at once and each calls showLoading; only the question path hides it
        // again, in updateQuestionList.
        getLockedDateList();
        getQuestionList();
    }

    /**
     * Returns today if it is Sunday, else the coming Sunday: with SUNDAY = 1, a Wednesday (4) adds
     * 1 + 7 - 4 = 4 days. The time of day is kept from now.
     */
    private static Calendar getNextSundayDate() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // If today is Sunday, stay on Sunday
        if (dayOfWeek != Calendar.SUNDAY) {
            int daysToAdd = Calendar.SUNDAY + 7 - dayOfWeek; // move to next Sunday
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd);
        }

        return calendar;
    }

    /**
     * Validates facility, approver (only when its row is visible), start date, start time, end
     * date and end time in that order; the first missing value shows a toast and stops the submit.
     */
    private void submitData() {
        if (TextUtils.isEmpty(binding.tvFacility.getText().toString())) {
            showToast("Please select facility type.");
            return;
        }

        if (binding.llApprover.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.txtApprover.getText().toString())) {
                showToast("Please select approver.");
                return;
            }
        }

        if (TextUtils.isEmpty(binding.edtStartDate.getText().toString())) {
            showToast("Please select start date.");
            return;
        }


        if (TextUtils.isEmpty(binding.edtStartTime.getText().toString())) {
            showToast("Please select start time.");
            return;
        }

        if (TextUtils.isEmpty(binding.edtEndDate.getText().toString())) {
            showToast("Please select end date.");
            return;
        }

        if (TextUtils.isEmpty(binding.edtEndTime.getText().toString())) {
            showToast("Please select end time.");
            return;
        }

        // These are the adapter's Questions objects, whose answers the IBookingQuestion callbacks
        // have already filled in.
        List<Questions> mList = mAdapter.getList();

        JSONArray mJsonArray = new JSONArray();
        String roomQuestionId = "";
        String roomQuestionAnswer = "";

        for (Questions question : mList) {
            String answer = question.getAnswer();

            // The check reads getAnswer for every question type, dropdowns included, and one empty
            // answer aborts the whole submit before anything is sent.
            if (TextUtils.isEmpty(answer)) {
                showToast("Please fill all field");
                return;
            }

            JSONObject jsonObject = new JSONObject();

            try {
                // Each entry carries an empty reservation_id plus the question's name and id.
                jsonObject.put("reservation_id", "");
                jsonObject.put("name", question.getName());
                jsonObject.put("id", question.getId());
                // If several questions are room questions, the last one wins.
                if (question.isRoomQuestion()) {
                    roomQuestionId = question.getId();
                }
                // A dropdown's answer is the name of a selected option; if several options are
                // marked selected, the later one overwrites the key, and with none selected the
                // entry has no answer key at all.
                if (question.getQuestionType().equalsIgnoreCase("Dropdown")) {
                    List<Options> options = question.getOptions();
                    for (Options option : options) {
                        boolean isSelected = option.isSelected();
                        if (isSelected) {
                            String optionName = isSelected ? option.getName() : "";
                            jsonObject.put("answer", optionName);
                            if (question.isRoomQuestion()) {
                                roomQuestionAnswer = optionName;
                            }
                        }
                    }
                } else {
                    // Every other type sends its text answer unchanged.
                    String textAnswer = question.getAnswer();
                    jsonObject.put("answer", textAnswer);
                    if (question.isRoomQuestion()) {
                        roomQuestionAnswer = textAnswer;
                    }
                }
                mJsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The room question id and answer go to the availability check; the booking itself is only
        // sent from that check's success callback.
        checkBookingStatus(mJsonArray, roomQuestionId, roomQuestionAnswer);

    }

    /**
     * Availability check with the same facility, dates and times; the times go out as the raw
     * hh:mm a text, unlike in submitResponseData.
     */
    private void checkBookingStatus(JSONArray mJsonArray, String roomQuestionId, String roomQuestionAnswer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(BookingQuestionActivity.this));
        map.put("facility_id", getBookingID());
        map.put("facility_type", facility_Id);
        map.put("date_start", binding.edtStartDate.getText().toString());
        map.put("date_end", binding.edtEndDate.getText().toString());
        map.put("time_start", binding.edtStartTime.getText().toString());
        map.put("time_end", binding.edtEndTime.getText().toString());
        map.put("room_question_id", roomQuestionId);
        map.put("room_question_answer", roomQuestionAnswer);

        // The indicator stays up until one of the callbacks below hides it.
        showLoading();

        ApiClient.getApiInterface().checkBookingStatus(AppUtils.getUserAuthToken(BookingQuestionActivity.this), map)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                // Only "success" moves on to the booking; "error" shows the server
                                // message and "invalid" opens the session-expired dialog. Any
                                // other non-empty status, or an unsuccessful HTTP response, does
                                // nothing beyond hiding the indicator.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    submitResponseData(mJsonArray);
                                } else if (response.body().getStatus().equalsIgnoreCase("error")) {
                                    showDialog(BookingQuestionActivity.this, response.body().getMessage());
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(BookingQuestionActivity.this, response.body().getMessage());
                                }
                            } else if (response.body() != null) {
                                showDialog(BookingQuestionActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A network failure only removes the indicator; no message is shown.
                        hideLoading();
                    }
                });
    }

    /**
     * Second step: sends the booking with module, facility, dates, converted times, approver,
     * resource id and the answers serialized as a string under answer_json.
     */
    private void submitResponseData(JSONArray mJsonArray) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(BookingQuestionActivity.this));
        map.put("module_id", getModuleId());
        map.put("facility_id", getBookingID());
        map.put("facility_type", facility_Id);
        map.put("date_start", binding.edtStartDate.getText().toString());
        map.put("date_end", binding.edtEndDate.getText().toString());
        // The picker text is passed to AppUtils.getFormattedDateTime with the hh:mm a source
        // pattern and the HH:mm:ss target pattern.
        map.put("time_start", AppUtils.getFormattedDateTime(binding.edtStartTime.getText().toString(), "hh:mm a", "HH:mm:ss"));
        map.put("time_end", AppUtils.getFormattedDateTime(binding.edtEndTime.getText().toString(), "hh:mm a", "HH:mm:ss"));
        map.put("approved_by", approverId);
        map.put("resource_id", getResourceId());
        map.put("answer_json", mJsonArray.toString());

        ApiClient.getApiInterface().submitBooking(AppUtils.getUserAuthToken(BookingQuestionActivity.this), map)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The preference flag is set through AppPrefHelper before the
                                    // screen closes.
                                    AppPrefHelper.setIsNotBackPress(true);
                                    // getStringExtra gives null when the extra is absent and
                                    // TextUtils.isEmpty treats null and "" alike, so both the
                                    // short factory and a missing extra report RESULT_OK to the
                                    // caller, while a resource id opens the module pager instead;
                                    // finish runs in both cases.
                                    if (TextUtils.isEmpty(getResourceId())) {
                                        setResult(RESULT_OK);
                                    } else {
                                        startActivity(BookingModulePager.getStartIntent(BookingQuestionActivity.this, getModuleId(), getModuleType(), getModuleName(), ""));
                                    }
                                    finish();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(BookingQuestionActivity.this, response.body().getMessage());
                                }
                            } else if (response.body() != null)
                                showDialog(BookingQuestionActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    private String getResourceId() {
        // Null when the intent carries no RESOURCE_ID.
        return getIntent().getStringExtra("RESOURCE_ID");
    }

    @Override
    public void onTextAnswerChange(int position, Questions modal, String answer) {
        // Stores the answer on the model object itself, which is what submitData later reads;
        // position is not used.
        modal.setAnswer(answer);
    }

    @Override
    public void onNumberTextAnswerChange(int position, Questions modal, String answer) {
        modal.setAnswer(answer);
    }

    @Override
    public void onDateClick(int position, Questions modal, String date) {
        // The date string from a question row is stored as given, with no reformatting here.
        modal.setAnswer(date);
    }

    private String getModuleId() {
        return getIntent().getStringExtra("module_id");
    }

    private AppLabels getAppLabels() {
        return getIntent().getParcelableExtra("App_Labels");
    }

    private String getModuleName() {
        return getIntent().getStringExtra("EXTRA_MODULE_NAME");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private String getBookingID() {
        return getIntent().getStringExtra("booking_id");
    }

    private String getBookingName() {
        return getIntent().getStringExtra("booking_name");
    }

    /**
     * Fetches locked dates for the module, sending today's date as dd-MM-yyyy.
     */
    public void getLockedDateList() {
        showLoading();
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDate = dateTimeFormat.format(new Date());
        ApiClient.getApiInterface().fetchLockedDate(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context), currentDate, getModuleId())
                .enqueue(new Callback<BaseResponse<ArrayList<LockedDate>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<LockedDate>>> call, Response<BaseResponse<ArrayList<LockedDate>>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Success appends any returned dates; "invalid" opens the session
                            // dialog and any other status shows the message. A failure is only
                            // logged, and neither callback hides the indicator.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                if (response.body().getResponse() != null && response.body().getResponse().size() > 0) {
                                    disabledDate.addAll(response.body().getResponse());
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(context, response.body().getMessage());
                            } else {
                                showDialog(context, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<LockedDate>>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the questions for the booking id; both the response and the failure path end in
     * updateQuestionList, which hides the indicator.
     */
    public void getQuestionList() {
        showLoading();
        ApiClient.getApiInterface().fetchBookingQuestion(AppUtils.getUserAuthToken(context), getBookingID(), AppUtils.getUserID(context))
                .enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // item is replaced only on success; on other statuses the previous
                                // value, null on the first load, is passed on.
                                item = response.body().getRoot();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(context, response.body().getMessage());
                            } else {
                                showDialog(context, response.body().getMessage());
                            }
                        }
                        // Called even for an unsuccessful HTTP response, so the indicator is still
                        // cleared.
                        updateQuestionList(item);
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        t.printStackTrace();
                        updateQuestionList(null);
                    }
                });
    }

    /**
     * A null item only hides the indicator. The adapter's list is replaced only when the question
     * list is non-empty, so an empty list leaves earlier rows in place.
     */
    private void updateQuestionList(BookingQuestionBaseResponse item) {
        hideLoading();
        if (item != null) {
            if (item.getQuestions() != null && item.getQuestions().size() > 0) {
                mAdapter.updateList(item.getQuestions());
                mAdapter.notifyDataSetChanged();
            }
            if (item.getOtherData() != null) {
                // The quick date-filter row is shown only when the server flags it.
                binding.llDateFiler.setVisibility(item.getOtherData().isFilerShow() ? View.VISIBLE : View.GONE);

                mApproverUser = item.getOtherData().getApproverUsers();
                if (mApproverUser != null && mApproverUser.size() > 0) {
                    // A single approver is auto-selected and styled as chosen; with several, the
                    // user must pick one. The click listener is attached whenever the list is
                    // non-empty.
                    if (mApproverUser.size() == 1) {
                        binding.txtApprover.setText(mApproverUser.get(0).getName());
                        approverId = mApproverUser.get(0).getUserId();
                        setSelectedTextDropDown(binding.txtApprover);
                    }
                    binding.txtApprover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSearchableDialog();
                        }
                    });
                }

                // The info line is prefixed with "Info : " and hidden entirely when the message is
                // empty.
                binding.txtInfo.setText(TextUtils.isEmpty(item.getOtherData().getInfomessage()) ? "Info : " : "Info : " + item.getOtherData().getInfomessage());
                binding.txtInfo.setVisibility(TextUtils.isEmpty(item.getOtherData().getInfomessage()) ? View.GONE : View.VISIBLE);

                if (item.getOtherData().getFacilityTypes() != null && item.getOtherData().getFacilityTypes().size() > 0) {
                    // The first facility type is preselected, so facility_Id is set whenever types
                    // exist; the row is hidden when there is only one type, since there is nothing
                    // to choose.
                    binding.tvFacility.setText(item.getOtherData().getFacilityTypes().get(0).getName());
                    facility_Id = item.getOtherData().getFacilityTypes().get(0).getId();
                    setSelectedTextDropDown(binding.tvFacility);
                    binding.llFacility.setVisibility(item.getOtherData().getFacilityTypes().size() == 1 ? View.GONE : View.VISIBLE);
                    binding.tvFacility.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFacilitySearchableDialog();
                        }
                    });
                }
                // This visibility decides whether submitData requires an approver.
                binding.llApprover.setVisibility(item.getOtherData().isApproverQuestion() ? View.VISIBLE : View.GONE);
            }
        }
        hideLoading();
    }

    /**
     * Builds the names in list order, so the position the dialog reports indexes mApproverUser
     * directly.
     */
    private void showSearchableDialog() {
        ArrayList<String> mStringArray = new ArrayList<>();
        for (ApproverUser approverUser : mApproverUser) {
            mStringArray.add(approverUser.getName());
        }

        Context context = BookingQuestionActivity.this;
        new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(mStringArray)
                .setColor(context.getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.txtApprover.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(context.getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedName, int position, String clickedText) {
                        binding.txtApprover.setText(selectedName);
                        // The dialog position is used as an index into mApproverUser.
                        approverId = mApproverUser.get(position).getUserId();
                        setSelectedTextDropDown(binding.txtApprover);
                    }

                    @Override
                    public void onDialogError(String title, String message) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Same pattern as the approver dialog, with names taken from item's facility types.
     */
    private void showFacilitySearchableDialog() {
        ArrayList<String> mStringArray = new ArrayList<>();
        if (item != null)
            if (item.getOtherData().getFacilityTypes() != null) {
                for (FacilityType facilityType : item.getOtherData().getFacilityTypes()) {
                    mStringArray.add(facilityType.getName());
                }
            }

        Context context = BookingQuestionActivity.this;
        new SingleSelectionDialog.Builder(context, "AddAdditionalInformationActivity")
                .setTitle("")
                .setContent(mStringArray)
                .setColor(context.getResources().getColor(R.color.blue_app))
                .setSelectedField(binding.tvFacility.getText().toString())
                .enableSearch(true, "Search")
                .setTextColor(context.getResources().getColor(R.color.black_app))
                .setListener(new SingleSelectionListener() {
                    @Override
                    public void onDialogItemSelected(String selectedName, int position, String clickedText) {
                        binding.tvFacility.setText(selectedName);
                        // The position indexes item's facility type list; tvFacility's listener is
                        // only attached after a non-null item with types has arrived.
                        facility_Id = item.getOtherData().getFacilityTypes().get(position).getId();
                        setSelectedTextDropDown(binding.tvFacility);
                    }

                    @Override
                    public void onDialogError(String title, String message) {
                    }
                })
                .build()
                .show();
    }

    /**
     * method to show date select dialog
     */
    private void showDatePicker() {
        // Opens the picker on today; the locked dates are converted and applied as disabled days
        // after the show call.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        List<Calendar> list = new ArrayList<>();
        for (int index = 0; index < disabledDate.size(); index++) {
            try {
                // Each locked date is reformatted through AppUtils.getFormattedDateTime between
                // the two string-resource patterns and then parsed as dd-MM-yyyy; an entry that
                // fails to parse is skipped.
                d = sdf.parse(AppUtils.getFormattedDateTime(disabledDate.get(index).getLockedDate(), getString(R.string.date_format_1), getString(R.string.date_format_01)));
            } catch (ParseException e) {
                e.printStackTrace();
                continue;
            }
            Calendar c = dateToCalendar(d);
            System.out.println(c.getTime());
            list.add(c);
        }
        // Disabled days are set only when at least one date parsed.
        if (!list.isEmpty()) {
            //setting disabled dates to the DatePickerDialog
            datePickerDialog.setDisabledDays(list.toArray(new Calendar[list.size()]));
        }
    }

    private Calendar dateToCalendar(Date date) {
        // Uses the default time zone and locale, the same as the calendars used for the picker.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Selected styling: accent background, white text and a white arrow icon.
     */
    private void setSelectedTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_white_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    /**
     * Unselected styling: answer-selection background, black text and the dark arrow icon.
     */
    private void setDefaultTextDropDown(TextView textView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.answer_selection_background));
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_svg, 0);
        textView.setCompoundDrawablePadding(context.getResources().getInteger(R.integer.text_drawable_padding));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, so month index 2 and day 5 become "03" and "05", giving
        // yyyy-MM-dd, the same form the quick filters write.
        String month = ((monthOfYear + 1) + "").length() == 1 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
        String day = (dayOfMonth + "").length() == 1 ? "0" + dayOfMonth : dayOfMonth + "";
        String date = year + "-" + month + "-" + day;
        // The flag set by the clicked date field routes the result to the start or the end field.
        if (isStartDateSelected)
            binding.edtStartDate.setText(date);
        else
            binding.edtEndDate.setText(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading indicator and any open dialog, so neither outlives the activity.
        hideLoading();
        hideDialog();
    }
}
