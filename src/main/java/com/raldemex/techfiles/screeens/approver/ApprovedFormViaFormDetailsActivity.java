/*
 * Shows the submitted answers of one form-via-form record and lets the user approve or reject it
 * with a remark. getStartIntent packs the name, id, status and module id into extras, and the
 * private getters read them back. onCreate builds the toolbar and list, then fetches the answers.
 * When the list arrives non-empty and the passed status equals the pending string, the approve and
 * reject bar appears. A successful approve or reject shows a dialog whose OK sets RESULT_OK and
 * finishes, which lets the launching screen reload.
 */
package com.raldemex.techfiles.screeens.approver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityApprovedFvfQuestionDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf.SubmittedFVFQuestionListModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.form_via_form.SubmittedFormViaFormDetailsAdapter;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovedFormViaFormDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityApprovedFvfQuestionDetailsBinding binding;
    private SubmittedFormViaFormDetailsAdapter mSubmittedFormViaFormDetailsAdapter;


    /**
     * The extra keys here must match the getters below, and status is compared to the pending
     * resource, so callers pass the status name, not a code.
     */
    public static Intent getStartIntent(Context context, String mainFormName, String mainAuditID, String status, String moduleID) {
        return new Intent(context, ApprovedFormViaFormDetailsActivity.class)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_NAME", mainFormName)
                .putExtra("EXTRA_FVF_STATUS", status)
                .putExtra("EXTRA_FVF_MAIN_AUDIT_ID", mainAuditID)
                .putExtra("module_id", moduleID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approved_fvf_question_details);
        init();
    }

    private void init() {
        // toolbar setup
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getFvfName());
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.cardApprove.setOnClickListener(this);
        binding.cardReject.setOnClickListener(this);

        // init adapter
        mSubmittedFormViaFormDetailsAdapter = new SubmittedFormViaFormDetailsAdapter(this);
        // Nested scrolling is turned off so the list scrolls with its enclosing layout rather than
        // on its own.
        binding.rvFvf.setNestedScrollingEnabled(false);
        binding.rvFvf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFvf.setAdapter(mSubmittedFormViaFormDetailsAdapter);
        // The fetch starts only after the adapter is attached, so updateRecordsList always has an
        // adapter to fill.
        getSubmittedFVFDetails();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the toolbar back button and both cards, which are told apart by view
        // id; approve sends status "1" and reject sends "2".
        if (v.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (v.getId() == binding.cardApprove.getId()) {
            updateFvFApproveList("1");
        } else if (v.getId() == binding.cardReject.getId()) {
            updateFvFApproveList("2");
        }
    }

    private String getModuleID() {
        return getIntent().getStringExtra("module_id");
    }

    private String getFvfMainAuditId() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_ID");
    }

    private String getFvfStatus() {
        return getIntent().getStringExtra("EXTRA_FVF_STATUS");
    }

    private String getFvfName() {
        return getIntent().getStringExtra("EXTRA_FVF_MAIN_AUDIT_NAME");
    }


    /**
     * get predefine details FVF
     */
    private void getSubmittedFVFDetails() {
        showLoading();
        // Requests the answers for the main audit id from the intent, using the stored auth token
        // and user id.
        ApiClient.getApiInterface().getSubmittedQuestionFVFList(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getFvfMainAuditId()).enqueue(new Callback<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> call, Response<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> response) {
                // Defaults to an empty list, so every path that is not a success status, including
                // an unsuccessful HTTP response, ends in the no-record view.
                ArrayList<SubmittedFVFQuestionListModel> list = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    // The empty status is checked first so the later equalsIgnoreCase calls never
                    // run on a null status.
                    if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                        showDialog(ApprovedFormViaFormDetailsActivity.this, response.body().getMessage());
                    } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getResponse();
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        sessionExpireDialog(ApprovedFormViaFormDetailsActivity.this, response.body().getMessage());
                    }
                }
                updateRecordsList(list);
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<SubmittedFVFQuestionListModel>>> call, Throwable t) {
                // A network failure is shown the same way as an empty result.
                updateRecordsList(new ArrayList<>());
            }
        });
    }

    /**
     * update list
     *
     * @param list - list
     */
    private void updateRecordsList(ArrayList<SubmittedFVFQuestionListModel> list) {
        // Pairs with the showLoading in getSubmittedFVFDetails and runs on every outcome, since
        // both callbacks end here.
        hideLoading();

        // A null list from the response body is treated as empty.
        if (list == null || list.isEmpty()) {
            binding.rvFvf.setVisibility(View.GONE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            binding.rvFvf.setVisibility(View.VISIBLE);
            binding.viewNoRecord.llNoRecord.setVisibility(View.GONE);


            // With status Approved the answers show but the approve and reject bar stays hidden;
            // with status pending in any letter case the bar shows.
            if (getFvfStatus().equalsIgnoreCase(getString(R.string.pending))){
                binding.linearApproveReject.setVisibility(View.VISIBLE);
            } else {
                binding.linearApproveReject.setVisibility(View.GONE);
            }
        }

        // The adapter is updated even on the empty path so that it drops any earlier rows.
        mSubmittedFormViaFormDetailsAdapter.updateList(list);
        mSubmittedFormViaFormDetailsAdapter.notifyDataSetChanged();
    }

    private void updateFvFApproveList(String status) {
        showLoading();

        // Sends the chosen status with the remark text; an empty remark is sent as an empty
        // string.
        ApiClient.getApiInterface().insertFVFApprove(
                        AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        getFvfMainAuditId(),
                        status,
                        TextUtils.isEmpty(binding.edtRemark.getText().toString()) ? "" : binding.edtRemark.getText().toString())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            // Follows the same status order as the fetch: empty shows the message,
                            // success shows the closing dialog, invalid shows the session dialog,
                            // and anything else shows a toast.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                showDialog(ApprovedFormViaFormDetailsActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                showSuccessDialog(ApprovedFormViaFormDetailsActivity.this, response.body().getMessage());
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(ApprovedFormViaFormDetailsActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // On network failure only the loading view is cleared, and the screen
                        // stays open with both cards still active.
                        hideLoading();
                        t.printStackTrace();
                    }
                });
    }

    public void showSuccessDialog(Context context, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        // The dialog is not cancelable, so OK is the only way out, which makes sure the result is
        // set before the activity finishes.
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));

        builder.onPositive((dialog1, which) -> {
            setResult(Activity.RESULT_OK);
            dialog1.dismiss();
            finish();

        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading view and any dialog on teardown, because a request may still be
        // pending when the screen closes.
        hideLoading();
        hideDialog();
    }
}
