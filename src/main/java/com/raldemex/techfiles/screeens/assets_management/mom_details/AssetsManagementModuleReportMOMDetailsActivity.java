/*
 * Screen that fetches one submitted MoM record and shows its subject, number, date, times,
 * description, location and the names of employees and third-party vendors. The record id and
 * module type arrive as intent extras set by getStartIntent and are read back for the request.
 * onCreate sets up the toolbar and starts the request behind a loading indicator; the Retrofit
 * callback hides it and either shows a dialog or passes the payload to updateRecordsList. A
 * network failure passes null, which only hides the indicator, so the fields keep their layout
 * defaults.
 */
package com.raldemex.techfiles.screeens.assets_management.mom_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityAssetsManagementModuleReportMomBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.assets_management.AssetsManagementMoMDetailsModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetsManagementModuleReportMOMDetailsActivity extends BaseActivity {

    private ActivityAssetsManagementModuleReportMomBinding binding;

    /**
     * These keys must match the ones read by getAuditUniqueID and getModuleType; a null argument
     * is stored as-is and read back as null.
     */
    public static Intent getStartIntent(Context activity, String recordId, String moduleType) {
        return new Intent(activity, AssetsManagementModuleReportMOMDetailsActivity.class)
                .putExtra("EXTRA_RECORD_ID", recordId)
                .putExtra("EXTRA_MODULE_TYPE", moduleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assets_management_module_report_mom);
        init();
    }

    private void init() {
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.mom_details));
        getSubmittedRecordDetails();
    }

    /**
     * Despite its name, this reads the record id extra written by getStartIntent.
     */
    private String getAuditUniqueID() {
        return getIntent().getStringExtra("EXTRA_RECORD_ID");
    }

    private String getModuleType() {
        return getIntent().getStringExtra("EXTRA_MODULE_TYPE");
    }

    private void getSubmittedRecordDetails() {
        showLoading();
        // The call is asynchronous; Retrofit on Android runs onResponse and onFailure later on the
        // main thread, so the views can be touched there.
        ApiClient.getApiInterface().getSubmittedMoMDetails(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getAuditUniqueID(), getModuleType())
                .enqueue(new Callback<BaseResponse<AssetsManagementMoMDetailsModel>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<AssetsManagementMoMDetailsModel>> call,
                                           Response<BaseResponse<AssetsManagementMoMDetailsModel>> response) {
                        // Loading is hidden first so it disappears on every response, including a
                        // non-2xx one, which does nothing further here.
                        hideLoading();

                        if (response.isSuccessful()) {
                            try {
                                // An empty status shows the server message; status matching
                                // ignores case, so "SUCCESS" also counts, and statuses other than
                                // success or invalid are dropped without a message.
                                if (response.body() != null && TextUtils.isEmpty(response.body().getStatus())) {
                                    showDialog(AssetsManagementModuleReportMOMDetailsActivity.this, response.body().getMessage());
                                } else if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    updateRecordsList(response.body().getResponse());
                                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                    // An "invalid" status opens the session-expired dialog
                                    // provided by the base class.
                                    sessionExpireDialog(AssetsManagementModuleReportMOMDetailsActivity.this, response.body().getMessage());
                                }
                            } catch (Exception e) {
                                // Any exception while reading the body, such as from a null body
                                // or status, shows the HTTP reason phrase, or the code as text,
                                // for example "200", when the phrase is empty.
                                showDialog(AssetsManagementModuleReportMOMDetailsActivity.this, TextUtils.isEmpty(response.message()) ? String.valueOf(response.code()) : response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AssetsManagementMoMDetailsModel>> call, Throwable t) {
                        // No message is shown for a network failure; passing null just hides the
                        // loading indicator.
                        updateRecordsList(null);
                    }
                });
    }

    private void updateRecordsList(AssetsManagementMoMDetailsModel dataHolder) {
        // Repeated here because onFailure reaches this method without hiding the indicator first.
        hideLoading();

        if (dataHolder == null) return;

        // AppUtils.getBoldSpannableString combines each label with its value, for example "Subject
        // : " with the MoM subject.
        binding.tvMomName.setText(AppUtils.getBoldSpannableString("Subject : ", dataHolder.getMomSubject()));
        binding.tvMomNo.setText(AppUtils.getBoldSpannableString("No : ", dataHolder.getMomNo()));
        binding.tvMomDate.setText(AppUtils.getBoldSpannableString("Date : ", dataHolder.getMomDate()));
        binding.tvMomStartTime.setText(AppUtils.getBoldSpannableString("Start Time : ", dataHolder.getMomStartTime()));
        binding.tvMomEndTime.setText(AppUtils.getBoldSpannableString("End Time : ", dataHolder.getMomEndTime()));

        binding.tvMomDesc.setText(dataHolder.getMomDescription());
        binding.tvMomLocation.setText(dataHolder.getMomLocation());

        StringBuilder employeeBuilder = new StringBuilder();
        // Each person becomes a "- name" line ending in a newline, so two employees give "- A\n-
        // B\n"; an empty list leaves the text empty, and the list must not be null.
        for (AssetsManagementMoMDetailsModel.EmployeeListItem item : dataHolder.getEmployeeList()) {
            employeeBuilder.append("- " + item.getPersonName() + "\n");
        }

        binding.tvEmpName.setText(employeeBuilder.toString());

        StringBuilder vendorBuilder = new StringBuilder();
        for (AssetsManagementMoMDetailsModel.Vendor3pListItem item : dataHolder.getVendor3pList()) {
            vendorBuilder.append("- " + item.getPersonName() + "\n");
        }
        binding.tvVendorName.setText(vendorBuilder.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hiding the indicator and any dialog here keeps them from outliving the screen when it
        // closes during a request.
        hideLoading();
        hideDialog();
    }
}
