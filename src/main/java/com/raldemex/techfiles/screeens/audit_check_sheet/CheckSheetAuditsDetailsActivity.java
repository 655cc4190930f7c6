/*
 * Shows one check-sheet audit entry taken from the launching intent, and lets the user approve or
 * reject it. getStartIntent puts the entry into the intent. init reads it back into mData, which
 * every later step uses. Each optional row is hidden when its text is empty. Completed tasks get
 * an extra section with a remark, an approval status name, a completion date and an image. Approve
 * or reject first asks for confirmation, then sends status "1" or "2" with the audit id. A success
 * reply shows a dialog whose OK button closes the screen.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityCheckSheetAuditsDetailsBinding;
import com.raldemex.techfiles.model.AuditViewModel;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSheetAuditsDetailsActivity extends BaseActivity {
    private ActivityCheckSheetAuditsDetailsBinding binding;
    /**
     * Filled once in init. onStatusChanged later reads the audit id from it, so init must run
     * first.
     */
    private AuditViewModel.Root mData;


    /**
     * The extra key must match the key that getAuditViewModelDetails reads.
     */
    public static Intent getStartIntent(Context context, AuditViewModel.Root parent) {
        Intent intent = new Intent(context, CheckSheetAuditsDetailsActivity.class);
        intent.putExtra("EXTRA_CHECK_SHEET_AUDITS_DETAILS", parent);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_sheet_audits_details);
        init();
    }

    /**
     * Returns null when the extra is absent. init assumes it is present and calls getters on the
     * result straight away.
     */
    private AuditViewModel.Root getAuditViewModelDetails() {

        return getIntent().getParcelableExtra("EXTRA_CHECK_SHEET_AUDITS_DETAILS");
    }

    private void init() {


        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.tvTitleToolbar.setText(getText(R.string.audit_details));
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> onBackPressed());

        mData = getAuditViewModelDetails();

        binding.tvQues.setText(mData.getQuestionName());

        // TextUtils.isEmpty is true for both null and "", so each row hides in either case. The
        // text is still set, which is harmless when the row is hidden.
        binding.llAns.setVisibility(TextUtils.isEmpty(mData.getAnswer()) ? View.GONE : View.VISIBLE);
        binding.tvAns.setText(mData.getAnswer());

        binding.llRemark.setVisibility(TextUtils.isEmpty(mData.getAnswerRemark()) ? View.GONE : View.VISIBLE);
        binding.tvRemark.setText(mData.getAnswerRemark());

        binding.llRepeatedNC.setVisibility(TextUtils.isEmpty(mData.getIs_repeated_nc()) ? View.GONE : View.VISIBLE);
        binding.tvRepeatedNC.setText(mData.getIs_repeated_nc());

        binding.llImprovementPoint.setVisibility(TextUtils.isEmpty(mData.getIs_improvement_point()) ? View.GONE : View.VISIBLE);
        binding.tvImprovementPoint.setText(mData.getIs_improvement_point());

        binding.llNotes.setVisibility(TextUtils.isEmpty(mData.getAnsOptionNote()) ? View.GONE : View.VISIBLE);
        binding.tvNotes.setText(mData.getAnsOptionNote());

        binding.llTargetDate.setVisibility(TextUtils.isEmpty(mData.getTask_target_date()) ? View.GONE : View.VISIBLE);
        // The date is reformatted only when present, from the date_format_1 pattern to
        // date_format_4.
        if (!TextUtils.isEmpty(mData.getTask_target_date())) {
            String date = AppUtils.getFormattedDateTime(mData.getTask_target_date(), getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvTargetDate.setText(date);
        }

        binding.llResponsibility.setVisibility(TextUtils.isEmpty(mData.getTask_responsibility_id()) ? View.GONE : View.VISIBLE);
        binding.tvResponsibility.setText(mData.getTask_responsibility_id());

        binding.llSuggestedCounterMeasure.setVisibility(TextUtils.isEmpty(mData.getTask_counter_measure()) ? View.GONE : View.VISIBLE);
        binding.tvSuggestedCounterMeasure.setText(mData.getTask_counter_measure());
        // The audit image views hide together when there is no image URL. Otherwise Glide loads
        // the URL and shows a placeholder until the load finishes.
        if (TextUtils.isEmpty(mData.getAnswerImage())) {
            binding.tvAuditImage.setVisibility(View.GONE);
            binding.ivAudit.setVisibility(View.GONE);
        } else {
            binding.tvAuditImage.setVisibility(View.VISIBLE);
            binding.ivAudit.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mData.getAnswerImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                    .into(binding.ivAudit);
        }

        // The action box needs all three to hold: task status exactly "Completed", approval status
        // "0" and option note exactly "NotOk". These comparisons are case-sensitive and need the
        // first two fields non-null.
        boolean isActionBoxEnabled = (mData.getTaskStatus().equals("Completed") && mData.getNcApproveStatus().equals("0")) && "NotOk".equals(mData.getAnsOptionNote());
        binding.llApproveReject.setVisibility(isActionBoxEnabled ? View.VISIBLE : View.GONE);

        // Both listeners are attached even when the action box is hidden. Approve sends "1" and
        // reject sends "2", each only after confirmation.
        binding.cardApprove.setOnClickListener(view -> {
            onStatusChangedAlert("1");
        });
        binding.cardReject.setOnClickListener(view -> {
            onStatusChangedAlert("2");
        });


        // This test ignores case and compares against a string resource. The action-box test above
        // needs an exact "Completed", so the two can disagree when the casing differs.
        boolean isTaskCompleted = mData.getTaskStatus().equalsIgnoreCase(getString(R.string.completed));
        binding.llTaskCompleteView.setVisibility(isTaskCompleted ? View.VISIBLE : View.GONE);
        if (isTaskCompleted) {
            binding.toolbar.tvTitleToolbar.setText(getString(R.string.audit_details));
            binding.llTaskRemark.setVisibility(TextUtils.isEmpty(mData.getTaskRemark()) ? View.GONE : View.VISIBLE);
            binding.tvTaskRemark.setText(mData.getTaskRemark());
            binding.llTaskResponsbility.setVisibility(TextUtils.isEmpty(mData.getTask_responsibility_id()) ? View.GONE : View.VISIBLE);
            binding.tvTaskResponsbility.setText(mData.getTask_responsibility_id());


            binding.llNcApproveStatusName.setVisibility(TextUtils.isEmpty(mData.getNcApproveStatusName()) ? View.GONE : View.VISIBLE);
            binding.tvNcApproveStatusName.setText(mData.getNcApproveStatusName());

            binding.llTaskCompletedDate.setVisibility(TextUtils.isEmpty(mData.getTaskCompletionDate()) ? View.GONE : View.VISIBLE);
            // With no completion date the method returns here. The completion image views are then
            // left as the layout defines them, even when an image URL exists.
            if (TextUtils.isEmpty(mData.getTaskCompletionDate())) {
                return;
            }
            String date = AppUtils.getFormattedDateTime(mData.getTaskCompletionDate(), getString(R.string.date_format_1), getString(R.string.date_format_4));
            binding.tvTaskCompletedDate.setText(date);
            if (TextUtils.isEmpty(mData.getTaskCompletionImage())) {
                binding.tvAuditCompletionImage.setVisibility(View.GONE);
                binding.ivAuditCompletion.setVisibility(View.GONE);
            } else {
                binding.tvAuditCompletionImage.setVisibility(View.VISIBLE);
                binding.ivAuditCompletion.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(mData.getTaskCompletionImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                        .into(binding.ivAuditCompletion);
            }
        }
    }

    /**
     * The cancel button gets a null listener, so cancelling sends nothing.
     */
    private void onStatusChangedAlert(String status) {
        AppUtils.showAlertDialog(this,
                "Are you sure you want to continue?",
                getString(R.string.ok),
                getString(R.string.cancel),
                (dialog, which) -> {
                    onStatusChanged(status);
                }, null);
    }

    private void onStatusChanged(String status) {
        // The loader shown here is hidden in both onResponse and onFailure.
        showLoading();
        ApiClient.getApiInterface()
                .updateStatus(
                        AppUtils.getUserAuthToken(this),
                        AppUtils.getUserID(this),
                        mData.getAuditId(),
                        status)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // The empty-status branch is checked first. isEmpty also catches null,
                            // so the later equalsIgnoreCase calls never see a null status. A
                            // non-2xx response only hides the loader.
                            if (response.body() != null && TextUtils.isEmpty(response.body().getStatus()))
                                showDialog(CheckSheetAuditsDetailsActivity.this, response.body().getMessage());
                            else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success"))
                                showSuccessDialog(response.body().getMessage());
                            else if (response.body() != null && response.body().getStatus().equalsIgnoreCase("invalid"))
                                sessionExpireDialog(CheckSheetAuditsDetailsActivity.this, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // A failed call only hides the loader and shows no message.
                        hideLoading();

                    }
                });
    }

    /**
     * Pressing OK calls onBackPressed, which leaves this screen once the status change has
     * succeeded.
     */
    private void showSuccessDialog(String msg) {
        AppUtils.showAlertDialog(this, msg, getString(R.string.ok), null, (dialog, which) -> onBackPressed(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
