/*
 * Shows the alarms of one module as a list fetched from the server, with a text search and an
 * optional date range picked in a dialog. newInstance stores the module id in the arguments, and
 * onCreateView inflates the binding and calls init. init wires the adapter, the search box and the
 * calendar icon, then loads the unfiltered list by passing empty from and to dates. The dialog
 * passes the first and last selected dates to getAlarmData, whose callbacks both end in
 * updateList, which hides the progress view and switches between the list and the empty-state
 * view. The last range drawn is kept in calendarDayList so the dialog can show it again.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentAlarmBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.alarm_list.Alarm;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetAlarmFragment extends BaseFragment implements OnRangeSelectedListener {

    private FragmentAlarmBinding binding;
    private CheckSheetAlarmAdapter mAdapter;
    /**
     * Range last reported by the calendar through onRangeSelected. It preselects days when the
     * dialog reopens, and the Clear button resets it to an empty list.
     */
    private List<CalendarDay> calendarDayList = new ArrayList<>();

    /**
     * The module id is stored under "module_id" and read back by getModuleID for every request, so
     * it survives the fragment being recreated from its arguments.
     */
    public static CheckSheetAlarmFragment newInstance(String moduleID) {
        CheckSheetAlarmFragment fragment = new CheckSheetAlarmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentAlarmBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Hides the progress overlay whenever the fragment leaves the foreground; updateList hides
        // it again when the request finishes.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Falls back to an empty string when no arguments were set, so the request still goes out with
     * an empty module id.
     */
    private String getModuleID() {
        if (getArguments() != null) {
            return getArguments().getString("module_id");
        }
        return "";
    }

    private void init() {
        // Looks up the alarm at the tapped position in the adapter's current list and opens its
        // detail screen by alarm id.
        mAdapter = new CheckSheetAlarmAdapter(getContext(), position -> {
            String alarmId = mAdapter.getList().get(position).getAlarmId();
            startActivity(CheckSheetAlarmDetailActivity.getStartIntent(getContext(), alarmId));
        });
        LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_animation_down_to_up);
        binding.rvNotifications.setLayoutAnimation(animController);
        //noinspection ConstantConditions
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotifications.setAdapter(mAdapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change filters the adapter again with the trimmed text; no new
                // request is sent to the server.
                mAdapter.getFilter().filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.imgCalendar.setOnClickListener(view -> {
            showDateRangeDialog();
        });
        // First load with no range. Empty from and to dates are also what the Clear button sends
        // to drop the range.
        getAlarmData("", "");
    }

    // region CALENDAR RANGE DIALOG
    private void showDateRangeDialog() {
        // A new dialog is built on each tap of the calendar icon, so listeners and selected days
        // are set up afresh every time.
        Dialog mCustomDialog = new Dialog(getContext());
        mCustomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCustomDialog.setContentView(R.layout.dialog_alarm_date_range);
        // getWindow can return null, so the transparent background and full-width layout are
        // applied only when a window exists.
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mCustomDialog.getWindow()
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setCancelable(true);
        mCustomDialog.show();
        MaterialCalendarView calendarView = mCustomDialog.findViewById(R.id.calendar_view_range);
        // With the fragment as listener, calendarDayList follows whatever range the user draws in
        // this dialog.
        calendarView.setOnRangeSelectedListener(this);
        // Restores the earlier range by marking each stored day as selected in the new calendar.
        if (calendarDayList != null && calendarDayList.size() > 0) {
            for (CalendarDay calendarDay : this.calendarDayList) {
                calendarView.setDateSelected(calendarDay, true);
            }
        }
        mCustomDialog.findViewById(R.id.btnSubmit)
                .setOnClickListener(new View.OnClickListener() {
                    //called when the submit button is clicked
                    public void onClick(View v) {
                        // The first and last selected dates become the bounds, as text from each
                        // date's toString; for a three-day selection the first day is "from" and
                        // the third is "to". With nothing selected the tap does nothing and the
                        // dialog stays open.
                        List<CalendarDay> calendarDays = calendarView.getSelectedDates();
                        if (calendarDays.size() > 0) {
                            getAlarmData(calendarDays.get(0).getDate().toString(),
                                    calendarDays.get(calendarDays.size() - 1).getDate()
                                            .toString());
                            mCustomDialog.dismiss();
                        }
                    }
                });

        mCustomDialog.findViewById(R.id.btnClear)
                .setOnClickListener(new View.OnClickListener() {
                    //Called when the clear button is clicked
                    public void onClick(View v) {
                        // Clear acts only when a range is stored: it drops the range, closes the
                        // dialog and reloads without dates. With no stored range the tap does
                        // nothing.
                        if (calendarDayList != null && calendarDayList.size() > 0) {
                            calendarDayList = new ArrayList<>();
                            mCustomDialog.dismiss();
                            getAlarmData("", "");
                        }
                    }
                });

        mCustomDialog.findViewById(R.id.icClose)
                .setOnClickListener(v -> {
                    mCustomDialog.dismiss();
                });
    }
    // endregion

    // region GET ALARM DATA
    private void getAlarmData(String fromDate, String toDate) {
        // The progress view is shown here and hidden by updateList on every response or failure.
        showViewLoading(binding.llProgress);
        //noinspection ConstantConditions
        ApiClient.getApiInterface()
                .getAlarmList(
                        AppUtils.getCompanyID(getContext()),
                        getModuleID(),
                        fromDate,
                        toDate)
                .enqueue(new Callback<BaseResponse<ArrayList<Alarm>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<Alarm>>> call,
                            Response<BaseResponse<ArrayList<Alarm>>> response) {
                        // Starts empty so any outcome other than a successful payload leads to the
                        // empty-state view.
                        List<Alarm> alarmList = new ArrayList<>();
                        if (response.isSuccessful()) {
                            // Status handling, with case ignored: an empty status shows the
                            // message in a dialog, "success" with a payload replaces the list,
                            // "invalid" opens the session-expired dialog, and any other status
                            // shows the message as a toast.
                            if (TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(getContext(), response.body().getMessage());
                            } else if (response.body().getStatus()
                                    .equalsIgnoreCase("success") && response.body().getResponse() != null) {
                                alarmList = response.body().getResponse();
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                        // Reached for every HTTP response, whatever the status.
                        updateList(alarmList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<Alarm>>> call, Throwable t) {
                        t.printStackTrace();
                        // A network failure shows the same empty state as a reply with no alarms.
                        updateList(new ArrayList<>());
                    }
                });
    }
    // endregion

    private void updateList(List<Alarm> list) {
        // Progress is hidden before the context check so it is cleared even if the fragment has
        // been detached.
        hideViewLoading(binding.llProgress);
        if (getContext() != null) {
            // A null or empty list shows the no-record view and hides the list.
            if (list == null || list.isEmpty()) {
                binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
                binding.rvNotifications.setVisibility(View.GONE);
            } else {
                binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
                binding.rvNotifications.setVisibility(View.VISIBLE);
            }
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
            // Replays the bottom-to-top layout animation on each refresh.
            binding.rvNotifications.scheduleLayoutAnimation();
        }
    }

    @Override
    public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {
        // Stores the list the calendar widget passes in; the submit button reads the widget's own
        // selection, not this field.
        this.calendarDayList = dates;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loader or dialog the base class still has open.
        hideLoading();
        hideDialog();
    }
}
