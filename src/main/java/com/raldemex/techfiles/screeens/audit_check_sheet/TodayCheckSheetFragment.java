/*
 * Shows today's scheduled checksheets for one module in a searchable list and opens the one the
 * user taps. Creating the view builds the adapter, loads the schedule and registers a result
 * launcher. getMyScheduleData posts the user and module IDs, and both of its callbacks end in
 * updateList, which switches between the list and the no-record view. Coming back from the
 * question list with RESULT_OK loads the schedule again.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentTodayChecksheetBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.schedule.MyScheduleData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayCheckSheetFragment extends BaseFragment {
    private FragmentTodayChecksheetBinding binding;
    private TodayCheckSheetAdapter adapter;

    /**
     * Both values go into the arguments bundle, so they survive the fragment being recreated;
     * getModuleID reads "module_id" back for every request and every screen it opens.
     */
    public static TodayCheckSheetFragment newInstance(String moduleID, String moduleType) {
        TodayCheckSheetFragment fragment = new TodayCheckSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleID);
        bundle.putString("EXTRA_MODULE_TYPE", moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTodayChecksheetBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.searchviewChecksheet.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    // Filtering uses the trimmed text, so a query typed with surrounding spaces
                    // matches the same rows as without them.
                    adapter.getFilter().filter(newText.trim());
                }
                return false;
            }
        });

        // Stays hidden until updateList receives a non-empty list, since there is nothing to
        // search before that.
        binding.searchviewChecksheet.setVisibility(View.GONE);

        adapter = new TodayCheckSheetAdapter(getContext(), position -> {
            // The position indexes the adapter's own list, so the tapped row is looked up in
            // exactly what the adapter currently holds.
            final MyScheduleData myScheduleData = adapter.getList().get(position);
            // Resets the shared static AppUtils values before either screen starts, and both
            // screens are also given an empty audit unique ID.
            AppUtils.IS_FROM_DRAFT_INSERT = false;
            AppUtils.AUDIT_UNIQUE_ID_INSERT = "";
            // Only a value of "1", in any case, takes the section-wise path; it uses plain
            // startActivity, so coming back from that screen does not reload the schedule.
            if (myScheduleData.getIsSectionWiseAudit().equalsIgnoreCase("1")) {
                startActivity(new Intent(getContext(), SectionChecksheetActivity.class)
                        .putExtra("checksheet_id", myScheduleData.getChecksheetId())
                        .putExtra("audit_unique_id", "")
                        .putExtra("module_id", getModuleID())
                );
            } else {
                // Started through the result launcher so that a RESULT_OK return calls
                // getMyScheduleData; the click lambda reads the launcher field only when tapped,
                // and init has assigned it by then.
                onRefreshActivityResultLauncher.launch(CheckSheetQuestionList.getStartActivity(getContext(), getModuleID(), "",
                        myScheduleData.getChecksheetName(), myScheduleData.getChecksheetId(), "", "", "", false));
            }
        });

        // init animation
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.recyclerChecksheet.setLayoutAnimation(animationController);
        binding.recyclerChecksheet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerChecksheet.setAdapter(adapter);

        getMyScheduleData();
        // Registration happens inside onCreateView, before the fragment is started, which the
        // Activity Result API requires.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getMyScheduleData();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Clears the spinner when leaving, because a response that finds the fragment detached
        // returns before updateList could hide it.
        hideViewLoading(binding.llProgress);
        super.onPause();
    }

    private String getModuleID() {
        // Falls back to an empty string only when there is no arguments bundle at all; a bundle
        // without this key yields null.
        return getArguments() != null ? getArguments().getString("module_id") : "";
    }

    private String getModuleType() {
        return getArguments() != null ? getArguments().getString("EXTRA_MODULE_TYPE") : "";
    }

    private void getMyScheduleData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(getContext()));
        param.put("module_id", getModuleID());
        showViewLoading(binding.llProgress);
        ApiClient.getApiInterface().getTodayScheduleData(AppUtils.getUserAuthToken(getContext()), param).enqueue(new Callback<BaseResponse<ArrayList<MyScheduleData>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<MyScheduleData>>> call, @NonNull Response<BaseResponse<ArrayList<MyScheduleData>>> response) {
                ArrayList<MyScheduleData> mList = new ArrayList<>();
                // Stops when the fragment is no longer attached, since the dialog and the views
                // below need a context.
                if (getContext() == null) {
                    return;
                }

                if (response.isSuccessful() && response.body() != null) {
                    // A "success" status uses the returned list, and "invalid" shows the
                    // session-expired dialog; every other status, an HTTP error or a missing body
                    // keeps the empty list, so the no-record view appears.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    }
                }
                updateList(mList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<MyScheduleData>>> call, @NonNull Throwable t) {
                updateList(new ArrayList<>());
            }
        });
    }

    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    private void updateList(List<MyScheduleData> mList) {
        // The spinner is hidden before the attachment check, so it is cleared even when the
        // fragment has been detached.
        hideViewLoading(binding.llProgress);
        if (getContext() == null) {
            return;
        }
        // On an empty or null result the adapter keeps its previous rows; they are only hidden,
        // together with the search box.
        if (mList == null || mList.isEmpty()) {
            binding.recyclerChecksheet.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.searchviewChecksheet.setVisibility(View.GONE);
        } else {
            binding.recyclerChecksheet.setVisibility(View.VISIBLE);
            binding.searchviewChecksheet.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
            adapter.updateList(mList);
            adapter.notifyDataSetChanged();
            // Replays the down-to-up layout animation for the freshly loaded rows.
            binding.recyclerChecksheet.scheduleLayoutAnimation();
        }
    }
}
