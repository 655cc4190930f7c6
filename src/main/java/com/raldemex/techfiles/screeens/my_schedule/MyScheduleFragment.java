/*
 * Shows a calendar whose days carry colored status decorators, with the schedule entries for one
 * chosen day listed below it. getMyScheduleData sends the user id and a date to the server and
 * passes the returned entries to updateList. updateList keeps them in mMainList, decorates their
 * days and lets filterAndUpdateList put the entries of a single date into the adapter. Tapping a
 * day only filters mMainList again. Changing month, or coming back with RESULT_OK from a launched
 * check sheet screen, fetches again. selectedDate is shared between these paths so that a day
 * picked in the current month stays selected across refreshes.
 */
package com.raldemex.techfiles.screeens.my_schedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.ScheduleAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.MyscheduleLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.schedule.EventDecorator;
import com.raldemex.techfiles.model.schedule.MyScheduleData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetQuestionList;
import com.raldemex.techfiles.screeens.audit_check_sheet.SectionChecksheetActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyScheduleFragment extends BaseFragment implements View.OnClickListener {

    private MyscheduleLayoutBinding binding;
    private ScheduleAdapter mAdapter;
    private ArrayList<MyScheduleData> mMainList = new ArrayList<>();
    /**
     * Read from the "schedule_back" argument; onClick uses it to choose between going back and
     * toggling the drawer.
     */
    private boolean isBackBtnEnable;
    /**
     * Set by a day tap, reset to the calendar's selection on returning to today's month and null
     * in other months. filterAndUpdateList honours it only inside today's month and year.
     */
    private LocalDate selectedDate;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = MyscheduleLayoutBinding.inflate(inflater, container, false);

        binding.toolbar.tvTitleToolbar.setText(getString(R.string.my_schedule));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        if (getArguments() != null) {
            isBackBtnEnable = getArguments().getBoolean("schedule_back", false);
        }

        if (isBackBtnEnable) {
            binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        }

        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.toolbar.imgRightToolbar.setOnClickListener(this);

        setAdapter();

        // A tap filters the entries already loaded; no request is made.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {

                selectedDate = date.getDate();
                filterAndUpdateList(date.getDate().toString());
        });

        binding.calendarView.setOnMonthChangedListener((widget, date) -> {

            // Returning to today's month fetches with today's date but keeps the calendar's
            // selected day. Any other month clears selectedDate and fetches with the date the
            // listener supplies.
            if (date.getMonth() == CalendarDay.today().getMonth() && date.getYear() == CalendarDay.today().getYear()) {
                selectedDate = binding.calendarView.getSelectedDate().getDate();
                getMyScheduleData(CalendarDay.today().getDate().toString());
            } else {
                selectedDate = null;
                getMyScheduleData(date.getDate().toString());
            }

        });

        // Today is preselected so the first fetch below uses today's date.
        binding.calendarView.setDateSelected(CalendarDay.today(), true);

        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());

        // Both check sheet screens are launched through this launcher, so a RESULT_OK from either
        // triggers a re-fetch for the selected date.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                if (result.getResultCode() == Activity.RESULT_OK) {
                    // updateList only ever adds decorators, so they are removed first to keep old
                    // and new status colors from stacking; this check compares the month only.
                    if (binding.calendarView.getSelectedDate().getMonth() == CalendarDay.today().getMonth())
                        binding.calendarView.removeDecorators();
                    getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                }

            }
        });

        return binding.getRoot();
    }

    private void setAdapter() {
        mAdapter = new ScheduleAdapter(getContext(), position -> {

            // The position indexes the adapter's current, already filtered list, not mMainList.
            MyScheduleData data = mAdapter.getList().get(position);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // If the date does not parse, the calendar keeps the current time.
                calendar.setTime(sdf.parse(data.getScheduleDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Statuses are compared case-insensitively with string resources. Pending opens a
            // check sheet, skip and completed only show a message, and any other status does
            // nothing.
            if (data.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.pending))) {

                // These shared insert fields are cleared before a new submission starts, so values
                // left by an earlier audit are not carried into it.
                AppUtils.DEPARTMENT_ID_INSERT = "";
                AppUtils.LOCATION_ID_INSERT = "";
                AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
                AppUtils.IS_FROM_DRAFT_INSERT = false;

                if (data.getModuleType().equals("audit")) {
                    // "1" selects the section-wise screen with explicit extras; any other value
                    // goes through CheckSheetQuestionList's own intent factory.
                    if (data.getIsSectionWiseAudit().equalsIgnoreCase("1")) {
                        onRefreshActivityResultLauncher.launch(new Intent(getContext(), SectionChecksheetActivity.class)
                                .putExtra("checksheet_id", data.getChecksheetId())
                                .putExtra("audit_unique_id", "")
                                .putExtra("schedule_id", data.getScheduleId())
                                .putExtra("schedule_date", data.getScheduleDate())
                                .putExtra("module_id", data.getModuleId()));
                    } else {
                        onRefreshActivityResultLauncher.launch(CheckSheetQuestionList.getStartActivity(getContext(), data.getModuleId(), "", data.getChecksheetName(), data.getChecksheetId(), data.getScheduleId(), data.getScheduleDate(), "", false));
                    }
                } else if (data.getModuleType().equals("question_audit")) {
                    boolean isToday = DateUtils.isToday(calendar.getTimeInMillis());
                }

            } else if (data.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.skip))) {
                showDialog(getContext(), "Sorry, You have missed this submission.");
            } else if (data.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.completed))) {
                showDialog(getContext(), "You have already done this submission.");
            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {

            // Both branches cast the host activity, so this fragment must be hosted by
            // DashboardActivity.
            if (isBackBtnEnable) {
                ((DashboardActivity) getActivity()).onBackPressed();
            } else {
                ((DashboardActivity) getActivity()).openCloseDrawer();
            }

        }
    }

    private void getMyScheduleData(String date) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("date", date);

        // The callback ends in updateList, which hides this loader on success and failure alike,
        // but not when the fragment has been detached.
        showLoading();

        ApiClient.getApiInterface().getMyScheduleData(AppUtils.getUserAuthToken(getContext()),map).enqueue(new Callback<BaseResponse<ArrayList<MyScheduleData>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<MyScheduleData>>> call, Response<BaseResponse<ArrayList<MyScheduleData>>> response) {

                ArrayList<MyScheduleData> data = new ArrayList<>();

                if (getContext() == null) {
                    return;
                }

                // An empty or missing status with a body shows the server message. A non-success
                // HTTP code falls through with the empty list, which clears the adapter.
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            data = response.body().getResponse();
                        }else if(response.body().getStatus().equalsIgnoreCase("invalid")){
                            BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }else if (response.body() != null) {
                        showDialog(getContext(), response.body().getMessage());
                    }
                }

                updateList(data, date);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<MyScheduleData>>> call, Throwable t) {
                // A failed call clears the list the same way as an empty result.
                updateList(new ArrayList<>(), date);
            }
        });
    }

    private void updateList(ArrayList<MyScheduleData> data, String date) {
        hideLoading();

        if(getContext()==null){
            return;
        }

        if (data != null && !data.isEmpty()) {

            // Replaced on a non-empty result. An empty result empties both the adapter and
            // mMainList.
            mMainList = new ArrayList<>(data);

            // The list holds a single day at a time and is cleared after each decorator. Each
            // entry therefore adds its own decorator, and a day with three entries gets three
            // equal decorators.
            ArrayList<CalendarDay> dateManageList = new ArrayList<>();

            for (MyScheduleData scheduleData : data) {

                dateManageList.add(CalendarDay.from(LocalDate.parse(scheduleData.getScheduleDate())));

                // Slot per status: 0 = skipped, 1 = completed, 2 = pending
                int[] finalDecor = new int[3];
                // Scans every entry to collect all statuses on this entry's date. For example,
                // Skip and Pending on one day give [RED, 0, yellow].
                for (MyScheduleData decorMatch : data) {
                    if (decorMatch.getScheduleDate().equals(scheduleData.getScheduleDate())) {
                        if (decorMatch.getScheduleAuditStatus().equalsIgnoreCase("Skip")) {
                            finalDecor[0] = Color.RED;
                        } else if (decorMatch.getScheduleAuditStatus().equalsIgnoreCase("Pending")) {
                            finalDecor[2] = getContext().getColor(R.color.yellow_app);
                        } else if (decorMatch.getScheduleAuditStatus().equalsIgnoreCase("Completed")) {
                            finalDecor[1] = Color.GREEN;
                        }
                    }
                }

                // Keep only the colors that were set
                int validCount = 0;
                // Packs the nonzero colors to the front in slot order. The example above becomes
                // [RED, yellow] with validCount 2, and an entry whose status matches none of the
                // three gives a zero-length array.
                for (int i = 0; i < 3; i++) {
                    if (finalDecor[i] != 0) {
                        finalDecor[validCount++] = finalDecor[i];
                    }
                }
                int[] result = new int[validCount];
                System.arraycopy(finalDecor, 0, result, 0, validCount);
                // Decorators accumulate across loads; only the activity-result callback removes
                // them.
                binding.calendarView.addDecorators(new EventDecorator(dateManageList, result));
                dateManageList.clear();

            }

            // The requested date picks the entries shown unless a kept selectedDate in today's
            // month takes priority.
            filterAndUpdateList(date);

        } else {
            mMainList = new ArrayList<>();
            // Decorators from an earlier load remain on the calendar in this branch.
            mAdapter.updateList(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void filterAndUpdateList(String date) {

        ArrayList<MyScheduleData> filteredList = new ArrayList<>();

        // A kept selectedDate wins only when its month and year equal today's. Otherwise the
        // date argument is used.
        if (selectedDate != null && selectedDate.getMonth() == CalendarDay.today().getDate().getMonth() && selectedDate.getYear() == CalendarDay.today().getDate().getYear()) {
            // The selection is cleared before being set so the kept day is the only highlighted
            // one.
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(selectedDate);
            for (MyScheduleData item : mMainList) {
                // LocalDate.toString gives yyyy-MM-dd, so a match needs the server date in exactly
                // that form.
                if (item.getScheduleDate().equals(selectedDate.toString())) {
                    filteredList.add(new MyScheduleData(item));
                }
            }
        } else {

            for (MyScheduleData item : mMainList) {
                if (item.getScheduleDate().equals(date)) {
                    filteredList.add(new MyScheduleData(item));
                }
            }

            binding.calendarView.clearSelection();
            // The date must be an ISO yyyy-MM-dd string, or LocalDate.parse throws; every caller
            // passes a LocalDate.toString value.
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
        }

        mAdapter.updateList(filteredList);
        mAdapter.notifyDataSetChanged();

        // When nothing matches, the selection moves to the date argument. For example, after a
        // return to today's month whose kept day has no entries, today is highlighted above an
        // empty list.
        if(filteredList.size()==0){
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any loader or dialog still showing from an unfinished request once the fragment
        // is destroyed.
        hideLoading();
        hideDialog();
    }

}
