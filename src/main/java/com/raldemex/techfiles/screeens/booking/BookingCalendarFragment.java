/*
 * Shows a month calendar with the bookings of one module for the chosen day below it.
 * getMyScheduleData sends user id, date and module id and stores the reply in mMainList.
 * updateList then either shows an empty list or calls filterAndUpdateList, which keeps only
 * entries whose start-to-end range covers the date. Day taps filter the loaded data locally, month
 * changes refetch, and selectedDate is shared between these listeners and the filter. Tapping an
 * entry that needs approval opens ApprovalDetailActivity, and a RESULT_OK return refetches for the
 * selected day.
 */
package com.raldemex.techfiles.screeens.booking;

import android.app.Activity;
import android.content.Intent;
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
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentScheduleBookingBinding;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.booking.BookingCalendarList;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingCalendarFragment extends BaseFragment {
    private FragmentScheduleBookingBinding binding;
    /**
     * Holds everything returned by the last request. Day taps filter this list without another
     * request, and each response replaces it.
     */
    ArrayList<BookingCalendarList> mMainList = new ArrayList<>();
    private BookingCalendarAdapter mAdapter;
    /**
     * Set by day taps and by returning to the current month, and reset to null for other months.
     * filterAndUpdateList reselects it on the calendar only while it lies in the current month.
     */
    private LocalDate selectedDate;
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public static BookingCalendarFragment newInstance(String moduleID) {
        Bundle args = new Bundle();
        BookingCalendarFragment fragment = new BookingCalendarFragment();
        args.putString("module_id", moduleID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleBookingBinding.inflate(inflater, container, false);
        setAdapter();
        // The launcher is registered in onCreateView, before the fragment is started, which the
        // Activity Result API requires.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        }
                    }
                });


        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // A day tap only refilters mMainList, so it shows bookings from the month last
            // fetched.
            selectedDate = date.getDate();
            filterAndUpdateList(date.getDate().toString());
        });
        binding.calendarView.setOnMonthChangedListener((widget, date) -> {
            // Month and year are both compared, so only the current month takes this branch.
            if (date.getMonth() == CalendarDay.today().getMonth() && date.getYear() == CalendarDay.today().getYear()) {
                // Returning to the current month keeps the calendar's current selection but
                // fetches and filters using today's date.
                selectedDate = binding.calendarView.getSelectedDate().getDate();
                getMyScheduleData(CalendarDay.today().getDate().toString());
            } else {
                // For any other month selectedDate is cleared, so filterAndUpdateList selects the
                // date passed here instead.
                selectedDate = null;
                getMyScheduleData(date.getDate().toString());
            }
        });
        // Today is selected before the first fetch so getSelectedDate in that call is not null.
        binding.calendarView.setDateSelected(CalendarDay.today(), true);
        // LocalDate.toString produces ISO yyyy-MM-dd, which is the form LocalDate.parse expects
        // later in filterAndUpdateList.
        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Falls back to an empty string when there are no arguments, so requests and intents never
     * receive null.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private void setAdapter() {
        mAdapter = new BookingCalendarAdapter(getContext(), new IScheduleClickListner() {
            @Override
            public void onNoPlannedClick(int position) {

            }

            @Override
            public void onItemClick(int position) {
                BookingCalendarList model = mAdapter.getList().get(position);
                // Only entries with is_approval equal to 1 react to taps. The launcher, not
                // startActivity, is used so a RESULT_OK return triggers a reload.
                if (model.getIs_approval() == 1) {
                    onRefreshActivityResultLauncher.launch(ApprovalDetailActivity.getStartIntent(getContext(), getModuleID(), model.getId()));
                }

            }

            @Override
            public void onEditClick(int position) {
            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    private void getMyScheduleData(String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("date", date);
        map.put("module_id", getModuleID());
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getBookingScheduleData(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse<ArrayList<BookingCalendarList>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<BookingCalendarList>>> call, @NonNull Response<BaseResponse<ArrayList<BookingCalendarList>>> response) {
                // The list is replaced before the context check, so a late response still clears
                // the old data. A non-success status leaves the list empty.
                mMainList = new ArrayList<>();
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mMainList.addAll(response.body().getResponse());
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                // The requested date is passed along so the filter uses the same day that was
                // fetched.
                updateList(mMainList, date);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<BookingCalendarList>>> call, @NonNull Throwable t) {
                updateList(new ArrayList<>(), date);
            }
        });
    }

    private void updateList(ArrayList<BookingCalendarList> mList, String date) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        // An empty or null result goes straight to the adapter, skipping both the filter and the
        // reselection on the calendar.
        if (mList == null || mList.isEmpty()) {
            mAdapter.updateList(mList);
            mAdapter.notifyDataSetChanged();
        } else {
            filterAndUpdateList(date);
        }

    }

    private void filterAndUpdateList(String date) {
        ArrayList<BookingCalendarList> tempList = new ArrayList<>();
        // In the current month the calendar keeps selectedDate selected while the list is filtered
        // by date. For example, going back to the current month with the 10th selected filters by
        // today but leaves the 10th highlighted.
        if (selectedDate != null && selectedDate.getMonth() == CalendarDay.today().getDate().getMonth() && selectedDate.getYear() == CalendarDay.today().getDate().getYear()) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(selectedDate);
            for (BookingCalendarList model : mMainList) {
                try {
                    // Start and end are converted from date_format_2 to date_format_1 and then
                    // parsed with the same format as date, so all three Date values are compared
                    // in one format.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_1));
                    Date startDate = dateFormat.parse(AppUtils.getFormattedDateTime(model.getTimeStart(), getString(R.string.date_format_2), getString(R.string.date_format_1)));
                    Date endDate = dateFormat.parse(AppUtils.getFormattedDateTime(model.getTimeEnd(), getString(R.string.date_format_2), getString(R.string.date_format_1)));
                    Date parsedDate = dateFormat.parse(date);

                    // Both ends are inclusive: an entry whose start or end equals the parsed date
                    // is kept.
                    if ((parsedDate.compareTo(startDate) == 0 || parsedDate.compareTo(startDate) > 0) && (parsedDate.compareTo(endDate) == 0 || parsedDate.compareTo(endDate) < 0)) {
                        tempList.add(model);
                    }
                } catch (Exception e) {

                }
            }
        } else {
            for (BookingCalendarList model : mMainList) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format_1));
                    Date startDate = dateFormat.parse(AppUtils.getFormattedDateTime(model.getTimeStart(), getString(R.string.date_format_2), getString(R.string.date_format_1)));
                    Date endDate = dateFormat.parse(AppUtils.getFormattedDateTime(model.getTimeEnd(), getString(R.string.date_format_2), getString(R.string.date_format_1)));
                    Date parsedDate = dateFormat.parse(date);
                    // keep entries whose start..end range contains parsedDate
                    if ((parsedDate.compareTo(startDate) == 0 || parsedDate.compareTo(startDate) > 0) && (parsedDate.compareTo(endDate) == 0 || parsedDate.compareTo(endDate) < 0)) {
                        tempList.add(model);
                    }
                } catch (Exception ex) {

                }
            }
            // Outside the current month, the filtered date itself becomes the calendar's
            // selection.
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
        }

        mAdapter.updateList(tempList);
        mAdapter.notifyDataSetChanged();

        // When nothing matched, date is selected even in the current-month branch. For example,
        // with the 10th selected and no bookings today, the highlight moves to today.
        if (tempList.size() == 0) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
