/*
 * Shows the submitted question answers for one checkpoint location. getStartIntent packs the
 * location model, module id and department id into the intent. onCreate inflates the layout, and
 * init reads the location, titles the toolbar with its name, wires the adapter and starts the
 * request. The request sends the user, location and module ids, and every result, including a
 * network failure, ends in updateQuestionsList. That method hides the loader and switches between
 * the list and the no-record view.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.CheckPointLocationModel;
import com.raldemex.techfiles.model.question_wise_audit.CheckpointLocationScheduleQuestionModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedQuestionWiseAuditCheckPointDetailsActivity extends BaseActivity {
    private ActivitySubmittedQuestionWiseAuditCheckPointDetailsBinding binding;
    private SubmittedQuestionWiseAuditCheckPointDetailsAdapter adapter;

    /**
     * Read once in init from the EXTRA_LOCATION_DATA extra. Both the toolbar title and the
     * location_id parameter come from it, and it is used without a null check, so callers must
     * supply that extra.
     */
    private CheckPointLocationModel mMyScheduleData;


    public SubmittedQuestionWiseAuditCheckPointDetailsActivity() {
        // Required empty public constructor
    }

    /**
     * The extra keys must match the getters below. The location travels as a Parcelable and is
     * read back with getParcelableExtra.
     */
    public static Intent getStartIntent(Context context, CheckPointLocationModel mAuditWiseLocationData, String moduleID, String departmentID) {
        return new Intent(context, SubmittedQuestionWiseAuditCheckPointDetailsActivity.class).putExtra("EXTRA_LOCATION_DATA", mAuditWiseLocationData).putExtra("EXTRA_DEPARTMENT_ID", departmentID).putExtra("EXTRA_MODULE_ID", moduleID);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both sets the layout and returns its binding. init must
        // run after it because init reads the binding.
        binding = DataBindingUtil.setContentView(SubmittedQuestionWiseAuditCheckPointDetailsActivity.this, R.layout.activity_submitted_question_wise_audit_check_point_details);
        init();
    }


    private CheckPointLocationModel getModuleData() {
        return (CheckPointLocationModel) getIntent().getParcelableExtra("EXTRA_LOCATION_DATA");
    }

    private String getDepartmentID() {
        return getIntent().getStringExtra("EXTRA_DEPARTMENT_ID");
    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private void init() {
        mMyScheduleData = getModuleData();
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(mMyScheduleData.getLocationName());
        adapter = new SubmittedQuestionWiseAuditCheckPointDetailsAdapter(this);
        binding.rvSubmittedRecordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubmittedRecordsList.setAdapter(adapter);
        // The request is started only from onCreate, so the questions load once per activity
        // instance.
        getSubmittedRecordDetails();


    }

    private void getSubmittedRecordDetails() {
        showLoading();
        // The map keys are the parameter names the server call receives. The user id comes from
        // AppUtils, and the location and module ids come from the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(SubmittedQuestionWiseAuditCheckPointDetailsActivity.this));
        params.put("location_id", mMyScheduleData.getLocationId());
        params.put("module_id", getModuleID());

        // Retrofit on Android delivers enqueue callbacks on the main thread, so the callbacks
        // below update views directly.
        ApiClient.getApiInterface().getQuestionWiseCheckPointQuestions(AppUtils.getUserAuthToken(SubmittedQuestionWiseAuditCheckPointDetailsActivity.this), params
        ).enqueue(new Callback<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> call, Response<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> response) {
                ArrayList<CheckpointLocationScheduleQuestionModel> list = new ArrayList<>();
                // A null or empty status, both covered by TextUtils.isEmpty, shows the server
                // message. Checking it first keeps the later getStatus().equalsIgnoreCase calls
                // from running on null. "success" fills the list and "invalid" opens the
                // session-expiry dialog. Any other status, or a non-2xx response, leaves the list
                // empty with no message.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(SubmittedQuestionWiseAuditCheckPointDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(SubmittedQuestionWiseAuditCheckPointDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateQuestionsList(list);

            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<CheckpointLocationScheduleQuestionModel>>> call, Throwable t) {
                // A network failure shows a message and the no-record view.
                showToast("Unable to connect to server. Please try again.");
                // Passing an empty list rather than returning keeps the loader hidden and the
                // no-record view shown after a failure.
                updateQuestionsList(new ArrayList<>());
            }
        });


    }

    /**
     * A null list is treated like an empty one, and the adapter always receives a non-null list
     * because its getItemCount calls size(). For example, a response with three questions makes
     * the recycler visible, hides the no-record view and shows three rows.
     */
    private void updateQuestionsList(ArrayList<CheckpointLocationScheduleQuestionModel> list) {
        hideLoading();

        if (list == null || list.isEmpty()) {
            binding.rvSubmittedRecordsList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubmittedRecordsList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }
        adapter.updateList(list != null ? list : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
