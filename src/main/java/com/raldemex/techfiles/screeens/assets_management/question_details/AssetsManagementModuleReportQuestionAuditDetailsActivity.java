/*
 * Screen that fetches the answered questions of one submitted audit and lists them, or shows a
 * no-record view when there are none. The audit id and module type come from the intent extras
 * written by getStartIntent. init wires the toolbar, the adapter and a vertical
 * LinearLayoutManager before the request starts, so the adapter exists when the callback fills it.
 * Every outcome, whether success, an error status or a network failure, ends in updateRecordsList,
 * which hides the loading indicator, switches visibility and swaps the adapter's list.
 */
package com.raldemex.techfiles.screeens.assets_management.question_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportQuestionAuditDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.assets_management.AuditSubmittedQuestionDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetsManagementModuleReportQuestionAuditDetailsActivity extends BaseActivity {

    private ActivityAssetsManagementModuleReportQuestionAuditDetailsBinding binding;
    private AssetsManagementModuleReportQuestionAuditDetailsAdapter adapter;

    /**
     * The record id key differs from the MoM screen's, so the two screens' intents are not
     * interchangeable.
     */
    public static Intent getStartIntent(Context activity, String recordId, String moduleType) {
        return new Intent(activity, AssetsManagementModuleReportQuestionAuditDetailsActivity.class)
                .putExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID", recordId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_management_module_report_question_audit_details);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_question_details));

        // The adapter must be created before getSubmittedRecordDetails runs, because
        // updateRecordsList calls it.
        adapter = new AssetsManagementModuleReportQuestionAuditDetailsAdapter(this);
        binding.rvSubmittedRecordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubmittedRecordsList.setAdapter(adapter);
        getSubmittedRecordDetails();
    }

    private String getAuditUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_AUDIT_UNIQUE_ID");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private void getSubmittedRecordDetails() {
        showLoading();
        ApiClient.getApiInterface().getAuditSubmittedQuestionDetails(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditUniqueID(), getModuleType())
                .enqueue(new Callback<BaseResponse<ArrayList<AuditSubmittedQuestionDetails>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<AuditSubmittedQuestionDetails>>> call,
                                           Response<BaseResponse<ArrayList<AuditSubmittedQuestionDetails>>> response) {
                        // Starts empty so any path that does not reach "success" ends in the
                        // no-record view.
                        ArrayList<AuditSubmittedQuestionDetails> list = new ArrayList<>();

                        if (response.isSuccessful()) {
                            try {
                                // An empty status shows the server message and keeps the empty
                                // list; "invalid", matched ignoring case, opens the
                                // session-expired dialog from the base class.
                                if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                    showDialog(AssetsManagementModuleReportQuestionAuditDetailsActivity.this, response.body().getMessage());
                                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The server's list replaces the empty one; updateRecordsList
                                    // treats a null list as empty for the visibility switch.
                                    list = response.body().getResponse();
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(AssetsManagementModuleReportQuestionAuditDetailsActivity.this, response.body().getMessage());
                                }
                            } catch (Exception e) {

                            }
                        }

                        // Reached for every HTTP result, so a non-2xx code also shows the
                        // no-record view, with no message.
                        updateRecordsList(list);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<AuditSubmittedQuestionDetails>>> call, Throwable t) {
                        // A network failure likewise ends in the no-record view without any
                        // message.
                        updateRecordsList(new ArrayList<>());
                    }
                });
    }

    private void updateRecordsList(ArrayList<AuditSubmittedQuestionDetails> list) {
        hideLoading();

        // After this branch exactly one of the list and the no-record view is visible.
        if (list == null || list.isEmpty()) {
            binding.rvSubmittedRecordsList.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvSubmittedRecordsList.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);
        }

        // notifyDataSetChanged is needed because updateList only swaps the reference and does not
        // refresh the rows.
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the indicator and any dialog so they do not outlive the screen if it closes
        // mid-request.
        hideLoading();
        hideDialog();
    }
}
