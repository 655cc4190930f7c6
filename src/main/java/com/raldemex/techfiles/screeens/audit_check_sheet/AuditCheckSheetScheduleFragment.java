/*
 * Shows a month calendar of audit check-sheet schedules for one module, with a list of the entries
 * due on the selected day. Each fetch sends the user id, a date and the module id to the schedule
 * API. The result colours each scheduled date by its statuses and is kept in mMainList, which
 * filterAndUpdateList narrows to one day for the adapter. Day taps filter that kept list locally,
 * while month changes and a RESULT_OK return from an opened audit screen fetch again. Tapping a
 * pending entry opens its audit screen through the launcher, so a finished audit reloads the
 * calendar.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.ScheduleAdapter;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentAuditChecksheetScheduleBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.schedule.EventDecorator;
import com.raldemex.techfiles.model.schedule.MyScheduleData;
import com.raldemex.techfiles.network.ApiClient;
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

public class AuditCheckSheetScheduleFragment extends BaseFragment {

    private FragmentAuditChecksheetScheduleBinding binding;
    private ScheduleAdapter mAdapter;
    /**
     * Day kept across fetches so the list can return to it after reloading; set to null while a
     * month other than today's is shown.
     */
    private LocalDate selectedDate;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Entries from the last non-empty fetch; each day filter copies matching entries out of this
     * list, so taps need no network call.
     */
    private ArrayList<MyScheduleData> mMainList = new ArrayList<>();

    /**
     * Stores the module id under "module_id", which getModuleID reads back for every schedule
     * request.
     */
    public static AuditCheckSheetScheduleFragment newInstance(String moduleId) {
        Bundle args = new Bundle();
        AuditCheckSheetScheduleFragment fragment = new AuditCheckSheetScheduleFragment();
        args.putString("module_id", moduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuditChecksheetScheduleBinding.inflate(inflater, container, false);

        setAdapter();

        // A tap only re-filters mMainList for the chosen day, since the month's entries are
        // already held.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDate = date.getDate();
            filterAndUpdateList(date.getDate().toString());
        });

        // Returning to today's month fetches with today's date but keeps the current selection in
        // selectedDate, so filterAndUpdateList shows that day again. Any other month clears
        // selectedDate, so the list follows the date the calendar reports for that month.
        binding.calendarView.setOnMonthChangedListener((widget, date) -> {
            if (date.getMonth() == CalendarDay.today().getMonth() && date.getYear() == CalendarDay.today().getYear()) {
                selectedDate = binding.calendarView.getSelectedDate().getDate();
                getMyScheduleData(CalendarDay.today().getDate().toString());
            } else {
                selectedDate = null;
                getMyScheduleData(date.getDate().toString());
            }
        });

        // Today is selected first so the initial fetch below can read it back from the calendar.
        binding.calendarView.setDateSelected(CalendarDay.today(), true);
        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());

        // Every audit screen opened from the list starts through this launcher, so a successful
        // return reloads the data for the selected date.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Only the month number is compared here, not the year; when it matches, the
                    // old decorators are removed before the new fetch adds its own.
                    if (binding.calendarView.getSelectedDate().getMonth() == CalendarDay.today().getMonth())
                        binding.calendarView.removeDecorators();

                    getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The progress view is hidden on every pause, whether or not a request is still running.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns an empty string when the fragment has no arguments, so the request still carries a
     * module_id key.
     */
    private String getModuleID() {
        if (getArguments() != null)
            return getArguments().getString("module_id");

        return "";
    }

    private void setAdapter() {
        // Handles a tap by comparing the entry's status, ignoring case, with the pending, skip and
        // completed string resources; any other status does nothing.
        mAdapter = new ScheduleAdapter(getContext(), position -> {
            final MyScheduleData myScheduleData = mAdapter.getList().get(position);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                calendar.setTime(dateFormat.parse(myScheduleData.getScheduleDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (myScheduleData.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.pending))) {

                // The shared insert fields are reset so the next audit screen starts with them
                // blank and IS_FROM_DRAFT_INSERT false.
                AppUtils.DEPARTMENT_ID_INSERT = "";
                AppUtils.LOCATION_ID_INSERT = "";
                AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
                AppUtils.IS_FROM_DRAFT_INSERT = false;

                // Only "audit" entries open a screen. A section-wise flag of "1" picks the section
                // screen and any other value picks the question list, both with an empty audit
                // unique id.
                if (myScheduleData.getModuleType().equals("audit")) {
                    if (myScheduleData.getIsSectionWiseAudit().equalsIgnoreCase("1")) {
                        onRefreshActivityResultLauncher.launch(new Intent(getContext(), SectionChecksheetActivity.class)
                                .putExtra("checksheet_id", myScheduleData.getChecksheetId())
                                .putExtra("audit_unique_id", "")
                                .putExtra("schedule_id", myScheduleData.getScheduleId())
                                .putExtra("schedule_date", myScheduleData.getScheduleDate())
                                .putExtra("module_id", myScheduleData.getModuleId()));
                    } else {
                        onRefreshActivityResultLauncher.launch(CheckSheetQuestionList.getStartActivity(getContext(), myScheduleData.getModuleId(), "", myScheduleData.getChecksheetName(), myScheduleData.getChecksheetId(), myScheduleData.getScheduleId(), myScheduleData.getScheduleDate(), "", false));
                    }
                }
            } else if (myScheduleData.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.skip))) {
                showDialog(getContext(), "Sorry, You have missed this audit.");
            } else if (myScheduleData.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.completed))) {
                showDialog(getContext(), "You have already done this audit.");
            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Requests schedules for tempDate, the user and the module; the same tempDate is passed on so
     * the result can be filtered to it.
     */
    private void getMyScheduleData(final String tempDate) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(getContext()));
        params.put("date", tempDate);
        params.put("module_id", getModuleID());

        // Every path below reaches updateList, including failure, and updateList hides this
        // progress view again.
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getMyScheduleData(AppUtils.getUserAuthToken(getContext()), params).enqueue(new Callback<BaseResponse<ArrayList<MyScheduleData>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<MyScheduleData>>> call, @NonNull Response<BaseResponse<ArrayList<MyScheduleData>>> response) {

                ArrayList<MyScheduleData> myScheduleDataArrayList = new ArrayList<>();
                // An unsuccessful HTTP code, an empty body or an unknown status all leave the list
                // empty; an "invalid" status also shows the session-expired dialog.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        myScheduleDataArrayList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }

                updateList(myScheduleDataArrayList, tempDate);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<MyScheduleData>>> call, @NonNull Throwable t) {
                updateList(new ArrayList<>(), tempDate);
            }
        });
    }

    /**
     * Marks the fetched entries on the calendar, then filters them to tempDate. A null or empty
     * result clears mMainList and passes the result to the adapter, but existing decorators stay.
     */
    private void updateList(final ArrayList<MyScheduleData> myScheduleDataArrayList, final String tempDate) {
        hideViewLoading(binding.llProgress);
        // A detached fragment has no context for colours, so the result is dropped after the
        // progress view is hidden.
        if (getContext() == null)
            return;
        if (myScheduleDataArrayList != null && !myScheduleDataArrayList.isEmpty()) {
            mMainList = new ArrayList<>(myScheduleDataArrayList);

            ArrayList<CalendarDay> dates = new ArrayList<>();

            for (MyScheduleData schedule : myScheduleDataArrayList) {
                CalendarDay day = CalendarDay.from(LocalDate.parse(schedule.getScheduleDate()));
                dates.add(day);

                // The slots are fixed: 0 is red for Skip, 1 is green for Completed, 2 is yellow
                // for Pending. They are gathered over every entry on the same date, so Skip plus
                // Pending gives {RED, 0, yellow}.
                int[] color = new int[3];
                for (MyScheduleData otherSchedule : myScheduleDataArrayList) {
                    if (otherSchedule.getScheduleDate().equals(schedule.getScheduleDate())) {
                        if (otherSchedule.getScheduleAuditStatus().equalsIgnoreCase("Skip")) {
                            color[0] = Color.RED;
                        } else if (otherSchedule.getScheduleAuditStatus().equalsIgnoreCase("Pending")) {
                            color[2] = getContext().getColor(R.color.yellow_app);
                        } else if (otherSchedule.getScheduleAuditStatus().equalsIgnoreCase("Completed")) {
                            color[1] = Color.GREEN;
                        }
                    }
                }
                // Move the set status colours to the front and drop the unset ones
                int count = 0;
                for (int i = 0; i < 3; i++) {
                    if (color[i] != 0) {
                        color[count] = color[i];
                        count++;
                    }
                }
                // Continuing the example, count is 2 and finalColor is {RED, yellow}; a date whose
                // statuses match none of the three gets an empty array.
                int[] finalColor = new int[count];
                System.arraycopy(color, 0, finalColor, 0, count);
                // One decorator is added for each entry, not for each date.
                binding.calendarView.addDecorators(new EventDecorator(dates, finalColor));
                dates.clear();
            }
            // Filtering runs only after mMainList has been replaced with the new result.
            filterAndUpdateList(tempDate);
        } else {
            mMainList = new ArrayList<>();
            mAdapter.updateList(myScheduleDataArrayList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void filterAndUpdateList(String tempDate) {
        // Each match is copied through the MyScheduleData copy constructor, so the adapter gets
        // new objects rather than the ones held in mMainList.
        ArrayList<MyScheduleData> temp = new ArrayList<>();
        // A kept selection only applies while its month and year match today's. Otherwise the list
        // is filtered by the requested date, and that date becomes the selection. Schedule dates
        // must be yyyy-MM-dd to equal LocalDate.toString().
        if (selectedDate != null && selectedDate.getMonth() == CalendarDay.today().getDate().getMonth() && selectedDate.getYear() == CalendarDay.today().getDate().getYear()) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(selectedDate);
            for (MyScheduleData schedule : mMainList) {
                if (schedule.getScheduleDate().equals(selectedDate.toString())) {
                    temp.add(new MyScheduleData(schedule));
                }
            }
        } else {
            for (MyScheduleData schedule : mMainList) {
                if (schedule.getScheduleDate().equals(tempDate)) {
                    temp.add(new MyScheduleData(schedule));
                }
            }
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(tempDate));
        }
        mAdapter.updateList(temp);
        mAdapter.notifyDataSetChanged();

        // With no match, the selection falls back to tempDate, even when a kept selectedDate was
        // used above.
        if (temp.size() == 0) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(tempDate));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
