/*
 * Shows the details of one submitted tag record. The record ID and module type come from the
 * launching intent, and they are sent with the user's token and ID to fetch the details over the
 * network. onCreate sets up the binding and then init, which sets the toolbar and starts the
 * request. Both callback paths end in updateRecordsList, which hides the loading indicator and,
 * when data arrived, fills the fixed fields, the tag image and two lists of label and value rows.
 */
package com.raldemex.techfiles.screeens.assets_management.tags_details;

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
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportTagsBinding;
import com.raldemex.techfiles.databinding.ItemTagTaskCompletedTasktomeLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.assets_management.AssetsManagementTagsDetails;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetsManagementModuleReportTagsDetailsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before init runs; the toolbar setup and the network callback both reach
     * the views only through it.
     */
    private ActivityAssetsManagementModuleReportTagsBinding binding;

    /**
     * The extra keys written here must match the ones read back by getAuditUniqueID and
     * getModuleType, or the request is sent with null values.
     */
    public static Intent getStartIntent(Context context, String auditUniqueID, String moduleType) {
        Intent intent = new Intent(context, AssetsManagementModuleReportTagsDetailsActivity.class);
        intent.putExtra("EXTRA_RECORD_ID", auditUniqueID);
        intent.putExtra("EXTRA_MODULE_TYPE", moduleType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init, because init and the response callback write to
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_management_module_report_tags);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.tags_details));
        getSubmittedRecordDetails();
    }

    private String getAuditUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_ID");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    /**
     * The showLoading here is paired with the hideLoading in updateRecordsList, which both
     * onResponse and onFailure call.
     */
    private void getSubmittedRecordDetails() {
        showLoading();
        ApiClient.getApiInterface().getSubmittedTagsDetails(AppUtils.getUserAuthToken(this)
                , AppUtils.getUserID(this)
                , getAuditUniqueID()
               , getModuleType()).enqueue(new Callback<BaseResponse<AssetsManagementTagsDetails>>() {
            @Override
            public void onResponse(Call<BaseResponse<AssetsManagementTagsDetails>> call, Response<BaseResponse<AssetsManagementTagsDetails>> response) {
                // Stays null unless the status equals "success", ignoring case. An empty status
                // shows the server message in a dialog, and "invalid" opens the session-expired
                // dialog. Any other status, an unsuccessful HTTP response, or an exception
                // swallowed by the catch also leaves it null.
                AssetsManagementTagsDetails assetsManagementTagsDetails = null;
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                            showDialog(AssetsManagementModuleReportTagsDetailsActivity.this, response.body().getMessage());
                        } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                            assetsManagementTagsDetails = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            sessionExpireDialog(AssetsManagementModuleReportTagsDetailsActivity.this, response.body().getMessage());
                        }
                    }
                } catch (Exception ex) {

                }
                // Runs after the try block whatever the outcome, so the loading indicator is
                // cleared even when nothing is shown.
                updateRecordsList(assetsManagementTagsDetails);
            }

            @Override
            public void onFailure(Call<BaseResponse<AssetsManagementTagsDetails>> call, Throwable t) {
                updateRecordsList(null);
            }
        });

    }

    /**
     * Hides the loading indicator before the null check, so a failed or empty response still ends
     * the loading state and leaves the fields as they were.
     */
    private void updateRecordsList(AssetsManagementTagsDetails data) {
        hideLoading();
        if (data == null) {
            return;
        }

        binding.tvDepartment.setText(data.getDepartmentName());
        binding.tvLocation.setText(data.getLocationName());
        binding.tvMachine.setText(data.getMachineName());
        binding.tvAssignTo.setText(data.getAssigntoName());
        binding.tvAuditDate.setText(data.getAuditDate());
        binding.tvAuditRemark.setText(data.getAuditRemark());

        // An empty image URL hides both the caption and the image view. Otherwise both are made
        // visible and Glide loads the URL, showing the placeholder drawable until the image
        // arrives.
        if (data.getTagsImage().isEmpty()) {
            binding.tvTagImage.setVisibility(View.GONE);
            binding.imgTagImage.setVisibility(View.GONE);
        } else {
            binding.tvTagImage.setVisibility(View.VISIBLE);
            binding.imgTagImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(data.getTagsImage())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_placeholder))
                    .into(binding.imgTagImage);
        }

        // The container is cleared before rows are added, so a repeated call replaces the rows
        // instead of doubling them. Each row is inflated with no parent and then added. For
        // example, field "Serial" with answer "A12" shows the label "Serial : " and the value
        // "A12".
        if (data.getAuditFormArray() != null && !data.getAuditFormArray().isEmpty()) {
            binding.linearTagDataDynamic.removeAllViews();
            for (AssetsManagementTagsDetails.AuditFormArray auditFormArray : data.getAuditFormArray()) {
                ItemTagTaskCompletedTasktomeLayoutBinding itemTagTaskCompletedTasktomeLayoutBinding =
                        DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tag_task_completed_tasktome_layout, null, false);
                itemTagTaskCompletedTasktomeLayoutBinding.tvLabel.setText(auditFormArray.getTagsFieldName() + " : ");
                itemTagTaskCompletedTasktomeLayoutBinding.tvValue.setText(auditFormArray.getTagsFieldAnswer());
                binding.linearTagDataDynamic.addView(itemTagTaskCompletedTasktomeLayoutBinding.getRoot());
            }
        }

        // This container is made visible only here, when the task list has entries. It is rebuilt
        // the same way as the tag rows above.
        if (data.getTaskFormArray() != null && !data.getTaskFormArray().isEmpty()) {
            binding.linearTaskDataDynamic.setVisibility(View.VISIBLE);
            binding.linearTaskDataDynamic.removeAllViews();
            for (AssetsManagementTagsDetails.TaskFormArray taskFormArray : data.getTaskFormArray()) {
                ItemTagTaskCompletedTasktomeLayoutBinding itemTagTaskCompletedTasktomeLayoutBinding =
                        DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tag_task_completed_tasktome_layout, null, false);
                itemTagTaskCompletedTasktomeLayoutBinding.tvLabel.setText(taskFormArray.getTaskFieldName() + " : ");
                itemTagTaskCompletedTasktomeLayoutBinding.tvValue.setText(taskFormArray.getTaskFieldAnswer());
                binding.linearTaskDataDynamic.addView(itemTagTaskCompletedTasktomeLayoutBinding.getRoot());
            }
        }
        binding.tvTaskRemark.setText(data.getTaskRemark());

        // The completion date is parsed with the date_format_1 pattern and written back out with
        // date_format_4, so the server string must follow the first pattern.
        Date date = AppUtils.convertStringToDateUS(data.getTaskCompletionDate(), getString(R.string.date_format_1));
        String formatedDate = AppUtils.convertDateToStringUS(date, getString(R.string.date_format_4));
        binding.tvCompletedDate.setText(formatedDate);
    }

    /**
     * Clears any loading indicator or dialog that the request may have left open when the activity
     * goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
