/*
 * Shows the trigger records of one IoT alarm and reloads them whenever a detail screen reports a
 * change. The module and alarm IDs come from the intent built by getStartIntent. init sets up the
 * toolbar and list, then getTriggerList posts both IDs with the user ID and hands the outcome to
 * updateList. Tapping a row opens IOTTriggerDetailsActivity through a result launcher, and a
 * RESULT_OK return runs getTriggerList again.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet.iot_alarms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAlarmsTriggerIotBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.alarms.IOTTriggerModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmsTriggerIOTActivity extends BaseActivity {
    private ActivityAlarmsTriggerIotBinding binding;
    private AlarmsTriggerIOTAdapter mAdapter;

    /**
     * Puts both IDs under the exact keys that getModuleID and getAlarmID read back, so the request
     * parameters line up.
     */
    public static Intent getStartIntent(Context context, String moduleID, String alarmID) {
        return new Intent(context, AlarmsTriggerIOTActivity.class)
                .putExtra("module_id", moduleID)
                .putExtra("alarm_id", alarmID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarms_trigger_iot);
        init();
        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires; init runs first, but no row can be tapped until onCreate returns, so the
        // launcher is assigned by the time the click lambda reads it.
        onRefreshActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getTriggerList();
                }
            }
        });
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.alarm_trigger_list));
        // The toolbar's left image acts as a back button.
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        mAdapter = new AlarmsTriggerIOTAdapter(this, position -> {
            // The tapped row's whole model is handed to the details screen, looked up by position
            // in the adapter's current list.
            IOTTriggerModel model = mAdapter.getList().get(position);
            onRefreshActivityResultLauncher.launch(IOTTriggerDetailsActivity.getStartIntent(this, model));
        });

        // init animation
        LayoutAnimationController animationController =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        binding.rvIotAlarms.setLayoutAnimation(animationController);
        binding.rvIotAlarms.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIotAlarms.setAdapter(mAdapter);

        getTriggerList();
    }

    @Override
    public void onPause() {
        hideLoading();
        super.onPause();
    }

    private String getModuleID() {
        // Returns null when the extra is absent, and that null goes into the request map as it is.
        return getIntent().getStringExtra("module_id");
    }

    private String getAlarmID() {
        return getIntent().getStringExtra("alarm_id");
    }

    private void getTriggerList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", AppUtils.getUserID(this));
        param.put("module_id", getModuleID());
        param.put("alarm_id", getAlarmID());
        showLoading();
        ApiClient.getApiInterface().getTriggerData(AppUtils.getUserAuthToken(this), param).enqueue(new Callback<BaseResponse<ArrayList<IOTTriggerModel>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<IOTTriggerModel>>> call, @NonNull Response<BaseResponse<ArrayList<IOTTriggerModel>>> response) {
                ArrayList<IOTTriggerModel> mList = new ArrayList<>();
                // Only "success" replaces the empty list; "invalid" opens the session-expired
                // dialog, and every other outcome, including onFailure, ends with the no-record
                // view.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        mList = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(AlarmsTriggerIOTActivity.this, response.body().getMessage());
                    }
                }

                updateList(mList);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<IOTTriggerModel>>> call, @NonNull Throwable t) {
                updateList(new ArrayList<>());
            }
        });
    }

    private ActivityResultLauncher<Intent> onRefreshActivityResultLauncher;

    private void updateList(ArrayList<IOTTriggerModel> mList) {
        hideLoading();
        if (mList == null || mList.isEmpty()) {
            binding.rvIotAlarms.setVisibility(View.GONE);
            binding.linearNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvIotAlarms.setVisibility(View.VISIBLE);
            binding.linearNoRecord.setVisibility(View.GONE);
        }
        // The adapter receives the list in both branches, so an empty result also clears rows left
        // over from an earlier load.
        mAdapter.updateList(mList);
        mAdapter.notifyDataSetChanged();
        binding.rvIotAlarms.scheduleLayoutAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any spinner or dialog still showing once the activity is being destroyed.
        hideLoading();
        hideDialog();
    }
}
