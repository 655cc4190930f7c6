/*
 * Fetches the IoT alarms for one module and lists them by name, opening an alarm's trigger screen
 * when a row is tapped. newInstance stores the module id in the arguments. onCreateView inflates
 * the layout, and init wires the RecyclerView and then posts the request straight away. Each
 * request outcome that still has a context ends in updateList, which switches between the list and
 * the no-record view and hands the list to the adapter. The loading indicator shown before the
 * request is hidden there, and again in onPause and onDestroy.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.FragmentCheckSheetAuditIotBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.IOTAlarm;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetAuditIOTFragment extends BaseFragment {

    private FragmentCheckSheetAuditIotBinding binding;
    private CheckSheetIotAlarmsAdapter mAdapter;

    /**
     * The id is read back through getModuleID, both for the request and when opening a tapped
     * alarm.
     */
    public static CheckSheetAuditIOTFragment newInstance(String module_id) {
        CheckSheetAuditIOTFragment fragment = new CheckSheetAuditIOTFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", module_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckSheetAuditIotBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The adapter calls back with the tapped row's position, which is looked up in the
        // adapter's current list.
        mAdapter = new CheckSheetIotAlarmsAdapter(getContext(), this::navigateToAlarmsTriggerIOTActivity);
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
        binding.rvIotAlarms.setLayoutAnimation(controller);
        binding.rvIotAlarms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvIotAlarms.setAdapter(mAdapter);

        // Runs on every onCreateView, so the list is fetched again each time the view is
        // recreated.
        getAlarmsList();
    }

    private void navigateToAlarmsTriggerIOTActivity(int position) {
        // Reads the same list object the adapter displays, so the position matches the row that
        // was bound.
        IOTAlarm mModel = mAdapter.getList().get(position);
        startActivity(AlarmsTriggerIOTActivity.getStartIntent(getContext(), getModuleID(), mModel.getAlarmId()));
    }

    @Override
    public void onPause() {
        // Hidden here because a response that arrives after the fragment has lost its context
        // returns before updateList, so the indicator would otherwise stay up.
        hideLoading();
        super.onPause();
    }

    private String getModuleID() {
        // Falls back to an empty string when no arguments are set; newInstance always sets them.
        if (getArguments() !=null) return getArguments().getString("module_id");
        return "";
    }

    private void getAlarmsList() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("user_id", AppUtils.getUserID(getContext()));
        mHashMap.put("module_id", getModuleID());
        showLoading();
        ApiClient.getApiInterface().getAlarmData(AppUtils.getUserAuthToken(getContext()), mHashMap)
                .enqueue(new Callback<BaseResponse<ArrayList<IOTAlarm>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<IOTAlarm>>> call, Response<BaseResponse<ArrayList<IOTAlarm>>> response) {
                        ArrayList<IOTAlarm> alarmList = new ArrayList<>();
                        // A detached fragment has nothing to update, so the response is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Only "success" uses the returned list. "invalid" shows the
                                // session-expired dialog. Any other status, an unsuccessful HTTP
                                // code or an empty body leaves the list empty, so the no-record
                                // view appears.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    alarmList = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    BaseFragment.sessionExpireDialog(getContext(), response.body().getMessage());
                                }
                            }
                        }
                        updateList(alarmList);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<IOTAlarm>>> call, Throwable t) {
                        // Network failures are shown the same way as an empty result.
                        updateList(new ArrayList<>());
                    }
                });
    }

    private void updateList(ArrayList<IOTAlarm> alarmList) {
        hideLoading();
        if (getContext() == null) {
            return;
        }
        // Null and empty lists both show the no-record view.
        if (alarmList == null || alarmList.isEmpty()) {
            binding.rvIotAlarms.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvIotAlarms.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        mAdapter.updateList(alarmList);
        // Needed because updateList only swaps the adapter's list reference; without it the
        // RecyclerView keeps showing the old rows.
        mAdapter.notifyDataSetChanged();
        // Replays the down-to-up layout animation set in init for the new rows.
        binding.rvIotAlarms.scheduleLayoutAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
