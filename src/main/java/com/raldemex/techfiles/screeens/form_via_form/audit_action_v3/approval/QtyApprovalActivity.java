/*
 * Shows one quantity approval record passed in through the launching Intent and lets the user
 * approve or reject it. onCreate reads the serialized record and fills the form name, question,
 * answer, submitter, date, quantity and status views, taking label prefixes from
 * AppPrefHelper.getNewModuleAppLabel() when it returns a value and from string resources
 * otherwise. The approve and reject buttons send the record's answer id with "1" or "2" through
 * submitQtyAction, which keeps a loading indicator up until the Retrofit callback runs. On a
 * "success" status the user confirms a dialog, after which the activity sets RESULT_OK and
 * finishes.
 */
package com.raldemex.techfiles.screeens.form_via_form.audit_action_v3.approval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityQryApprovalBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.fvf_task_v3.approval.FvfQtyApproval;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QtyApprovalActivity extends BaseActivity implements View.OnClickListener {
    private ActivityQryApprovalBinding binding;

    /**
     * The record travels as a Serializable extra under the same key that getQtyApproval reads
     * back, so the two keys must stay identical.
     */
    public static Intent getStartIntent(Context context, FvfQtyApproval formDetailResponse) {
        return new Intent(context, QtyApprovalActivity.class).putExtra("EXTRA_FORM_DETAIL", formDetailResponse);
    }

    /**
     * Deserializes the record from the Intent on each call, returning null when the activity was
     * started without the extra.
     */
    private FvfQtyApproval getQtyApproval() {
        return (FvfQtyApproval) getIntent().getSerializableExtra("EXTRA_FORM_DETAIL");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qry_approval);

        binding.ivBack.setOnClickListener(this);

        // Without a record none of the views below are filled, so they keep their layout defaults.
        if (getQtyApproval() != null) {
            FvfQtyApproval fvfQtyApproval = getQtyApproval();
            binding.tvFormName.setText(fvfQtyApproval.getFvfMainFormName());
            String submittedByText = getString(R.string.submitted_by_level);
            String auditDateText = getString(R.string.audit_date_level);
            // When a label set is stored, each non-empty label replaces the default prefix; for
            // example, if getSubmittedByList returns "Reviewer", tvAuditBy later gets "Reviewer "
            // plus the auditor name, with "Reviewer" passed as the second argument of
            // getSpannableText.
            if (AppPrefHelper.getNewModuleAppLabel() != null) {
                // The submitter line is hidden when either the label's submitted-by details or the
                // auditor name is empty.
                binding.tvAuditBy.setVisibility(TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByDetails())
                        || TextUtils.isEmpty(fvfQtyApproval.getAuditedBy()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getSubmittedByList())) {
                    submittedByText = AppPrefHelper.getNewModuleAppLabel().getSubmittedByList();
                }
                binding.tvAnswer.setVisibility(TextUtils.isEmpty(fvfQtyApproval.getAnswer()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppAnswer())) {
                    // The answer text is the label, a space and the answer, and the label alone is
                    // passed as the part to span.
                    binding.tvAnswer.setText(
                            AppUtils.getSpannableText(this,
                                    AppPrefHelper.getNewModuleAppLabel().getAppAnswer() + " " + fvfQtyApproval.getAnswer(),
                                    AppPrefHelper.getNewModuleAppLabel().getAppAnswer()));
                } else {
                    binding.tvAnswer.setText(AppUtils.getSpannableText(this, fvfQtyApproval.getAnswer(), ""));
                }
                binding.tvQue.setVisibility(TextUtils.isEmpty(fvfQtyApproval.getFvfMainFieldName()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAppQuestion())) {
                    binding.tvQue.setText(
                            AppUtils.getSpannableText(this,
                                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion() + " " + fvfQtyApproval.getFvfMainFieldName(),
                                    AppPrefHelper.getNewModuleAppLabel().getAppQuestion()));
                } else {
                    // With no question label, the bare field name is shown without spanning.
                    binding.tvQue.setText(fvfQtyApproval.getFvfMainFieldName());
                }
                if (!TextUtils.isEmpty(AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails())) {
                    auditDateText = AppPrefHelper.getNewModuleAppLabel().getAuditDateDetails();
                }
            } else {
                // Without stored labels only visibility depends on the data, and tvQue keeps its
                // layout visibility because this branch never changes it.
                binding.tvAnswer.setVisibility(!TextUtils.isEmpty(fvfQtyApproval.getAnswer()) ? View.VISIBLE : View.GONE);
                binding.tvAnswer.setText(AppUtils.getSpannableText(this, fvfQtyApproval.getAnswer(), ""));
                binding.tvQue.setText(fvfQtyApproval.getFvfMainFieldName());
                binding.tvAuditBy.setVisibility(!TextUtils.isEmpty(fvfQtyApproval.getAuditedBy()) ? View.VISIBLE : View.GONE);
            }
            // Makes links inside the spannable answer text respond to taps.
            binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
            // Runs for both branches, so the submitter text is set even when the view was hidden
            // above.
            binding.tvAuditBy.setText(AppUtils.getSpannableText(this, submittedByText + " " + fvfQtyApproval.getAuditedBy(), submittedByText));

            // createdAt is reformatted from the date_format_2 pattern to the date_format_3 pattern
            // before the prefix is added.
            binding.tvAuditDate.setText(AppUtils.getSpannableText(this, auditDateText + " " + AppUtils.getFormattedDateTime(fvfQtyApproval.getCreatedAt(),
                    getString(R.string.date_format_2), getString(R.string.date_format_3)), auditDateText));

            binding.tvQty.setText(AppUtils.getSpannableText(this, "Qty " + fvfQtyApproval.getIsValue(), "Qty"));
            // "0" marks a pending record: the approve/reject row is shown and the status line
            // hidden; any other value reverses both.
            binding.llQtyApproval.setVisibility(fvfQtyApproval.getIsValueApproved().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
            binding.tvAuditStatus.setVisibility(fvfQtyApproval.getIsValueApproved().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
            String auditStatusText = getString(R.string.audit_status_level);
            String actionApproved;
            // "1" reads as Approved and every other value, such as the "2" sent by the reject
            // button, reads as Rejected.
            if (fvfQtyApproval.getIsValueApproved().equalsIgnoreCase("1")) {
                actionApproved = "Approved";
            } else {
                actionApproved = "Rejected";
            }
            binding.tvAuditStatus.setText(AppUtils.getSpannableText(this, auditStatusText + " " + actionApproved, auditStatusText));
        }

        // Approve sends is_approved "1" and reject sends "2", the same codes the status logic
        // above reads back.
        binding.btnApprove.setOnClickListener(view -> {
            submitQtyAction(getQtyApproval().getFvfMainAnsId(), "1");
        });
        binding.btnReject.setOnClickListener(view -> {
            submitQtyAction(getQtyApproval().getFvfMainAnsId(), "2");
        });
    }

    /**
     * The loading indicator is shown before the request and hidden first thing in both callbacks;
     * a null or empty answerId is sent as an empty string.
     */
    private void submitQtyAction(String answerId, String isApproved) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", AppUtils.getUserID(this));
        params.put("is_approved", isApproved);
        params.put("fvf_main_ans_id", TextUtils.isEmpty(answerId) ? "" : answerId);
        ApiClient.getApiInterface().qtyStatusSubmit(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                // A non-2xx response and a network failure only hide the loading indicator,
                // showing no message.
                if (response.isSuccessful()) {
                    // "success" opens the success dialog, "invalid" opens the session-expiry
                    // dialog, any other non-empty status shows nothing, and an empty status with a
                    // body shows its message in the generic dialog.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getStatus())) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            showSuccessDialog(response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(QtyApprovalActivity.this, response.body().getMessage());
                        }
                    } else if (response.body() != null) {
                        showDialog(QtyApprovalActivity.this, response.body().getMessage());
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
     * The dialog cannot be dismissed by back or outside taps, so the activity leaves this flow
     * only through the OK button, which reports RESULT_OK to the caller.
     */
    public void showSuccessDialog(String message) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title(getString(R.string.app_name));
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.content(message);
        dialogBuilder.cancelable(false);
        dialogBuilder.positiveText(getString(R.string.ok));
        dialogBuilder.positiveColor(Color.parseColor("#303F9F"));
        dialogBuilder.onPositive((dialog, which) -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        dialogBuilder.show();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon uses this listener; the approve and reject buttons have their own
        // lambdas.
        if (view.getId() == binding.ivBack.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator and any open dialog while the activity is destroyed,
        // including ones left open by a request still pending.
        hideLoading();
        hideDialog();
    }
}
