/*
 * Shows one manpower asset's details and lets the user submit a temperature reading for it. On
 * start it fetches the asset by the id in the start intent and fills the name, employee id,
 * location and department fields. If nothing comes back, it shows the no-record view and hides the
 * form and submit button. Submitting posts the trimmed temperature with the asset id and user id;
 * on a success status the screen returns RESULT_OK with the module id from the loaded details and
 * finishes, which makes the list screen reload.
 */
package com.raldemex.techfiles.screeens.manpower_management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityManpowerManagementDetailsBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.MpmAssetsDetailsModel;
import com.raldemex.techfiles.model.MpmAssetsPostData;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManpowerManagementDetailsActivity extends BaseActivity {
    private ActivityManpowerManagementDetailsBinding binding;
    /**
     * Set only by updateData from a loaded asset and sent back as the module_id result extra; it
     * stays null until the detail fetch succeeds.
     */
    private String moduleID;

    public static Intent getStartIntent(Context context, String mpmId, String userName) {
        Intent intent = new Intent(context, ManpowerManagementDetailsActivity.class);
        intent.putExtra("EXTRA_MPM_ID", mpmId);
        intent.putExtra("EXTRA_MPM_USER_NAME", userName);
        return intent;
    }

    /**
     * Variant without a user name: the toolbar shows the generic title until the loaded details
     * replace it.
     */
    public static Intent getStartIntent(Context context, String mpmId) {
        Intent intent = new Intent(context, ManpowerManagementDetailsActivity.class);
        intent.putExtra("EXTRA_MPM_ID", mpmId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manpower_management_details);
        init();
    }

    private void init() {
        binding.llHeader.imgLeftToolbar.setImageResource(R.drawable.back_icon);

        // The name from the intent gives an immediate title; updateData later overwrites it with
        // the fetched first and last name in either case.
        if (!TextUtils.isEmpty(getMPMAssetUserNameFromIntent())) {
            binding.llHeader.tvTitleToolbar.setText(getMPMAssetUserNameFromIntent());
        } else {
            binding.llHeader.tvTitleToolbar.setText(getString(R.string.manpower_management));
        }

        // The label texts for the department and location fields come from stored preferences, not
        // from the fetched asset.
        binding.tvDepartmentLable.setText(AppPrefHelper.getAreaLable());
        binding.tvLocationLable.setText(AppPrefHelper.getResourceLable());
        binding.llHeader.imgLeftToolbar.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Hides the keyboard before validation, so it goes away whether or not the post is
            // sent.
            hideKeyboard();
            doPostTemp();
        });

        getMpmListData();
    }

    private void doPostTemp() {
        String temperature = binding.edtTemperature.getText().toString().trim();
        // Only emptiness is checked. The trimmed text is sent as a string without parsing, so
        // "37.5" or any other text goes through unchanged.
        if (TextUtils.isEmpty(temperature)) {
            showToast("Please enter temperature.");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("mpm_asset_id", getMPMAssetIDFromIntent());
        params.put("user_id", AppUtils.getUserID(this));
        params.put("temperature", temperature);
        showLoading();
        ApiClient.getApiInterface().doPostMpmAssetsDetail(AppUtils.getUserAuthToken(this), params).enqueue(new Callback<BaseResponse<MpmAssetsPostData>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<MpmAssetsPostData>> call, @NonNull Response<BaseResponse<MpmAssetsPostData>> response) {
                // The loader is hidden first, so it disappears on every outcome, including the
                // error statuses below.
                hideLoading();
                if (response.isSuccessful()) {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(ManpowerManagementDetailsActivity.this, response.body().getMessage());
                    } else {
                        // Only a success status closes the screen with a result. Empty, "invalid"
                        // and other statuses show a dialog or toast and leave the form open for
                        // another try.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            Intent intent = new Intent();
                            intent.putExtra("module_id", moduleID);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ManpowerManagementDetailsActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<MpmAssetsPostData>> call, @NonNull Throwable t) {
                // A failed request is only logged; the form stays open and no message is shown.
                hideLoading();
                t.printStackTrace();
            }
        });
    }

    private String getMPMAssetIDFromIntent() {
        return getIntent().getStringExtra("EXTRA_MPM_ID");
    }

    private String getMPMAssetUserNameFromIntent() {
        return getIntent().getStringExtra("EXTRA_MPM_USER_NAME");
    }

    /**
     * Fetches one asset's details for the intent's asset id. Status handling matches doPostTemp,
     * but every outcome ends in updateData, with null for anything other than a success body.
     */
    private void getMpmListData() {
        showLoading();
        ApiClient.getApiInterface().getMpmAssetsDetail(AppUtils.getUserAuthToken(this), AppUtils.getUserID(this), getMPMAssetIDFromIntent()).enqueue(new Callback<BaseResponse<MpmAssetsDetailsModel>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<MpmAssetsDetailsModel>> call, @NonNull Response<BaseResponse<MpmAssetsDetailsModel>> response) {
                MpmAssetsDetailsModel mpmAssetsModel = null;
                if (response.isSuccessful()) {
                    if (TextUtils.isEmpty(response.body().getStatus())) {
                        BaseActivity.showDialog(ManpowerManagementDetailsActivity.this, response.body().getMessage());
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            mpmAssetsModel = response.body().getResponse();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            BaseActivity.sessionExpireDialog(ManpowerManagementDetailsActivity.this, response.body().getMessage());
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }
                updateData(mpmAssetsModel);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<MpmAssetsDetailsModel>> call, @NonNull Throwable t) {
                t.printStackTrace();
                updateData(null);
            }
        });
    }

    private void updateData(MpmAssetsDetailsModel mpmAssetModel) {
        hideLoading();

        // Hiding the submit button when no details loaded means a post can only be sent from a
        // screen that has a module id to return.
        if (mpmAssetModel == null) {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.VISIBLE);
            binding.scrollMainView.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
        } else {
            binding.viewNoDataFound.llNoRecord.setVisibility(View.GONE);
            binding.scrollMainView.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);

            this.moduleID = mpmAssetModel.getModuleId();

            binding.tvFirstName.setText(mpmAssetModel.getFirstname());
            binding.tvLastName.setText(mpmAssetModel.getLastname());
            // Uses the same "first last" format as the list screen passes in for this title, so
            // the title stays the same after loading.
            String userName = String.format("%s %s", mpmAssetModel.getFirstname(), mpmAssetModel.getLastname());

            binding.llHeader.tvTitleToolbar.setText(userName);
            binding.tvEmployeeID.setText(mpmAssetModel.getEmployeeId());
            binding.tvLocation.setText(mpmAssetModel.getLocationName());
            binding.tvDepartment.setText(mpmAssetModel.getDepartmentName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
