/*
 * Shows a calendar of meeting schedules for one module and, under it, the meetings of the selected
 * day. getMyScheduleData fetches the meetings for a date into mMainList, updateList marks each
 * meeting's day on the calendar by status, and filterAndUpdateList picks one day's meetings out
 * for the adapter. Tapping a day only refilters mMainList. A month change, a RESULT_OK return from
 * the closure screen and a successful cancel each fetch again. Row taps open the closure or its
 * details, and the cancel button opens a remark dialog whose submit posts the cancel.
 */
package com.raldemex.techfiles.screeens.mom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentMomScheduleBinding;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.mom.Mom_Schedule;
import com.raldemex.techfiles.model.schedule.EventDecoratorGREEN;
import com.raldemex.techfiles.model.schedule.EventDecoratorORANGE;
import com.raldemex.techfiles.model.schedule.EventDecoratorRED;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomScheduleFragment extends BaseFragment {

    private FragmentMomScheduleBinding binding;
    private MomScheduleAdapter mAdapter;
    /**
     * The day picked while viewing the current month. It is set to null when another month is
     * shown, and filterAndUpdateList then uses the date text it is given.
     */
    private LocalDate selectedDate;
    /**
     * Holds every meeting from the latest fetch, across all of its days, and day filtering reads
     * only from here. Each reply or failure replaces it before the list is redrawn.
     */
    private ArrayList<Mom_Schedule> mMainList = new ArrayList<>();
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    public MomScheduleFragment() {
    }

    /**
     * The module id is stored under "module_id" and read back by getModuleID for every fetch.
     */
    public static MomScheduleFragment newInstance(String module_id) {
        Bundle args = new Bundle();
        MomScheduleFragment fragment = new MomScheduleFragment();
        args.putString("module_id", module_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMomScheduleBinding.inflate(inflater, container, false);


        setAdapter();

        // Picking a day refilters the meetings already in mMainList and makes no network call.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDate = date.getDate();
            filterAndUpdateList(date.getDate().toString());
        });

        binding.calendarView.setOnMonthChangedListener((widget, date) -> {

            // Going back to the current month and year restores the selected day and fetches with
            // today's date. Any other month clears selectedDate and fetches with the date the
            // listener reports.
            if (date.getMonth() == CalendarDay.today().getMonth() && date.getYear() == CalendarDay.today().getYear()) {
                selectedDate = binding.calendarView.getSelectedDate().getDate();
                getMyScheduleData(CalendarDay.today().getDate().toString());
            } else {
                selectedDate = null;
                getMyScheduleData(date.getDate().toString());
            }
        });

        // Today is selected before the first fetch, so the first request and the first filter both
        // use today's date.
        binding.calendarView.setDateSelected(CalendarDay.today(), true);
        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());

        // On RESULT_OK from the closure screen, the selected day's data is fetched again.
        // Decorators are removed first only when the selected month number equals the current one.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (binding.calendarView.getSelectedDate().getMonth() == CalendarDay.today().getMonth()) {
                                binding.calendarView.removeDecorators();
                            }
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        }
                    }
                });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hides the inline progress on leaving the screen, even if a fetch is still running.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * With no arguments the fetch is sent with an empty module id.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private void setAdapter() {

        mAdapter = new MomScheduleAdapter(getContext(), new IScheduleClickListner() {


            @Override
            public void onItemClick(int position) {
                // The position is looked up in the adapter's current list, which holds only the
                // selected day's meetings.
                Mom_Schedule meeting = mAdapter.getList().get(position);
                CalendarDay selectedDate = binding.calendarView.getSelectedDate();


                Date momDate = null;
                try {
                    // Parses the selected day's yyyy-MM-dd text into a Date at local midnight so
                    // DateUtils.isToday can test it. If parsing fails, momDate stays null and the
                    // Pending branch cannot run.
                    momDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                            selectedDate.getDate().toString()
                    );
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A Pending meeting opens the closure screen only when it is dated today. Skip
                // shows a notice and Completed opens the details screen. Any other status, or a
                // Pending meeting on another day, does nothing.
                if (getString(R.string.pending).equalsIgnoreCase(meeting.getMeeting_status()) && momDate != null
                        && DateUtils.isToday(momDate.getTime())) {
                    tapOnItem(meeting);
                } else if (getString(R.string.skip).equalsIgnoreCase(meeting.getMeeting_status())) {
                    showDialog(getContext(), "Sorry, You have missed this submission.");
                } else if (getString(R.string.completed).equalsIgnoreCase(meeting.getMeeting_status())) {

                    startActivity(new Intent(MomClosureViewDetails.getStartIntent(getContext(), meeting.getId(), meeting.getDate())));
                }
            }

            @Override
            public void onEditClick(int position) {
                Mom_Schedule meeting = mAdapter.getList().get(position);
                CalendarDay selectedDate = binding.calendarView.getSelectedDate();


                Date momDate = null, currentDate = null;
                try {
                    momDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                            selectedDate.getDate().toString()
                    );
                    // Formatting the current time and parsing it back gives today's local
                    // midnight, so it compares cleanly with momDate, which is also a midnight.
                    String todayText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis());
                    currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(todayText);

                    // Only today's or future meetings can be cancelled
                    if (getString(R.string.pending).equalsIgnoreCase(meeting.getMeeting_status())
                            || getString(R.string.upcoming).equalsIgnoreCase(meeting.getMeeting_status())) {
                        if (momDate != null && DateUtils.isToday(momDate.getTime())) {
                            showDialog(meeting);
                        } else if (currentDate != null && momDate != null && momDate.compareTo(currentDate) == 1) {
                            showDialog(meeting);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoPlannedClick(int position) {

            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Builds a full-width dialog with no title on a transparent window background. The close icon,
     * the back key or a tap outside dismisses it without sending anything.
     */
    private void showDialog(Mom_Schedule item) {
        final Dialog mCustomDialog = new Dialog(getContext());
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_schedule_remark);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);

        mCustomDialog.show();

        final TextInputEditText txt = mCustomDialog.findViewById(R.id.editText);
        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(view -> mCustomDialog.dismiss());

        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark keeps the dialog open with a prompt. Otherwise the cancel
                // request is sent and the dialog closes at once, without waiting for the reply.
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please enter remark");
                } else {
                    submitCancelRemark(item, txt.getText().toString());
                    mCustomDialog.dismiss();
                }
            }
        });

    }

    /**
     * Posts the cancel with the user id, meeting id, remark and the meeting date converted from
     * date_format_7 to date_format_8, showing the loader until a reply or failure arrives.
     */
    private void submitCancelRemark(Mom_Schedule item, String remark) {
        showLoading();

        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(getContext()));
        param.put("meeting_id", item.getId());
        param.put("remark", remark);
        param.put("date", AppUtils.getFormattedDateTime(item.getDate(), getString(R.string.date_format_7), getString(R.string.date_format_8)));

        ApiClient.getApiInterface().submitMomCancel(AppUtils.getUserAuthToken(getContext()), param).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // On success the current selection's month is reloaded, and "invalid" means the
                // session expired. A body with an empty or any other status shows its message,
                // while HTTP errors and failures show a toast.
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Decorators are cleared before the fetch so the reloaded statuses
                            // replace the old markers instead of being drawn over them.
                            binding.calendarView.removeDecorators();
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        } else {
                            showDialog(getContext(), response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(getContext(), response.body().getMessage());
                    }
                } else {
                    showToast("Unable to cancel the meeting. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                showToast("Unable to cancel the meeting. Please try again.");
            }
        });
    }

    /**
     * Opens the closure screen only when the closure flag equals "1", ignoring case. It goes
     * through the launcher so a RESULT_OK return reloads the calendar.
     */
    private void tapOnItem(Mom_Schedule meeting) {
        if (meeting.getIs_meeting_closure().equalsIgnoreCase("1")) {
            onRefreshActivityResultLauncher.launch(MomClosureActivity.getStartIntent(getContext(), meeting.getId(), meeting.getDate()));
        }
    }


    /**
     * Shows the inline progress and requests meetings by auth token, user id, module id and date.
     * A failure, or a reply that arrives while a context is present, ends in updateList, which
     * hides the progress.
     */
    private void getMyScheduleData(String date) {
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getMomScheduleList(AppUtils.getUserAuthToken(getContext()),
                AppUtils.getUserID(getContext()), getModuleID(), date).enqueue(new Callback<BaseResponse<ArrayList<Mom_Schedule>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Mom_Schedule>>> call, Response<BaseResponse<ArrayList<Mom_Schedule>>> response) {
                // The stored list is reset before the context check, so a reply after the fragment
                // has detached still clears the old meetings.
                mMainList = new ArrayList<>();
                if (getContext() == null) return;

                if (response.isSuccessful() && response.body() != null) {
                    // Only "success" keeps the returned list. "invalid" opens the session-expired
                    // dialog, and any other status leaves the list empty, so no rows are shown.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mMainList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateList(mMainList, date);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Mom_Schedule>>> call, Throwable t) {
                // A network failure empties the visible list and the stored month.
                mMainList = new ArrayList<>();
                updateList(new ArrayList<>(), date);
            }
        });
    }

    private void updateList(ArrayList<Mom_Schedule> momSchedules, String date) {
        hideViewLoading(binding.llProgress);
        if (getContext() == null) return;

        // With no meetings the adapter is simply cleared: no decorators are added and the calendar
        // selection is not touched.
        if (momSchedules == null || momSchedules.isEmpty()) {
            mAdapter.updateList(momSchedules);
            mAdapter.notifyDataSetChanged();
            return;
        }

        // Each meeting gets its own decorator for its single day: red for Skip, orange for
        // Pending, green for Completed, and none for any other status. The list is cleared after
        // each meeting so the next decorator starts with only its own date.
        ArrayList<CalendarDay> decorateDates = new ArrayList<>();
        for (Mom_Schedule mSchedule : momSchedules) {
            decorateDates.add(CalendarDay.from(LocalDate.parse(mSchedule.getDate())));
            if ("Skip".equalsIgnoreCase(mSchedule.getMeeting_status())) {
                binding.calendarView.addDecorator(new EventDecoratorRED(getContext(), decorateDates));
            } else if ("Pending".equalsIgnoreCase(mSchedule.getMeeting_status())) {
                binding.calendarView.addDecorator(new EventDecoratorORANGE(getContext(), decorateDates));
            } else if ("Completed".equalsIgnoreCase(mSchedule.getMeeting_status())) {
                binding.calendarView.addDecorator(new EventDecoratorGREEN(getContext(), decorateDates));
            }
            decorateDates.clear();
        }
        filterAndUpdateList(date);
    }

    /**
     * Picks one day's meetings out of mMainList and reselects that day on the calendar. A
     * selectedDate in the current month and year takes priority. Otherwise the given text is used,
     * and it must parse as a yyyy-MM-dd local date.
     */
    private void filterAndUpdateList(String today) {
        ArrayList<Mom_Schedule> filteredList = new ArrayList<>();

        if (selectedDate != null && selectedDate.getMonth() == CalendarDay.today().getDate().getMonth() && selectedDate.getYear() == CalendarDay.today().getDate().getYear()) {

            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(selectedDate);

            for (Mom_Schedule mSchedule : mMainList) {
                // LocalDate.toString gives yyyy-MM-dd, so a meeting matches only if its date
                // string has exactly that form, with no time part.
                if (mSchedule.getDate().equals(selectedDate.toString())) {
                    filteredList.add(mSchedule);
                }
            }
        } else {
            for (Mom_Schedule mSchedule : mMainList) {
                if (mSchedule.getDate().equals(today)) {
                    filteredList.add(mSchedule);
                }
            }
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(today));
        }

        mAdapter.updateList(filteredList);
        mAdapter.notifyDataSetChanged();
        // An empty result reselects the given date text, overriding the selectedDate set above.
        if (filteredList.size() == 0) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(today));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any loader and dialog still open when the fragment is destroyed.
        hideLoading();
        hideDialog();
    }

}
