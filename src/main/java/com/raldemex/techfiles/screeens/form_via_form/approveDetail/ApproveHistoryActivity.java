/*
 * Screen listing the approval history of one audit. The audit id arrives as an intent extra set by
 * getStartIntent. onCreate sets up the toolbar and the adapter, then fetches the history once.
 * updateRecordsList shows either the rows in ApproveAdapter or the no-record view.
 */
package com.raldemex.techfiles.screeens.form_via_form.approveDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityApproveHistoryBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.ApproveHistory;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproveHistoryActivity extends BaseActivity {
    ActivityApproveHistoryBinding binding;

    // navigation extra keys
    public static final String EXTRA_FVF_MAIN_AUDIT_ID = "EXTRA_FVF_MAIN_AUDIT_ID";


    public static Intent getStartIntent(Context context, String mFvfMainAuditId) {
        return new Intent(context, ApproveHistoryActivity.class)
                .putExtra(EXTRA_FVF_MAIN_AUDIT_ID, mFvfMainAuditId);
    }

    ApproveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_history);

        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> {
            onBackPressed();
        });

        // The title is a fixed string rather than a resource.
        binding.toolbar.tvTitleToolbar.setText("Audit Approval Detail");


        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_down_to_up);
        adapter = new ApproveAdapter(this);
        binding.rvAuditApprove.setLayoutAnimation(controller);
        binding.rvAuditApprove.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditApprove.setAdapter(adapter);
        getApproveHistory();
    }


    private void getApproveHistory() {
        // Shows loading before the request. updateRecordsList hides it on both the response and
        // the failure path.
        showLoading();
        ApiClient.getApiInterface().getHistoryAudit(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditId()).enqueue(new Callback<BaseResponse<ArrayList<ApproveHistory>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<ApproveHistory>>> call, Response<BaseResponse<ArrayList<ApproveHistory>>> response) {
                ArrayList<ApproveHistory> list = new ArrayList<>();
                // Status "success" supplies the list, and "invalid" shows the session-expiry
                // dialog. Every other outcome, like a network failure, ends with an empty list and
                // the no-record view.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(ApproveHistoryActivity.this, response.body().getMessage());
                    }
                }
                updateRecordsList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<ApproveHistory>>> call, Throwable t) {
                updateRecordsList(new ArrayList<>());
            }
        });

    }

    /**
     * An empty list shows the no-record view, hides the list and returns without touching the
     * adapter.
     */
    private void updateRecordsList(ArrayList<ApproveHistory> list) {
        hideLoading();
        if (list.isEmpty() && list.size() < 1) {
            binding.linearNoRecord.setVisibility(View.VISIBLE);
            binding.rvAuditApprove.setVisibility(View.GONE);
            return;
        }
        binding.linearNoRecord.setVisibility(View.GONE);
        binding.rvAuditApprove.setVisibility(View.VISIBLE);
        // The adapter keeps this list reference, then redraws all rows.
        adapter.updateList(list);
        adapter.notifyDataSetChanged();
    }

    private String getAuditId() {
        if (getIntent() != null) {
            // Returns null when the extra is absent, and an empty string only when there is no
            // intent.
            return getIntent().getStringExtra(EXTRA_FVF_MAIN_AUDIT_ID);
        }
        return "";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the base class's hideLoading and hideDialog as the screen is destroyed.
        hideLoading();
        hideDialog();
    }
}
