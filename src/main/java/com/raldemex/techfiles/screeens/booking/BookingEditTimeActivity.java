/*
 * Lets the user pick new start and end dates and times for one booking and send them to the
 * server. The start intent carries the booking and module ids plus the current slot, which init
 * writes into the four fields, turning the stored HH:mm:ss times into the hh:mm a form the time
 * pickers also write. One date callback, onDateSet, fills the start or end date field depending on
 * isStartDateSelected, which each date field's click sets just before opening the picker.
 * updateBooking checks that no field is empty, converts the times back and posts them; on success
 * it returns RESULT_OK so BookingDetailActivity reloads.
 */
package com.raldemex.techfiles.screeens.booking;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBookingEditTimeBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.LockedDate;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingEditTimeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    private ActivityBookingEditTimeBinding binding;
    /**
     * Set in init and used as the parent of the time picker dialogs.
     */
    private Context context;
    /**
     * Tells onDateSet which field to fill: true for the start date, false for the end date.
     */
    private boolean isStartDateSelected = false;
    /**
     * Dates the date picker disables; showDatePicker reads it.
     */
    private ArrayList<LockedDate> disabledDate = new ArrayList<>();

    /**
     * The extra keys must match the getters at the bottom; a mismatch leaves the matching field
     * empty.
     */
    public static Intent getStartIntent(Context context, String moduleID, String id, String startDate, String startTime, String endDate, String endTime) {
        return new Intent(context, BookingEditTimeActivity.class).putExtra("module_id", moduleID)
                .putExtra("Start_Date", startDate)
                .putExtra("Start_Time", startTime)
                .putExtra("End_Date", endDate)
                .putExtra("End_Time", endTime)
                .putExtra("Booking_id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_edit_time);
        binding.toolbar.tvTitleToolbar.setText("Edit Slot");
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        init();
    }

    private void init() {
        context = BookingEditTimeActivity.this;
        // Dates are shown as passed in; onDateSet later writes them in year-MM-dd form.
        binding.edtEndDate.setText(getEndDate());
        binding.edtStartDate.setText(getStartDate());
        // This HH:mm:ss to hh:mm a pattern pair is the reverse of the one updateBooking uses, so
        // an untouched field converts back to the HH:mm:ss pattern.
        binding.edtEndTime.setText(AppUtils.getFormattedDateTime(getEndTime(), "HH:mm:ss", "hh:mm a"));
        binding.edtStartTime.setText(AppUtils.getFormattedDateTime(getStartTime(), "HH:mm:ss", "hh:mm a"));
        // The flag is set before the picker opens because onDateSet serves both date fields.
        binding.edtStartDate.setOnClickListener(view -> {
            isStartDateSelected = true;
            showDatePicker();
        });
        binding.edtEndDate.setOnClickListener(view -> {
            isStartDateSelected = false;
            showDatePicker();
        });
        binding.edtStartTime.setOnClickListener(view -> {
            // The picker opens at the current time, not the field's value. In the callback, hour
            // and minute replace those of today's calendar and only the hh:mm a text is kept, e.g.
            // hourOfDay 14 and minute 5 give 02:05 PM in an English locale.
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            // The last argument false makes the picker use a 12-hour clock, matching the hh:mm a
            // text it writes.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                    (view1, hourOfDay, minute) -> {
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        String timeInHourMinut = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(c.getTime());
                        binding.edtStartTime.setText(timeInHourMinut);

                    }, mHour, mMinute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        });
        binding.edtEndTime.setOnClickListener(view -> {
            // Same steps as the start time picker, but writes into the end time field.
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                    (view12, hourOfDay, minute) -> {
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        String timeInHourMinut = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(c.getTime());
                        binding.edtEndTime.setText(timeInHourMinut);

                    }, mHour, mMinute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();

        });
        // Leaves without setting a result, so the detail screen does not reload.
        binding.btnCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.btnUpdate.setOnClickListener(view -> {
            updateBooking();
        });
    }

    /**
     * Opens a date picker preset to today and shows it, then passes the entries of disabledDate to
     * setDisabledDays. Each locked date is reformatted between the two date_format resources and
     * parsed with the dd-MM-yyyy pattern before it becomes a Calendar.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
        Calendar[] lockedDayArray;
        SimpleDateFormat dateFormat = null;
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date convertedDate = null;
        for (int i = 0; i < disabledDate.size(); i++) {
            try {
                convertedDate = dateFormat.parse(AppUtils.getFormattedDateTime(disabledDate.get(i).getLockedDate(), getString(R.string.date_format_1), getString(R.string.date_format_01)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar converted = dateToCalendar(convertedDate);
            System.out.println(converted.getTime());
            List<Calendar> lockedDays = new ArrayList<>();
            lockedDays.add(converted);
            lockedDayArray = lockedDays.toArray(new Calendar[lockedDays.size()]);
            datePickerDialog.setDisabledDays(lockedDayArray);
        }

    }

    /**
     * Wraps a Date in a Calendar in the default time zone and locale.
     */
    private Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String month = monthOfYear + 1 + "";
        month = month.length() == 1 ? "0" + month : month;
        String day = dayOfMonth + "";
        day = day.length() == 1 ? "0" + day : day;
        String SetDate = year + "-" + month + "-" + day;
        if (isStartDateSelected) {
            binding.edtStartDate.setText(SetDate);
        } else {
            binding.edtEndDate.setText(SetDate);
        }

    }

    /**
     * Only emptiness is checked; the first empty field, in start date, start time, end date, end
     * time order, gets a toast and stops the request.
     */
    private void updateBooking() {
        if (TextUtils.isEmpty(binding.edtStartDate.getText().toString())) {
            showToast("Please select start date.");
            return;
        } else if (TextUtils.isEmpty(binding.edtStartTime.getText().toString())) {
            showToast("Please select start time.");
            return;
        } else if (TextUtils.isEmpty(binding.edtEndDate.getText().toString())) {
            showToast("Please select end date.");
            return;
        } else if (TextUtils.isEmpty(binding.edtEndTime.getText().toString())) {
            showToast("Please select end time.");
            return;
        }

        // The server receives dates as written in the fields and times converted from hh:mm a back
        // to HH:mm:ss.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(BookingEditTimeActivity.this));
        map.put("module_id", getModuleID());
        map.put("id", getBookingId());
        map.put("date_start", binding.edtStartDate.getText().toString());
        map.put("date_end", binding.edtEndDate.getText().toString());
        map.put("time_start", AppUtils.getFormattedDateTime(binding.edtStartTime.getText().toString(), "hh:mm a", "HH:mm:ss"));
        map.put("time_end", AppUtils.getFormattedDateTime(binding.edtEndTime.getText().toString(), "hh:mm a", "HH:mm:ss"));
        showLoading();
        // A success status returns RESULT_OK and finishes, which makes BookingDetailActivity
        // reload; invalid opens the session-expired dialog and other statuses show the server's
        // message. A transport failure shows a retry toast, while a non-2xx reply shows nothing.
        ApiClient.getApiInterface().editTimeBooking(AppUtils.getUserAuthToken(BookingEditTimeActivity.this), map)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    Intent returnIntent = new Intent();
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    BookingEditTimeActivity.this.finish();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseActivity.sessionExpireDialog(BookingEditTimeActivity.this, response.body().getMessage());
                                } else {
                                    showDialog(BookingEditTimeActivity.this, response.body().getMessage());
                                }
                            } else {
                                if (response.body() != null)
                                    showDialog(BookingEditTimeActivity.this, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                        showToast("Unable to update booking. Please try again.");
                    }
                });
    }

    /**
     * Intent extra readers; each returns null when its key is absent.
     */
    private String getBookingId() {
        return getIntent().getStringExtra("Booking_id");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getStartDate() {
        return getIntent().getStringExtra("Start_Date");
    }

    private String getStartTime() {
        return getIntent().getStringExtra("Start_Time");
    }

    private String getEndDate() {
        return getIntent().getStringExtra("End_Date");
    }

    private String getEndTime() {
        return getIntent().getStringExtra("End_Time");
    }

    /**
     * Hides the loader and any open dialog as the screen is destroyed, covering a request still in
     * flight.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
