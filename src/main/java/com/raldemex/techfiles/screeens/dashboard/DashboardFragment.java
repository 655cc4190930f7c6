/*
 * Builds the home dashboard: it loads the user's module list and profile from the API, shows the
 * modules as tiles, and opens the matching module screen when a tile is tapped. Modules appear in
 * one of two layouts, picked from a flag on the modules: grouped by category in a single list, or
 * split by module type into four two-column grids. Tapping a module that is not expired logs a
 * "Module Click" event, stores the module's identity in AppPrefHelper, and then starts an
 * activity. Records and form modules first fetch more data, and the reply decides what opens.
 * Quick-action views mark attendance and open the scanner, notifications, search, observations and
 * task screens through the hosting DashboardActivity.
 */
package com.raldemex.techfiles.screeens.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentDashboardBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.DashboardModuleCategory;
import com.raldemex.techfiles.model.ProfileModel;
import com.raldemex.techfiles.model.Root;
import com.raldemex.techfiles.model.label_name.Label;
import com.raldemex.techfiles.model.product_records.ProductRecordsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.WebViewActivity;
import com.raldemex.techfiles.screeens.assets_management.AssetsManagementActivity;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.screeens.booking.BookingModulePager;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormPagerActivity;
import com.raldemex.techfiles.screeens.manpower_management.ManpowerManagementActivity;
import com.raldemex.techfiles.screeens.material_management.MaterialManagementPagerActivity;
import com.raldemex.techfiles.screeens.mom.MomPagerActivity;
import com.raldemex.techfiles.screeens.my_schedule.MyScheduleFragment;
import com.raldemex.techfiles.screeens.notifications.NotificationPagerActivity;
import com.raldemex.techfiles.screeens.observation.ObservationFragment;
import com.raldemex.techfiles.screeens.performance.PerformanceUpdatedPagerActivity;
import com.raldemex.techfiles.screeens.qr_scanner.QRScannerActivity;
import com.raldemex.techfiles.screeens.question_audit.QuestionWiseAuditPagerActivity;
import com.raldemex.techfiles.screeens.records.ProductRecordPagerActivity;
import com.raldemex.techfiles.screeens.records.ProductRecordsQuestionListActivity;
import com.raldemex.techfiles.screeens.support.SupportFragment;
import com.raldemex.techfiles.screeens.tags.TagPagerActivity;
import com.raldemex.techfiles.screeens.task_by_me.TaskByMeFragment;
import com.raldemex.techfiles.screeens.task_to_me.TaskToMeFragment;
import com.raldemex.techfiles.screeens.training.TrainingVideoActivity;
import com.raldemex.techfiles.screeens.ttat.Ttat_Activity;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.Helper;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by DashboardActivity, because several paths cast getActivity() to it and would
 * throw ClassCastException under any other host. The fragment also acts as the click listener for
 * its own quick-action views.
 */
public class   DashboardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView. The asynchronous callbacks below use it after their requests
     * return, and several of them first check getContext() so they skip work once the fragment is
     * detached.
     */
    private FragmentDashboardBinding binding;
    /**
     * One adapter per section of the ungrouped layout: audit, form_via_form, TTAT, and every other
     * type. updateList fills all four from the same module response.
     */
    private DashboardChildModuleListAdapter mDigitalComplianceAdapter, mDigitalProcessAdapter, mTruckTripAroundTimeAdapter, mOtherAdapter;
    /**
     * Adapter for the grouped layout. Each item is a DashboardModuleCategory that holds its own
     * module list.
     */
    private DashboardCategoryModuleAdapter adapter;


    /**
     * Wires the clicks, sets up the five lists, starts the profile and module requests, selects
     * the dashboard entry in the navigation list, and trims the back stack. The two requests run
     * in parallel, so their replies can arrive in either order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        // All quick-action views share this fragment as their listener, and onClick tells them
        // apart by view id.
        binding.imgMenu.setOnClickListener(this);
        binding.imgSupport.setOnClickListener(this);
        binding.llScanQR.setOnClickListener(this);
        binding.llNotifications.setOnClickListener(this);
        binding.llbAttendance.setOnClickListener(this);
        binding.llMyObservation.setOnClickListener(this);
        binding.llTaskToMe.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        // The handler looks the tapped position up in the adapter's current list, so it resolves
        // against whatever updateList last installed.
        mDigitalComplianceAdapter = new DashboardChildModuleListAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                onTapOnDigitalCompliance(mDigitalComplianceAdapter.getList().get(pos));
            }
        });
        // Nested scrolling is turned off, so scroll gestures go to the parent instead of being
        // handled by this grid.
        binding.rvDigitalCompliance.setNestedScrollingEnabled(false);
        // Two tiles per row. The other three sections repeat this same setup.
        binding.rvDigitalCompliance.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvDigitalCompliance.setAdapter(mDigitalComplianceAdapter);
        mDigitalProcessAdapter = new DashboardChildModuleListAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                onTapDigitalProcess(mDigitalProcessAdapter.getList().get(pos));
            }
        });
        binding.rvDigitalProcess.setNestedScrollingEnabled(false);
        binding.rvDigitalProcess.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvDigitalProcess.setAdapter(mDigitalProcessAdapter);
        mTruckTripAroundTimeAdapter = new DashboardChildModuleListAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                onTapTruckTrip(mTruckTripAroundTimeAdapter.getList().get(pos));
            }
        });
        binding.rvTruckTripAroundTime.setNestedScrollingEnabled(false);
        binding.rvTruckTripAroundTime.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvTruckTripAroundTime.setAdapter(mTruckTripAroundTimeAdapter);
        mOtherAdapter = new DashboardChildModuleListAdapter(getContext(), new IClickListener() {
            @Override
            public void onItemClick(int pos) {
                onTapOnOtherModuleItem(mOtherAdapter.getList().get(pos));
            }
        });
        binding.rvOther.setNestedScrollingEnabled(false);
        binding.rvOther.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvOther.setAdapter(mOtherAdapter);

        // The category adapter reports a (group, child) pair: group indexes the sorted category
        // list, and child indexes the module inside that category.
        adapter = new DashboardCategoryModuleAdapter(getContext(), new DashboardCategoryModuleAdapter.IClickListener() {
            @Override
            public void onChildItemClick(int groupPosition, int childPosition) {
                Root model = adapter.getList().get(groupPosition).getModuleList().get(childPosition);
                // Expired modules never reach the handlers from this path. The handlers repeat the
                // same check because grid taps call them directly.
                if (!model.isModuleExpire()) {
                    // Routes by module type using the same tests, in the same order, as
                    // updateList's ungrouped split, so a module opens the same screen in either
                    // layout. The comparison ignores case, so "ttat" also matches "TTAT".
                    if (model.getModuleType().equalsIgnoreCase("audit")) {
                        onTapOnDigitalCompliance(model);
                    } else if (model.getModuleType().equalsIgnoreCase("form_via_form")) {
                        onTapDigitalProcess(model);
                    } else if (model.getModuleType().equalsIgnoreCase("TTAT")) {
                        onTapTruckTrip(model);
                    } else {
                        onTapOnOtherModuleItem(model);
                    }
                } else {
                    // Shows the server's expiry text when it is present; otherwise it builds a
                    // message from the name. For example, a module named "Stores" with an empty
                    // message shows "Stores is expire.". The only button just closes the dialog.
                    AppUtils.showAlertDialog(getContext(), !TextUtils.isEmpty(model.getModule_expire_msg()) ? model.getModule_expire_msg() : model.getModuleName() + " is expire.", "Ok", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {                    //Do nothing
                        }
                    }, null);
                }
            }
        });
        binding.rvCategory.setNestedScrollingEnabled(false);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCategory.setAdapter(adapter);
        // Both requests return through callbacks. The profile reply may switch the attendance
        // button to its present state before or after the tiles load.
        getProfileData();
        // onStart also calls this, so on first creation the module list is requested from both
        // places.
        getHomeModuleList();
        ((DashboardActivity) getActivity()).updateNavigationList(0);
        // Pops the back-stack entry at index 1 and every entry above it, which leaves only the
        // first entry beneath the dashboard. When the stack has fewer than two entries,
        // getBackStackEntryAt throws and the empty catch leaves the stack unchanged.
        try {
            FragmentManager fragmentManager = ((DashboardActivity) getActivity()).getSupportFragmentManager();
            int id = fragmentManager.getBackStackEntryAt(1).getId();
            fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    /**
     * Opens the audit check-sheet pager. For a live module it logs the click and stores the type,
     * name, id, selected tab and selected page in AppPrefHelper. It then starts the activity,
     * passing the module's isIOTTab flag. An expired module only gets the expiry dialog.
     */
    private void onTapOnDigitalCompliance(Root model) {
        if (!model.isModuleExpire()) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            // getMixpanel may return null, which is why tracking is guarded below.
            MixpanelAPI mixpanel = ((BaseApplication) requireActivity().getApplication()).getMixpanel();
            JSONObject props = new JSONObject();
            // Any exception while filling the properties is swallowed, so the event is still
            // tracked with whatever keys were added before the failure.
            try {
                props.put("Module Name", model.getModuleName());
                props.put("Module Id", model.getModuleId());
                props.put("User Id", AppUtils.getUserID(getContext()));
                props.put("Config Url", AppPrefHelper.getBaseUrl());
            } catch (Exception e) {

            }
            if (mixpanel != null) {
                mixpanel.track("Module Click", props);
            }
            // These preference writes all happen before startActivity, so the current module is
            // already stored when the new screen starts.
            AppPrefHelper.saveModuleType(model.getModuleType());
            AppPrefHelper.saveModuleName(model.getModuleName());
            AppPrefHelper.saveModuleId(model.getModuleId());
            AppPrefHelper.saveModuleSelectedId(model.getSelected_tab_id());
            AppPrefHelper.saveSelectedPageId(model.getSelected_page_id());
            startActivity(CheckSheetPagerActivity.getStartActivity(getContext(), model.getModuleId(), model.getModuleType(), model.isIOTTab()));
        } else {
            AppUtils.showAlertDialog(getContext(), !TextUtils.isEmpty(model.getModule_expire_msg()) ? model.getModule_expire_msg() : model.getModuleName() + " is expire.", "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                    //Do nothing
                }
            }, null);
        }
    }

    /**
     * Form modules need their labels first. A live module goes to getFormViaModuleLabels, which
     * logs the click, saves the preferences and opens the form pager only after a successful
     * reply. Nothing is logged here.
     */
    private void onTapDigitalProcess(Root model) {
        if (!model.isModuleExpire()) {
            getFormViaModuleLabels(model);
        } else {
            AppUtils.showAlertDialog(getContext(), !TextUtils.isEmpty(model.getModule_expire_msg()) ? model.getModule_expire_msg() : model.getModuleName() + " is expire.", "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                    //Do nothing
                }
            }, null);
        }
    }

    /**
     * Uses the same logging and preference steps as the audit handler, then opens the TTAT screen
     * with the module id and name.
     */
    private void onTapTruckTrip(Root model) {
        if (!model.isModuleExpire()) {
            MixpanelAPI mixpanel = ((BaseApplication) requireActivity().getApplication()).getMixpanel();
            JSONObject props = new JSONObject();
            try {
                props.put("Module Name", model.getModuleName());
                props.put("Module Id", model.getModuleId());
                props.put("User Id", AppUtils.getUserID(getContext()));
                props.put("Config Url", AppPrefHelper.getBaseUrl());
            } catch (Exception e) {

            }
            if (mixpanel != null) {
                mixpanel.track("Module Click", props);
            }
            AppPrefHelper.saveModuleType(model.getModuleType());
            AppPrefHelper.saveModuleName(model.getModuleName());
            AppPrefHelper.saveModuleId(model.getModuleId());
            AppPrefHelper.saveModuleSelectedId(model.getSelected_tab_id());
            AppPrefHelper.saveSelectedPageId(model.getSelected_page_id());
            startActivity(Ttat_Activity.getStartIntent(getContext(), model.getModuleId(), model.getModuleName()));
        } else {
            AppUtils.showAlertDialog(getContext(), !TextUtils.isEmpty(model.getModule_expire_msg()) ? model.getModule_expire_msg() : model.getModuleName() + " is expire.", "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                    //Do nothing
                }
            }, null);
        }
    }

    /**
     * Handles every module type outside the three fixed sections. Besides the shared steps, it
     * also writes Helper.Module_ID, the area and resource labels, and the module's app labels,
     * then picks the screen by module type. A type that matches no branch still has its
     * preferences saved and its click logged, but nothing opens.
     */
    private void onTapOnOtherModuleItem(Root model) {
        if (!model.isModuleExpire()) {
            // A static field; among the tap handlers here, only this one writes it.
            Helper.Module_ID = model.getModuleId();
            MixpanelAPI mixpanel = ((BaseApplication) requireActivity().getApplication()).getMixpanel();
            JSONObject props = new JSONObject();
            try {
                props.put("Module Name", model.getModuleName());
                props.put("Module Id", model.getModuleId());
                props.put("User Id", AppUtils.getUserID(getContext()));
                props.put("Config Url", AppPrefHelper.getBaseUrl());
            } catch (Exception e) {

            }
            if (mixpanel != null) {
                mixpanel.track("Module Click", props);
            }
            AppPrefHelper.saveAreaLable(model.getAreaLabel());
            AppPrefHelper.saveResourceLable(model.getResourceLabel());
            AppPrefHelper.saveModuleType(model.getModuleType());
            AppPrefHelper.saveModuleName(model.getModuleName());
            AppPrefHelper.saveModuleId(model.getModuleId());
            AppPrefHelper.saveModuleSelectedId(model.getSelected_tab_id());
            // App labels are stored as a Gson JSON string, so anything reading this preference
            // must parse it back.
            AppPrefHelper.saveModuleAppLabel(new Gson().toJson(model.getAppLabels()));
            AppPrefHelper.saveSelectedPageId(model.getSelected_page_id());

            // Types are tested top to bottom without regard to case, and the first match wins.
            if (model.getModuleType().equalsIgnoreCase("things_connect_performance")) {
                startActivity(PerformanceUpdatedPagerActivity.getStartActivity(getContext(), model.getModuleId(), model.getModuleType(), model.getModuleName()));
            } else if (model.getModuleType().equalsIgnoreCase("audit")) {
            } else if (model.getModuleType().equalsIgnoreCase("mom")) {
                startActivity(MomPagerActivity.getStartActivity(getContext(), model.getModuleId(), model.getModuleType()));
            } else if (model.getModuleType().equalsIgnoreCase("tags")) {
                startActivity(TagPagerActivity.getStartActivity(getContext(), model.getModuleId(), model.getModuleName(), model.getModuleType()));
            } else if (model.getModuleType().equalsIgnoreCase("material_management")) {
                startActivity(MaterialManagementPagerActivity.getStartIntent(getContext(), model.getModuleId(), model.getModuleType(), "1", model.getAppLabels()));
            } else if (model.getModuleType().equalsIgnoreCase("training_videos")) {
                startActivity(TrainingVideoActivity.getStartActivity(getContext(), model.getModuleId(), model.getModuleType()));
            } else if (model.getModuleType().equalsIgnoreCase("man_power_management")) {
                startActivity(ManpowerManagementActivity.getStartIntent(getContext(), model.getModuleId()));
            } else if (model.getModuleType().equalsIgnoreCase("records")) {
                // The destination for a records module depends on a server lookup, so
                // getProductRecords picks the screen instead of this branch.
                getProductRecords(model.getModuleId(), model.getModuleType());
            } else if (model.getModuleType().equalsIgnoreCase("assets_management")) {
                startActivity(AssetsManagementActivity.getStartIntent(getContext(), "", model.getModuleId(), model.getModuleType(), new ArrayList<>()));
            } else if (model.getModuleType().equalsIgnoreCase("question_audit")) {
                startActivity(QuestionWiseAuditPagerActivity.getStartIntent(getContext(), model.getModuleId(), model.getModuleName(), model.getModuleType()));
            } else if (model.getModuleType().equalsIgnoreCase("form_via_form")) {
                // A form_via_form module that reaches this handler also fetches its labels first,
                // as onTapDigitalProcess does.
                getFormViaModuleLabels(model);
            } else if (model.getModuleType().equalsIgnoreCase("facility_reservations")) {
                startActivity(BookingModulePager.getStartIntent(getContext(), model.getModuleId(), model.getModuleType(), model.getModuleName(), model.getSelected_tab_id()));
            }
        } else {
            AppUtils.showAlertDialog(getContext(), !TextUtils.isEmpty(model.getModule_expire_msg()) ? model.getModule_expire_msg() : model.getModuleName() + " is expire.", "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {                    //Do nothing
                }
            }, null);
        }

    }

    /**
     * Fetches a module's record check sheets and passes the list to updateRecordsList, which also
     * hides the loader shown here. The list stays empty unless the status is "success". An empty
     * status shows the server message, and "invalid" shows the session-expiry dialog.
     */
    private void getProductRecords(String moduleId, String moduleType) {
        showLoading();
        Call<BaseResponse<ArrayList<ProductRecordsModel>>> productRecordsCall = ApiClient.getApiInterface().getProductRecordsModel(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), moduleId);
        productRecordsCall.enqueue(new Callback<BaseResponse<ArrayList<ProductRecordsModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Response<BaseResponse<ArrayList<ProductRecordsModel>>> response) {
                ArrayList<ProductRecordsModel> list = new ArrayList<>();
                // A non-2xx reply or a missing body leaves the list empty, so no screen opens.
                if (response.isSuccessful() && response.body() != null) {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                // Called on every response path, so the loader always closes.
                updateRecordsList(list, moduleId, moduleType);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<ProductRecordsModel>>> call, Throwable t) {
                // A network failure is handled like an empty list: the loader closes, no screen
                // opens, and no message is shown.
                updateRecordsList(new ArrayList<>(), moduleId, moduleType);
            }
        });
    }

    /**
     * Picks the destination by record count. Exactly one record skips the picker and opens that
     * check sheet's question list, passing its id, name and isAreaResource flag. Two or more
     * records open the pager with the whole list. A null or empty list only hides the loader.
     */
    private void updateRecordsList(ArrayList<ProductRecordsModel> list, String moduleId, String moduleType) {
        hideLoading();
        if (list != null && !list.isEmpty()) {
            if (list.size() == 1) {
                ProductRecordsModel prm = list.get(0);
                startActivity(ProductRecordsQuestionListActivity.getStartIntent(getContext(), moduleId, moduleType, prm.getChecksheetId(), prm.getChecksheetName(), prm.isAreaResource()));
            } else {
                startActivity(ProductRecordPagerActivity.getStartIntent(getContext(), moduleId, moduleType, list));
            }
        }
    }

    /**
     * Shows the four section loaders on every resume. onStart runs before this and starts
     * getHomeModuleList, and that request's reply calls updateList, which hides the loaders again.
     */
    @Override
    public void onResume() {
        super.onResume();
        showViewLoading(binding.llProgress);
        showViewLoading(binding.llProgress2);
        showViewLoading(binding.llProgress3);
        showViewLoading(binding.llProgress4);
    }

    /**
     * Hides the four loaders that onResume showed, before the superclass pause runs.
     */
    @Override
    public void onPause() {
        hideViewLoading(binding.llProgress);
        hideViewLoading(binding.llProgress2);
        hideViewLoading(binding.llProgress3);
        hideViewLoading(binding.llProgress4);
        super.onPause();
    }

    /**
     * Dispatches by comparing the clicked view's id with each bound view's id. A view not listed
     * here is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.imgMenu.getId()) {
            if (getActivity() == null) {
                return;
            }
            ((DashboardActivity) getActivity()).openCloseDrawer();
        } else if (v.getId() == binding.imgSupport.getId()) {
            // Opens support inside the host and passes -1 to updateNavigationList, where
            // onCreateView passes 0 for the dashboard itself.
            if (getActivity() == null) {
                return;
            }
            ((DashboardActivity) getActivity()).openFragment(new SupportFragment());
            ((DashboardActivity) getActivity()).updateNavigationList(-1);
        } else if (v.getId() == binding.llScanQR.getId()) {
            navigateToQRScanner();
        } else if (v.getId() == binding.llNotifications.getId()) {
            navigateToNotifications();
        } else if (v.getId() == binding.llbAttendance.getId()) {
            // Sends attendance to the server. The button changes only after a successful reply.
            sendAttendanceData();
        } else if (v.getId() == binding.llMyObservation.getId()) {
            navigateToMyObservations();
        } else if (v.getId() == binding.llTaskToMe.getId()) {
            navigateToTaskToMe();
        } else if (v.getId() == binding.llSearch.getId()) {
            navigateToSearch();
        }
    }


    private void navigateToPerformance() {
    }

    private void navigateToCBM() {
        // Opens a fixed report page in WebViewActivity, titled with the cbm string resource.
        startActivity(WebViewActivity.getStartIntent(getContext(), getString(R.string.cbm), "https://qa.reports.example/xplot/admin/dashboard_report/url?dashboard_url=1608391006"));
    }

    private void navigateToNotifications() {
        startActivity(NotificationPagerActivity.getStartIntent(getContext()));
    }

    private void navigateToSearch() {
        startActivity(SearchModuleActivity.getStartIntent(getContext()));
    }


    private void navigateToQRScanner() {
        // The flag is sent as the string "false", not as a boolean, so the scanner has to read it
        // as a string extra.
        startActivity(new Intent(getActivity(), QRScannerActivity.class).putExtra("isFromQuestionList", "false"));
    }

    private void navigateToMyObservations() {
        // Like the other fragment navigations, this does nothing once the fragment is detached;
        // otherwise it asks DashboardActivity to show the new fragment.
        if (getActivity() == null) {
            return;
        }
        Fragment frag = new ObservationFragment();
        ((DashboardActivity) getActivity()).openFragment(frag);
    }

    private void navigateToMySchedule() {
        if (getActivity() == null) {
            return;
        }
        Fragment frag = new MyScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("schedule_back", true);
        frag.setArguments(bundle);
        ((DashboardActivity) getActivity()).openFragment(frag);
    }

    private void navigateToTaskToMe() {
        if (getActivity() == null) {
            return;
        }
        Fragment frag = new TaskToMeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("task_to_me", true);
        frag.setArguments(bundle);
        ((DashboardActivity) getActivity()).openFragment(frag);
    }

    private void navigateToTaskByMe() {
        if (getActivity() == null) {
            return;
        }
        Fragment frag = new TaskByMeFragment();
        ((DashboardActivity) getActivity()).openFragment(frag);
    }

    private void navigateTollApproval() {
    }

    /**
     * Sends attendance for the current user. A "success" status switches the button through
     * setAttendance, and "invalid" shows the session-expiry dialog. Any other status, a non-2xx
     * reply or a network failure only hides the loader.
     */
    private void sendAttendanceData() {
        showLoading();
        Call<BaseResponse> call = ApiClient.getApiInterface().getAttendance(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        if ("success".equalsIgnoreCase(response.body().getStatus())) {
                            setAttendance();
                        } else if ("invalid".equalsIgnoreCase(response.body().getStatus())) {
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Turns the attendance button into a disabled "Present" badge: the tick is shown, the
     * background takes the filled colour, and the text turns white. A disabled view gets no
     * clicks, so attendance cannot be sent twice from this screen. Both the attendance reply and
     * the profile reply reach this method, and the context check stops it once the fragment is
     * detached.
     */
    private void setAttendance() {
        if (getContext() == null) {
            return;
        }
        binding.ivAttendance.setVisibility(View.VISIBLE);
        binding.llbAttendance.setEnabled(false);
        binding.llbAttendance.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.filled_attendance));
        binding.tvAttendance.setText("Present");
        binding.tvAttendance.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Requests the user's module list and passes the result to updateList, which hides the four
     * loaders shown here. A "success" status supplies the list. An empty status shows the server
     * message and "invalid" shows the session-expiry dialog; in both cases updateList runs with an
     * empty list and hides every section.
     */
    private void getHomeModuleList() {
        showViewLoading(binding.llProgress);
        showViewLoading(binding.llProgress2);
        showViewLoading(binding.llProgress3);
        showViewLoading(binding.llProgress4);
        Call<BaseResponse<ArrayList<Root>>> call = ApiClient.getApiInterface().getModulesList(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()));
        call.enqueue(new Callback<BaseResponse<ArrayList<Root>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<Root>>> call, Response<BaseResponse<ArrayList<Root>>> response) {
                ArrayList<Root> list = new ArrayList<>();
                // Returns before updateList when the fragment is detached, so a dead view is left
                // untouched.
                if (getContext() == null) {
                    return;
                }

                // There is no isSuccessful check here. Retrofit gives a null body for a non-2xx
                // reply, so that case falls through to updateList with the empty list.
                if (response.body() != null)
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<Root>>> call, Throwable t) {
                // The failure path skips the context check, but updateList makes its own check
                // right after hiding the loaders.
                updateList(new ArrayList<>());
            }
        });
    }

    /**
     * Shows the modules in one of two layouts and hides the other. The per-module flag, checked
     * first, chooses the layout.
     */
    private void updateList(ArrayList<Root> list) {
        hideViewLoading(binding.llProgress);
        hideViewLoading(binding.llProgress2);
        hideViewLoading(binding.llProgress3);
        hideViewLoading(binding.llProgress4);
        if (getContext() == null) {
            return;
        }
        // The grouped layout is used if at least one module has the flag set. Once the value is
        // true it is no longer overwritten, so later false values cannot reset it. An empty list
        // leaves it false, which selects the ungrouped layout with all sections hidden.
        boolean isCategoryWiseShow = false;
        for (Root model : list) {
            if (!isCategoryWiseShow) {
                isCategoryWiseShow = model.isModuleCategoryWiseShow();
            }
        }
        if (isCategoryWiseShow) {
            binding.llOldView.setVisibility(View.GONE);
            binding.llNewView.setVisibility(View.VISIBLE);
            // Builds one category per distinct category id, comparing ids without regard to case
            // and keeping first-seen order. Each category takes its name from the first module
            // with that id. For example, modules with ids "2", "10" and "2" yield categories "2"
            // then "10".
            ArrayList<DashboardModuleCategory> mCategoryList = new ArrayList<>();
            for (Root model : list) {
                if (mCategoryList.isEmpty()) {
                    DashboardModuleCategory category = new DashboardModuleCategory();
                    category.setModuleSectionName(model.getModule_category());
                    category.setModuleCategoryId(model.getModule_category_id());
                    mCategoryList.add(category);
                } else {
                    boolean isAdd = false;
                    for (DashboardModuleCategory category : mCategoryList) {
                        if (category.getModuleCategoryId().equalsIgnoreCase(model.getModule_category_id())) {
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        DashboardModuleCategory category = new DashboardModuleCategory();
                        category.setModuleSectionName(model.getModule_category());
                        category.setModuleCategoryId(model.getModule_category_id());
                        mCategoryList.add(category);
                    }
                }
            }
            // For each category, scans the whole module list again and keeps the modules whose id
            // matches without regard to case, in response order.
            for (DashboardModuleCategory category : mCategoryList) {
                ArrayList<Root> moduleList = new ArrayList<>();
                for (Root model : list) {
                    if (category.getModuleCategoryId().equalsIgnoreCase(model.getModule_category_id())) {
                        moduleList.add(model);
                    }
                }
                category.setModuleList(moduleList);
            }
            if (!mCategoryList.isEmpty()) {
                // Categories are first collected in first-seen order, then sorted by ID in
                // descending order, as numbers when both IDs are numeric and as text otherwise.
                // For example, IDs "2", "10" and "3" end up as "10", "3", "2". An empty ID compares
                // equal to any other ID, so it does not move relative to its neighbours.
                Collections.sort(mCategoryList, new Comparator<DashboardModuleCategory>() {
                    @Override
                    public int compare(DashboardModuleCategory c1, DashboardModuleCategory c2) {
                        if (TextUtils.isEmpty(c1.getModuleCategoryId()) || TextUtils.isEmpty(c2.getModuleCategoryId())) {
                            // If either ID is empty, consider them equal for sorting
                            return 0;
                        }
                        // Compare category IDs in descending order
                        try {
                            return Double.compare(Double.parseDouble(c2.getModuleCategoryId().trim()), Double.parseDouble(c1.getModuleCategoryId().trim()));
                        } catch (NumberFormatException e) {
                            // Reached when either id fails to parse as a number, giving plain
                            // String order reversed. For example, "5" against "abc" puts "abc"
                            // first, because 'a' sorts after '5'.
                            return c2.getModuleCategoryId().compareTo(c1.getModuleCategoryId());
                        }
                    }
                });
            }
            // The adapter gets the sorted list, and notifyDataSetChanged rebinds every row.
            adapter.updateList(mCategoryList);
            adapter.notifyDataSetChanged();
        } else {
            // Ungrouped layout: splits the modules into four sections by type, using the same
            // tests and order as the category click handler, with any unmatched type going to the
            // last section.
            binding.llOldView.setVisibility(View.VISIBLE);
            binding.llNewView.setVisibility(View.GONE);
            ArrayList<Root> mDigitalComplianceList = new ArrayList<>();
            ArrayList<Root> mDigitalProcessList = new ArrayList<>();
            ArrayList<Root> mTruckTripAroundTimeList = new ArrayList<>();
            ArrayList<Root> mOtherList = new ArrayList<>();
            for (Root model : list) {
                if (model.getModuleType().equalsIgnoreCase("audit")) {
                    mDigitalComplianceList.add(model);
                } else if (model.getModuleType().equalsIgnoreCase("form_via_form")) {
                    mDigitalProcessList.add(model);
                } else if (model.getModuleType().equalsIgnoreCase("TTAT")) {
                    mTruckTripAroundTimeList.add(model);
                } else {
                    mOtherList.add(model);
                }
            }
            // Each section's title, divider and frame are set to GONE when its list is empty, so
            // an empty section takes no space in the layout.
            binding.tvDigitalCompliance.setVisibility(mDigitalComplianceList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.viewDigitalCompliance.setVisibility(mDigitalComplianceList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.flDigitalCompliance.setVisibility(mDigitalComplianceList.isEmpty() ? View.GONE : View.VISIBLE);
            mDigitalComplianceAdapter.updateList(mDigitalComplianceList);
            mDigitalComplianceAdapter.notifyDataSetChanged();
            binding.tvDigitalProcess.setVisibility(mDigitalProcessList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.viewDigitalProcess.setVisibility(mDigitalProcessList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.flDigitalProcess.setVisibility(mDigitalProcessList.isEmpty() ? View.GONE : View.VISIBLE);
            mDigitalProcessAdapter.updateList(mDigitalProcessList);
            mDigitalProcessAdapter.notifyDataSetChanged();
            binding.tvTruckTripAroundTime.setVisibility(mTruckTripAroundTimeList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.viewTruckTripAroundTime.setVisibility(mTruckTripAroundTimeList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.flTruckTripAroundTime.setVisibility(mTruckTripAroundTimeList.isEmpty() ? View.GONE : View.VISIBLE);
            mTruckTripAroundTimeAdapter.updateList(mTruckTripAroundTimeList);
            mTruckTripAroundTimeAdapter.notifyDataSetChanged();
            binding.tvOther.setVisibility(mOtherList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.viewOther.setVisibility(mOtherList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.flOther.setVisibility(mOtherList.isEmpty() ? View.GONE : View.VISIBLE);
            mOtherAdapter.updateList(mOtherList);
            mOtherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the profile only to learn the attendance state, since updateUserData reads nothing
     * else from it. A network failure is ignored, and an empty or "invalid" status shows the
     * matching dialog.
     */
    private void getProfileData() {
        Call<BaseResponse<ProfileModel>> call = ApiClient.getApiInterface().fetchProfileData(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()));
        call.enqueue(new Callback<BaseResponse<ProfileModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<ProfileModel>> call, Response<BaseResponse<ProfileModel>> response) {
                ProfileModel model;
                if (response.body() != null)
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(getContext(), response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        model = response.body().getResponse();
                        updateUserData(model);
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
            }

            @Override
            public void onFailure(Call<BaseResponse<ProfileModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Switches to the present state when the profile says the user is already marked present;
     * otherwise the button keeps its layout default.
     */
    private void updateUserData(ProfileModel model) {
        if (model.isPresent()) {
            setAttendance();
        }
    }

    /**
     * Fills a pie chart with five fixed slices of values 2 to 6 and a custom legend placed at the
     * bottom centre, laid out horizontally with word wrap. Slice values are not drawn, and the
     * chart description is turned off.
     */
    private void checkSheetWiseAuditPieChart(PieChart pieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            entries.add(new PieEntry(i + 2, i));
        }
        pieChart.setExtraOffsets(0, 0, 0, 0);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        ArrayList<LegendEntry> legendEntries = new ArrayList<>();

        ArrayList<Integer> colorIds = new ArrayList<>();
        colorIds.add(R.color.new_pie1);
        colorIds.add(R.color.new_pie2);
        colorIds.add(R.color.new_pie3);
        colorIds.add(R.color.new_pie4);
        colorIds.add(R.color.new_pie5);
        colorIds.add(R.color.new_pie6);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            LegendEntry entry = new LegendEntry();
            // Colours come from six resource ids picked by i % 6, so the five slices use the first
            // five ids. Each legend label reads like "Test0" with a line break and "[10]", running
            // up to "Test4" and "[14]".
            int colorId = colorIds.get(i % colorIds.size());
            entry.label = String.format("%s \n[%s]", "Test" + i, i + 10);
            entry.formColor = ContextCompat.getColor(getContext(), colorId);
            colors.add(ContextCompat.getColor(getContext(), colorId));
            legendEntries.add(entry);
        }

        legend.setCustom(legendEntries);

        legend.setTextSize(10f);
        pieChart.getLegend().setWordWrapEnabled(true);
        PieDataSet dataSet = new PieDataSet(entries, "Title");
        PieData data = new PieData(dataSet);
        data.setValueTextSize(12f);
        data.setDrawValues(false);
        dataSet.setColors(colors);
        pieChart.getDescription().setEnabled(false);
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * Runs on every start, including when the user returns from a module screen, so the tile list
     * is fetched again each time the dashboard becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        getHomeModuleList();
    }

    /**
     * Fetches the form module's labels through the base class's callRetrofit and opens the form
     * pager only after a "success" status. On success it stores the labels as JSON, logs the click
     * and saves the module preferences. It also empties every stored filter string and sets the
     * first-launch and scan-back flags before starting the pager. Unlike the other tap handlers,
     * this method is public.
     */
    public void getFormViaModuleLabels(Root root) {
        showLoading();
        callRetrofit(getContext(), ApiClient.getApiInterface().getLabels(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), root.getModuleId()), new ApiResponseReturn<BaseResponse<Label>>() {

            @Override
            public void onApiResponseSuccess(Response<BaseResponse<Label>> response) {
                hideLoading();
                Label label;
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            label = response.body().getResponse();
                            String labelJson = new Gson().toJson(label);
                            AppPrefHelper.saveNewModuleAppLabel("");
                            AppPrefHelper.saveNewModuleAppLabel(labelJson);
                            // Mixpanel event and storing app labels
                            MixpanelAPI mixpanel = ((BaseApplication) requireActivity().getApplication()).getMixpanel();
                            JSONObject props = new JSONObject();
                            try {
                                props.put("Module Name", root.getModuleName());
                                props.put("Module Id", root.getModuleId());
                                props.put("User Id", AppUtils.getUserID(getContext()));
                                props.put("Config Url", AppPrefHelper.getBaseUrl());
                            } catch (Exception e) {

                            }
                            if (mixpanel != null) {
                                mixpanel.track("Module Click", props);
                            }
                            AppPrefHelper.saveModuleType(root.getModuleType());
                            AppPrefHelper.saveModuleName(root.getModuleName());
                            AppPrefHelper.saveModuleId(root.getModuleId());
                            AppPrefHelper.saveModuleSelectedId(root.getSelected_tab_id());
                            AppPrefHelper.saveSelectedPageId(root.getSelected_page_id());
                            AppPrefHelper.saveModuleAppLabel(new Gson().toJson(root.getAppLabels()));
                            // The flags and filter strings are reset before startActivity, so the
                            // pager starts with these cleared values already stored.
                            AppPrefHelper.setFirstTimeLaunchForm(true);
                            AppPrefHelper.setScanBack(false);
                            AppPrefHelper.saveFilterData("");
                            AppPrefHelper.saveNcFilterData("");
                            AppPrefHelper.saveNewNcFilterData("");
                            AppPrefHelper.saveNcAuditApprovalFilterData("");
                            AppPrefHelper.saveSubFilterData("");
                            AppPrefHelper.saveSecondaryFilterData("");
                            AppPrefHelper.saveAuditApprovalFilterData("");
                            AppPrefHelper.saveNcApprovalFilterData("");
                            AppPrefHelper.saveAuditApprovalFilterData("");
                            startActivity(FormViaFormPagerActivity.getStartIntent(getContext(), root.getModuleId(), root.getModuleType(), root.getModuleName(), root.getSelected_tab_id(), root.getAppLabels(), "0"));
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            // An "invalid" status shows the session-expiry dialog. Any other
                            // status, or a non-2xx reply, only closes the loader.
                            sessionExpireDialog(getContext(), response.body().getMessage());
                        }
                }
            }

            // On failure the loader closes and the stored label JSON is emptied, so labels saved
            // for an earlier module do not remain.
            @Override
            public void onApiResponseFailed(Response<BaseResponse<Label>> response) {
                hideLoading();
                AppPrefHelper.saveNewModuleAppLabel("");
            }
        });
    }

    /**
     * Closes any loader or dialog still showing, which a pending request or its reply may have
     * opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
