/*
 * Lists the audit schedules for one location and module, fetched with the signed-in user's token
 * and id, and routes a tapped row by its audited flag. onCreate sets the layout, then init wires
 * the toolbar, builds the adapter and starts the first request. Every response and failure path
 * ends in updateList, which hides the loader, switches between the list and the no-record view,
 * and hands the data to the adapter. A result for request code 127 that comes back OK makes the
 * screen fetch the list again.
 */
package com.raldemex.techfiles.screeens.question_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQuestionWiseAuditCheckPointScheduleListBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.question_wise_audit.QuestionWiseAuditScheduleModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionWiseAuditCheckPointScheduleListActivity extends BaseActivity {
    private ActivityQuestionWiseAuditCheckPointScheduleListBinding binding;
    private QuestionWiseAuditCheckPointScheduleAdapter adapter;

    /**
     * The extra keys here must match the ones the private getters below read back, or those
     * getters return null.
     */
    public static Intent getStartIntent(Context context, String locationId, String locationName, String moduleId, String departmentId) {
        return new Intent(context, QuestionWiseAuditCheckPointScheduleListActivity.class)
                .putExtra("EXTRA_LOCATION_ID", locationId)
                .putExtra("EXTRA_LOCATION_NAME", locationName)
                .putExtra("EXTRA_MODULE_ID", moduleId)
                .putExtra("EXTRA_DEPARTMENT_ID", departmentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_wise_audit_check_point_schedule_list);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 127 returning RESULT_OK triggers this; setResult passes that success
        // on to whoever started this screen, and the list is fetched again.
        if (requestCode == 127 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getCheckpointScheduleList();
        }
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getLocationName());
        // The adapter must exist before the request starts, because every callback path ends in
        // updateList, which uses it.
        setAdapter();
        getCheckpointScheduleList();
    }

    private void setAdapter() {
        adapter = new QuestionWiseAuditCheckPointScheduleAdapter(this, this::onAdapterItemClick);
        binding.rvScheduleList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvScheduleList.setAdapter(adapter);
    }

    private void onAdapterItemClick(int position) {
        // The model is read from the adapter's own list, so the position indexes the same data the
        // row showed; audited == 0 goes to the question flow and any other value to the
        // submitted-details flow.
        QuestionWiseAuditScheduleModel model = adapter.getList().get(position);
        if (model.getAudited() == 0) {
            navigateToQuestionWiseAuditCheckPointQuestionActivity(model);
        } else {
            navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(model);
        }
    }

    private void navigateToQuestionWiseAuditCheckPointQuestionActivity(QuestionWiseAuditScheduleModel model) {
    }

    private void navigateToSubmittedQuestionWiseAuditCheckPointDetailsActivity(QuestionWiseAuditScheduleModel model) {

    }

    private String getModuleID() {
        return getIntent().getStringExtra("EXTRA_MODULE_ID");
    }

    private String getDepartmentID() {
        return getIntent().getStringExtra("EXTRA_DEPARTMENT_ID");
    }

    private String getLocationName() {
        return getIntent().getStringExtra("EXTRA_LOCATION_NAME");
    }

    private String getLocationID() {
        return getIntent().getStringExtra("EXTRA_LOCATION_ID");
    }

    private void getCheckpointScheduleList() {
        // The loader shown here is hidden only in updateList, which every callback path reaches.
        showLoading();
        ApiClient.getApiInterface().checkpointScheduleList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getLocationID(), getModuleID()).enqueue(new Callback<BaseResponse<ArrayList<QuestionWiseAuditScheduleModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<QuestionWiseAuditScheduleModel>>> call, Response<BaseResponse<ArrayList<QuestionWiseAuditScheduleModel>>> response) {
                ArrayList<QuestionWiseAuditScheduleModel> list = new ArrayList<>();
                // Retrofit gives no body for a non-2xx reply or an unreadable one, so the empty
                // list is shown and the no-record view appears.
                if (response.body() == null) {
                    updateList(list);
                    return;
                }
                // An empty status shows the server message in a dialog, "success" takes the
                // response list when it is not null, "invalid" opens the session-expiry dialog,
                // and any other status shows a toast; only "success" can leave a non-empty list.
                if (TextUtils.isEmpty(response.body().getStatus())) {
                    showDialog(QuestionWiseAuditCheckPointScheduleListActivity.this, response.body().getMessage());
                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                    if (response.body().getResponse() != null) {
                        list = response.body().getResponse();
                    }
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(QuestionWiseAuditCheckPointScheduleListActivity.this, response.body().getMessage());
                } else {
                    showToast(response.body().getMessage());
                }
                updateList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<QuestionWiseAuditScheduleModel>>> call, Throwable t) {
                // On a network or parsing failure the user gets a toast, and an empty list is
                // passed on so that the loader is hidden and the no-record view is shown.
                showToast("Unable to connect to server. Please try again.");
                updateList(new ArrayList<>());
            }
        });
    }

    private void updateList(ArrayList<QuestionWiseAuditScheduleModel> list) {
        hideLoading();
        // A null or empty list hides the RecyclerView and shows the no-record layout instead, and
        // a list with items does the reverse.
        if (list == null || list.isEmpty()) {
            binding.rvScheduleList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvScheduleList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loader or dialog still open from a request, so neither outlives the
        // destroyed window.
        hideLoading();
        hideDialog();
    }
}
