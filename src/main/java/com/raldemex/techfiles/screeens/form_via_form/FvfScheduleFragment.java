/*
 * Shows a calendar and, under it, a paged list of scheduled audits for one date, loaded from the
 * server for the module id passed in the fragment arguments. Picking a date, changing month,
 * choosing a filter, scrolling to the end, a not-planned mark and a successful return from a
 * launched screen all call getMyScheduleData, which posts user id, date, module id, offset and
 * filter status. Replies are added to mMainList, and filterAndUpdateList copies the items for one
 * date into the adapter. Paging depends on the shared offset, isScrolling and requestGeneration
 * fields, and the static selectedDate decides which date is shown. Tapping an item opens an audit
 * screen according to its status and daily frequency, unless unsynced offline submissions exist
 * for that form.
 */
package com.raldemex.techfiles.screeens.form_via_form;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.FragmentSubFvfScheduleBinding;
import com.raldemex.techfiles.interfaces.IScheduleClickListner;
import com.raldemex.techfiles.model.AppLabels;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.FvfScheduleModel;
import com.raldemex.techfiles.model.fvf.ScheduleNotPlanned;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.OfflineActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.PaginateListener;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FvfScheduleFragment extends BaseFragment {

    private FragmentSubFvfScheduleBinding binding;
    /**
     * Static, so every instance of this fragment shares it. It is written by the calendar
     * listeners, the filter dialog and filterAndUpdateList. When it falls in the current month and
     * year, filterAndUpdateList filters by it instead of the date that was requested.
     */
    public static LocalDate selectedDate;
    /**
     * Registered in onCreateView. A RESULT_OK from any screen launched through it reloads the
     * first page for the selected calendar date.
     */
    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;
    /**
     * Holds every page fetched for the current date and filter. It is replaced by a new list when
     * a reply arrives while offset is "0". The adapter never receives this list itself, only
     * per-date copies of its items.
     */
    private ArrayList<FvfScheduleModel> mMainList = new ArrayList<>();
    private FvfScheduleAdapter mAdapter;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Sent as "offset". "0" marks a first-page request, which also increments requestGeneration
     * and shows the full-screen loader. After a successful reply it holds the offset the server
     * returned.
     */
    private String offset = "0";
    /**
     * Gate for loading the next page. Set to false when a further page is requested and when any
     * reply arrives, and back to true on a "success" status or a failed call. Any other status
     * stops further paging until something resets it.
     */
    private boolean isScrolling = true;
    /**
     * Incremented when a first page is requested, so replies to earlier requests are ignored.
     */
    private int requestGeneration = 0;
    /**
     * Sent as "filter_status". "0", "1" and "2" match the indexes of allFilterValue (All, Pending,
     * Completed). It starts at "1", so Pending is preselected.
     */
    private String filter_value = "1";
    private CharSequence[] allFilterValue = new CharSequence[]{" All ", " Pending ", " Completed "};
    private AlertDialog filterAlertDialog;

    /**
     * The module id is stored under "module_id" and read back by getModuleID for every request and
     * every launched screen.
     */
    public static FvfScheduleFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        FvfScheduleFragment fragment = new FvfScheduleFragment();
        bundle.putString("module_id", param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubFvfScheduleBinding.inflate(inflater, container, false);
        mDatabaseHelper = new DatabaseHelper(getContext());

        setAdapter();

        // A newly picked date starts paging over from the first page for that date.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDate = date.getDate();
            offset = "0";
            isScrolling = true;
            getMyScheduleData(date.getDate().toString());
        });

        binding.calendarView.setOnMonthChangedListener((view, date) -> {
            // Returning to the current month (month and year) reloads today's date rather than
            // the first day of the month.
            if (date.getMonth() == (CalendarDay.today()).getMonth() && date.getYear() == (CalendarDay.today()).getYear()) {
                offset = "0";
                isScrolling = true;
                // selectedDate keeps the calendar's current selection while the request asks for
                // today. Because that selection is in the current month, filterAndUpdateList then
                // filters by selectedDate.
                selectedDate = binding.calendarView.getSelectedDate().getDate();
                getMyScheduleData(CalendarDay.today().getDate().toString());
            } else {
                selectedDate = date.getDate();
                offset = "0";
                isScrolling = true;
                getMyScheduleData(date.getDate().toString());
            }
        });

        // Today is selected before the first fetch so that getSelectedDate on the next lines
        // returns it. The reply arrives later on the main thread, so selectedDate is already set
        // by the time it is handled.
        binding.calendarView.setDateSelected(CalendarDay.today(), true);

        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
        selectedDate = binding.calendarView.getSelectedDate().getDate();

        // Only the month, not the year, is compared before removing decorators. offset is reset to
        // "0", so the reload counts as a first-page request and makes replies to any earlier
        // request stale.
        onRefreshActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (binding.calendarView.getSelectedDate().getMonth() == CalendarDay.today().getMonth()) {
                            binding.calendarView.removeDecorators();
                        }
                        offset = "0";
                        getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                    }
                });

        setPageListener();

        // The filter icon lives on the toolbar of FormViaFormPagerActivity and is reached through
        // that class's static binding. Each onCreateView replaces the icon's listener with one
        // bound to this instance.
        FormViaFormPagerActivity.binding.toolbar.imgFilterToolbar.setOnClickListener(v -> {
            showFilterDialog();
        });

        return binding.getRoot();
    }

    /**
     * Maps filter_value to the checked index, and any value other than "0" or "1" checks
     * Completed. Choosing the option that is already active only dismisses the dialog. Choosing a
     * different one resets paging, stores the new value, syncs selectedDate with the calendar and
     * fetches the first page. The dialog is kept in a field so the click listener can dismiss it.
     */
    private void showFilterDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setTitle("Filter");
        int filterType = 0;
        if (filter_value.equalsIgnoreCase("0")) {
            filterType = 0;
        } else if (filter_value.equalsIgnoreCase("1")) {
            filterType = 1;
        } else {
            filterType = 2;
        }

        build.setSingleChoiceItems(allFilterValue, filterType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (!filter_value.equalsIgnoreCase("0")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "0";
                            selectedDate = binding.calendarView.getSelectedDate().getDate();
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        }
                        break;
                    case 1:
                        if (!filter_value.equalsIgnoreCase("1")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "1";
                            selectedDate = binding.calendarView.getSelectedDate().getDate();
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        }
                        break;
                    case 2:
                        if (!filter_value.equalsIgnoreCase("2")) {
                            offset = "0";
                            isScrolling = true;
                            filter_value = "2";
                            selectedDate = binding.calendarView.getSelectedDate().getDate();
                            getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                        }
                        break;
                }
                filterAlertDialog.dismiss();
            }
        });

        filterAlertDialog = build.create();
        filterAlertDialog.show();
    }

    @Override
    public void onPause() {
        // Hides the full-screen progress when leaving. A reply that arrives later hides it again
        // through updateList.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    /**
     * Returns "" when there are no arguments. It returns null if the bundle lacks "module_id",
     * since Bundle.getString returns null for a missing key.
     */
    private String getModuleID() {
        String mModuleId = "";
        if (getArguments() != null) {
            mModuleId = getArguments().getString("module_id");
        }
        return mModuleId;
    }

    /**
     * Builds the adapter with three row callbacks, each reading the row's model by position from
     * the adapter's own list.
     */
    private void setAdapter() {
        mAdapter = new FvfScheduleAdapter(getContext(), new IScheduleClickListner() {
            @Override
            public void onItemClick(int pos) {
                FvfScheduleModel model = mAdapter.getList().get(pos);
                CalendarDay date = binding.calendarView.getSelectedDate();
                Date d = null;
                // The selected calendar date is parsed back into a Date so DateUtils.isToday can
                // test it. If parsing fails, d stays null and Pending items never open.
                try {
                    d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.getDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Pending items open only when the selected date is today. Skip and Completed
                // items open only when is_daily_frequency is "1"; otherwise a message is shown.
                // Any other status, or Pending on another day, does nothing, so tapping a Pending
                // row while yesterday is selected has no effect.
                if (model.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.pending)) && d != null && DateUtils.isToday(d.getTime())) {
                    tapOnItem(model);
                } else if (model.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.skip))) {
                    if (model.getIs_daily_frequency().equalsIgnoreCase("1")) {
                        tapOnItem(model);
                    } else {
                        showDialog(getContext(), "Sorry, You have missed this audit.");
                    }
                } else if (model.getScheduleAuditStatus().equalsIgnoreCase(getString(R.string.completed))) {
                    if (model.getIs_daily_frequency().equalsIgnoreCase("1")) {
                        tapOnItem(model);
                    } else {
                        showDialog(getContext(), "You have already done this audit.");
                    }
                }

            }

            @Override
            public void onEditClick(int pos) {
                FvfScheduleModel model = mAdapter.getList().get(pos);
                showDialog(model, pos);
            }

            @Override
            public void onNoPlannedClick(int pos) {
                FvfScheduleModel model = mAdapter.getList().get(pos);
                // Asks for confirmation before sending the mark. Answering "No" only redraws the
                // row at pos.
                AppUtils.showAlertDialog(getContext(), "Are you sure you want to mark as not planned ", "Yes", "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitNotPlanned(model, pos);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAdapter.notifyItemChanged(pos);
                    }
                });

            }
        });
        binding.recyclerSchedule.setAdapter(mAdapter);
        binding.recyclerSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Remark dialog for one row. An empty remark shows a toast and keeps the dialog open.
     * Otherwise the remark is submitted and the dialog closes at once, without waiting for the
     * server.
     */
    private void showDialog(FvfScheduleModel item, int pos) {
        Dialog mCustomDialog = new Dialog(getContext());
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

        mCustomDialog.findViewById(R.id.icClose).setOnClickListener(v -> mCustomDialog.dismiss());

        mCustomDialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(txt.getText().toString())) {
                    showToast("Please enter remark");
                } else {
                    submitScheduleRemark(item, txt.getText().toString(), pos);
                    mCustomDialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the not-planned mark for one schedule interval. On a "success" status with a payload
     * that asks for removal, the row at pos is removed from the adapter's list, together with the
     * first mMainList entry matching schedule id, interval id and schedule date. A payload marked
     * but not removed, or a missing payload, reloads the first page instead.
     */
    private void submitNotPlanned(FvfScheduleModel model, int pos) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("interval_id", model.getIntervalId());
        map.put("is_notplanned_marked", "1");
        map.put("fvf_schedule_id", model.getFvfScheduleId());
        ApiClient.getApiInterface().markNotPlanned(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse<ScheduleNotPlanned>>() {
            @Override
            public void onResponse(Call<BaseResponse<ScheduleNotPlanned>> call, Response<BaseResponse<ScheduleNotPlanned>> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            ScheduleNotPlanned scheduleNotPlanned = response.body().getResponse();
                            if (scheduleNotPlanned != null) {
                                if (scheduleNotPlanned.getIsRemoveSchedule()) {
                                    // Removal is by position, so pos must still point to the same
                                    // row in the adapter's list when the reply arrives.
                                    mAdapter.getList().remove(pos);
                                    for (int i = 0; i < mMainList.size(); i++) {
                                        FvfScheduleModel item = mMainList.get(i);
                                        if (Objects.equals(item.getFvfScheduleId(), model.getFvfScheduleId()) && Objects.equals(item.getIntervalId(), model.getIntervalId()) && Objects.equals(item.getScheduleDate(), model.getScheduleDate())) {
                                            mMainList.remove(i);
                                            break;
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }

                                if (scheduleNotPlanned.getIsNotplannedMarked() && !scheduleNotPlanned.getIsRemoveSchedule()) {
                                    offset = "0";
                                    isScrolling = true;
                                    getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                                }
                            } else {
                                offset = "0";
                                isScrolling = true;
                                getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status opens the session expiry dialog with the
                            // server's message. Any other non-empty status is ignored.
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    } else {
                        // Reached when the body is null or has an empty status; a message is
                        // shown only when there is a body.
                        if (response.body() != null) {
                            showDialog(getContext(), response.body().getMessage());
                        }
                    }
                } else {
                    // Only a 403 is inspected. Its error body is read as JSON, and a "status" of
                    // "invalid" opens the session expiry dialog. Read or parse errors are
                    // swallowed, and other error codes show nothing.
                    if (response.code() == 403) {
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorString);
                            String status = jsonObject.getString("status");
                            if (status.equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(getContext(), jsonObject.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ScheduleNotPlanned>> call, Throwable t) {
                hideLoading();
                // On a network failure the row is redrawn from its unchanged model.
                mAdapter.notifyItemChanged(pos);
            }
        });
    }

    /**
     * Posts a free-text remark for one schedule. On success, the remark is set on the model at pos
     * in the adapter's list and only that row is redrawn. mMainList is not refreshed here.
     */
    private void submitScheduleRemark(FvfScheduleModel model, String remark, int pos) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("fvf_schedule_id", model.getFvfScheduleId());
        map.put("schedule_user_remark", remark);
        ApiClient.getApiInterface().scheduleRemarkSubmit(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mAdapter.getList().get(pos).setSchedule_user_remark(remark);
                            mAdapter.notifyItemChanged(pos);
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(getContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    private void tapOnItem(FvfScheduleModel fvfScheduleModel) {
        // The offline store is queried for unsynced entries for this user and main form. A
        // non-empty result blocks opening the audit.
        if (mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()), fvfScheduleModel.getFvfMainFormId(), "") != null &&
                !mDatabaseHelper.isExistForSynchronizationWithAuditId(AppUtils.getUserID(getContext()), fvfScheduleModel.getFvfMainFormId(), "").isEmpty()) {
            AppUtils.showAlertDialog(getContext(), "You have pending submission in offline mode. Please sync with server.", "Sync Now", getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OfflineActivity is started through the launcher, so a RESULT_OK on return
                    // reloads the schedule. Cancel does nothing.
                    onRefreshActivityResultLauncher.launch(new Intent(getContext(), OfflineActivity.class));
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else {
            // The section list opens only when both isSectionShow and isSectionWiseAudit are true.
            // Otherwise the question audit screen opens directly.
            if (fvfScheduleModel.isSectionShow() && fvfScheduleModel.isSectionWiseAudit()) {
                startActivity(FvfSectionListActivity.getStartIntent(getContext(), getModuleID(),
                        fvfScheduleModel.getFvfMainFormId(), "",
                        "", fvfScheduleModel.getFvfScheduleId(),
                        fvfScheduleModel.getFvf_section_id(), fvfScheduleModel.getFvfMainAuditID(), "0"));

            } else {
                navigateUpToFormViaFormQuestionListActivity(fvfScheduleModel);
            }
        }
    }

    /**
     * Clears the NotFromSection preference first. With no section id, it opens the section list
     * through a plain startActivity, so returning does not reload the list. With a section id, it
     * sets NotFromSection and AutoFill and opens the question audit screen through the launcher.
     */
    private void navigateUpToFvfSectionListActivity(FvfScheduleModel fvfScheduleModel) {
        AppPrefHelper.setNotFromSection(false);
        if (TextUtils.isEmpty(fvfScheduleModel.getFvf_section_id())) {
            startActivity(FvfSectionListActivity.getStartIntent(getContext(), getModuleID(),
                    fvfScheduleModel.getFvfMainFormId(), "",
                    "", fvfScheduleModel.getFvfScheduleId(),
                    fvfScheduleModel.getFvf_section_id(), fvfScheduleModel.getFvfMainAuditID(), "0"));
        } else {
            AppPrefHelper.setNotFromSection(true);
            AppPrefHelper.setAutoFill(true);
            onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(),
                    fvfScheduleModel.getFvfMainFormId(), fvfScheduleModel.getFvf_section_id(), fvfScheduleModel.getFvfMainAuditID(),
                    "", "", "", "",
                    fvfScheduleModel.getFvfScheduleId(), "", "", "",
                    "", "", "", "",
                    "", new AppLabels(), "", "0", "0", "0", "0",
                    "", "0", "", "", ""));
        }
    }

    /**
     * Sets the AutoFill and IsFromSchedule preferences. NotFromSection is set to true only when
     * the item has a section id; otherwise it keeps its previous value. A null or empty resource
     * id is passed as "". The launch goes through the launcher, so a RESULT_OK reloads the list.
     */
    private void navigateUpToFormViaFormQuestionListActivity(FvfScheduleModel fvfScheduleModel) {
        AppPrefHelper.setAutoFill(true);

        if (!TextUtils.isEmpty(fvfScheduleModel.getFvf_section_id())) {
            AppPrefHelper.setNotFromSection(true);
        }

        AppPrefHelper.setIsFromSchedule(true);

        onRefreshActivityResultLauncher.launch(FormViaFormQuestionAuditActivity.getStartAppLabelIntent(getContext(), getModuleID(), fvfScheduleModel.getFvfMainFormId(),
                fvfScheduleModel.getFvf_section_id(), fvfScheduleModel.getFvfMainAuditID(), "", "",
                "", "", fvfScheduleModel.getFvfScheduleId(), "",
                "", (!TextUtils.isEmpty(fvfScheduleModel.getResource_id())) ? fvfScheduleModel.getResource_id() : "",
                "", "", "", "",
                "", new AppLabels(), "", "0", "0", "0",
                "0", "", "0", "", "", ""));
    }

    /**
     * Requests one page for the given date with the current offset and filter. Only a first-page
     * request increments requestGeneration. Each callback compares the generation it captured, so,
     * for example, tapping day 5 and then day 6 gives generations 1 and 2, and the day-5 reply
     * carrying 1 is dropped. Later-page requests reuse the current generation.
     */
    private void getMyScheduleData(String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", AppUtils.getUserID(getContext()));
        map.put("date", date);
        map.put("module_id", getModuleID());
        map.put("offset", offset);
        map.put("filter_status", filter_value);

        if (offset.equalsIgnoreCase("0")) {
            requestGeneration++;
            showViewLoading(binding.llProgress);
        } else {
            binding.progressHorizontal.setVisibility(View.VISIBLE);
        }
        final int generation = requestGeneration;

        ApiClient.getApiInterfaceForImageUpload().getFormScheduleData(AppUtils.getUserAuthToken(getContext()), map).enqueue(new Callback<BaseResponse<ArrayList<FvfScheduleModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<FvfScheduleModel>>> call, Response<BaseResponse<ArrayList<FvfScheduleModel>>> response) {
                if (generation != requestGeneration) return;
                // The field is read at reply time. A reply handled while offset is still "0"
                // starts a fresh mMainList before the new items are added.
                if (offset.equalsIgnoreCase("0")) {
                    mMainList = new ArrayList<>();
                }

                // Cleared before the context check, so a reply that arrives after the fragment is
                // detached still leaves paging stopped.
                isScrolling = false;

                if (getContext() == null) return;

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            isScrolling = true;
                            // The next request sends the server's offset, so a reply carrying 10
                            // makes the following page request send "10".
                            offset = String.valueOf(response.body().getOffset());
                            mMainList.addAll(response.body().getResponse());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                    }
                }
                // Runs for every accepted reply, including error statuses. After an unsuccessful
                // first-page reply, mMainList is empty and the list is cleared.
                updateList(mMainList, date);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<FvfScheduleModel>>> call, Throwable t) {
                if (generation != requestGeneration) return;
                // A failed call shows an empty list but leaves mMainList and offset as they were,
                // and allows paging again.
                isScrolling = true;
                updateList(new ArrayList<>(), date);
            }
        });
    }

    /**
     * Paging is gated only by isScrolling, since isLastPage and isLoading always return false.
     * loadMoreItems clears the flag before fetching, so repeated scroll events send no second
     * request until a reply sets it again. Each page request uses the current offset and the
     * calendar's selected date.
     */
    private void setPageListener() {
        binding.recyclerSchedule.addOnScrollListener(new PaginateListener() {
            @Override
            protected void loadMoreItems() {
                if (isScrolling) {
                    isScrolling = false;
                    getMyScheduleData(binding.calendarView.getSelectedDate().getDate().toString());
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
    }

    /**
     * Both progress indicators are hidden before the context check, so they clear even after the
     * fragment is detached. An empty or null list is handed to the adapter as is. Otherwise the
     * list only chooses the branch, and filterAndUpdateList reads mMainList.
     */
    private void updateList(ArrayList<FvfScheduleModel> list, String date) {
        hideViewLoading(binding.llProgress);
        binding.progressHorizontal.setVisibility(View.GONE);

        if (getContext() == null) return;

        if (list == null || list.isEmpty()) {
            mAdapter.updateList(list);
            mAdapter.notifyDataSetChanged();
        } else {
            filterAndUpdateList(date);
        }
    }

    /**
     * Builds the rows for one date from mMainList. Schedule dates are compared as strings with
     * LocalDate.toString, which is yyyy-MM-dd. For example, if today is requested while
     * selectedDate is the 12th of this month, only items dated the 12th are shown and the 12th
     * stays selected. Matches are added as new FvfScheduleModel objects built from the mMainList
     * items.
     */
    private void filterAndUpdateList(String date) {
        ArrayList<FvfScheduleModel> filteredList = new ArrayList<>();
        // Month and year are compared. Inside the current month, the stored
        // selectedDate wins over the requested date and is reselected on the calendar.
        if (selectedDate != null && selectedDate.getMonth() == CalendarDay.today().getDate().getMonth() && selectedDate.getYear() == CalendarDay.today().getDate().getYear()) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(selectedDate);
            for (FvfScheduleModel item : mMainList) {
                if (item.getScheduleDate().equals(selectedDate.toString())) {
                    filteredList.add(new FvfScheduleModel(item));
                }
            }
        } else {
            for (FvfScheduleModel item : mMainList) {
                if (item.getScheduleDate().equals(date)) {
                    filteredList.add(new FvfScheduleModel(item));
                }
            }
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
            // Outside the current month, the requested date becomes both the calendar selection
            // and selectedDate.
            selectedDate = LocalDate.parse(date);
        }

        mAdapter.updateList(filteredList);
        mAdapter.notifyDataSetChanged();

        // When nothing matches, the calendar selection moves to the requested date. In the
        // current-month branch this can differ from selectedDate, which stays unchanged.
        if (filteredList.size() == 0) {
            binding.calendarView.clearSelection();
            binding.calendarView.setSelectedDate(LocalDate.parse(date));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the blocking loader and any open dialog managed through the base
        // fragment's helpers are closed.
        hideLoading();
        hideDialog();
    }
}
