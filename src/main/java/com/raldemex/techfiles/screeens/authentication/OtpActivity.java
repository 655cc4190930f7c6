/*
 * Verifies a six-character one-time code typed by the user, and can ask the server to send a new
 * one. Values from the previous screen travel as Intent extras built by getStartIntent and are
 * read back through the private getters each time they are needed. A "success" reply leads to one
 * of two places. If the "is_Password" extra is "1", it hands off to ChangePasswordActivity.
 * Otherwise it stores the profile and module selection in preferences, clears the local database
 * when the server or user changed, and opens the dashboard as a fresh task.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.databinding.ActivityOtpBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends BaseActivity {

    private ActivityOtpBinding binding;

    /**
     * Packs the seven arguments under string keys that the getters below read back. Only an
     * is_changePassword of "1" (any case) selects the change-password path. user_data must be JSON
     * that Gson can map to UserProfileModel, because getUserData parses it that way.
     */
    public static Intent getStartIntent(Context context, String auth, String userId,
                                        String dataValue, String email, String message, String is_changePassword, String user_data) {
        return new Intent(context, OtpActivity.class)
                .putExtra("Auth", auth)
                .putExtra("UserId", userId)
                .putExtra("DataValue", dataValue)
                .putExtra("Email", email)
                .putExtra("Message", message)
                .putExtra("is_Password", is_changePassword)
                .putExtra("UserData", user_data);
    }

    /**
     * Each getter reads the extra afresh from the launching Intent. getStringExtra returns null
     * for an absent key, so callers can get null; the "" fallback is used only when there is no
     * Intent.
     */
    private String getAuth() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("Auth");
        }
        return "";
    }

    private String getUserIdExtra() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("UserId");
        }
        return "";
    }
    private String getDataValue() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("DataValue");
        }
        return "";
    }
    private String getEmail() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("Email");
        }
        return "";
    }
    private String getMessage() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("Message");
        }
        return "";
    }
    /**
     * Parses the "UserData" JSON on every call, so each call builds a new object, and verifyOtp
     * calls this several times. Gson returns null for a null string, so a missing extra also
     * yields null here.
     */
    private UserProfileModel getUserData() {
        if (getIntent() != null) {
            return new Gson().fromJson(getIntent().getStringExtra("UserData"), UserProfileModel.class);
        }
        return null;
    }
    /**
     * True only when the extra is non-empty and equals "1" ignoring case: "1" gives true, while
     * "0", "" or a missing extra give false. The emptiness test runs first, so requireNonNull
     * never receives null.
     */
    private Boolean isChangePassword() {
        if (getIntent() != null) {
            return !TextUtils.isEmpty(getIntent().getStringExtra("is_Password")) &&
                    Objects.requireNonNull(getIntent().getStringExtra("is_Password")).equalsIgnoreCase("1") ? true : false;
        }
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);

        // An empty OTP view is normalised to "", and only the length is checked. For example,
        // "12345" shows a toast and sends nothing, while any six characters go to verifyOtp.
        binding.btnVerify.setOnClickListener(view -> {
            String otp = TextUtils.isEmpty(binding.otpView.getOTP()) ? "" : binding.otpView.getOTP();
            if (TextUtils.isEmpty(otp) || otp.length() != 6) {
                showToast("Please enter a valid 6-digit OTP");
            } else {
                verifyOtp(otp);
            }
        });

        binding.btnResendOtp.setOnClickListener(view -> resendOtp());

    }

    /**
     * Requests a new code for the "Email" extra. On a successful HTTP reply with a body, the typed
     * code and the inline error are cleared before the status is read, so an old error never sits
     * next to a new code. A network failure only logs and hides the loader.
     */
    private void resendOtp() {
        showLoading();
        ApiClient.getApiInterface().resendOTP(getEmail())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            binding.otpView.setOTP("");
                            binding.errorMessage.setVisibility(View.GONE);
                            binding.errorMessage.setText("");
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                 showToast(response.body().getMessage());

                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                // An "invalid" status is handled as an expired session, the same
                                // way verifyOtp handles it.
                                sessionExpireDialog(OtpActivity.this, response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        hideLoading();
                    }
                });
    }

    /**
     * Sends the "DataValue" extra, the typed code and the "Email" extra. Only a successful HTTP
     * reply with a body acts on the status; any other reply just hides the loader.
     */
    private void verifyOtp(String otp) {
        showLoading();

        ApiClient.getApiInterface().verifyOTP(getDataValue(), otp, getEmail())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // Serialised once, before branching; this JSON is what gets stored
                                // under "userdetail" below.
                                String user_profile = new Gson().toJson(getUserData());
                                if (isChangePassword()) {
                                    // Passes auth, user id and message on with "0". finish()
                                    // removes this screen, so Back from the next screen does not
                                    // return to code entry.
                                    startActivity(ChangePasswordActivity.getStartIntent(OtpActivity.this, getAuth(), getUserIdExtra(), getMessage(), "0"));
                                    finish();
                                } else {
                                    // With no profile in the extras, a successful code leaves the
                                    // user on this screen.
                                    if (getUserData() != null) {
                                        // Marks the session as logged in and resets every saved
                                        // filter and module field to "", so nothing from an
                                        // earlier session carries over. The module fields are
                                        // refilled below when the profile has a selected module.
                                        AppPrefHelper.setLogin(true);
                                        AppPrefHelper.saveNcFilterData("");
                                        AppPrefHelper.saveNewNcFilterData("");
                                        AppPrefHelper.saveNcAuditApprovalFilterData("");
                                        AppPrefHelper.saveSubFilterData("");
                                        AppPrefHelper.saveSecondaryFilterData("");
                                        AppPrefHelper.saveAuditApprovalFilterData("");
                                        AppPrefHelper.saveNcApprovalFilterData("");
                                        AppPrefHelper.saveAuditApprovalFilterData("");
                                        AppPrefHelper.saveModuleId("");
                                        AppPrefHelper.saveModuleName("");
                                        AppPrefHelper.saveModuleType("");
                                        AppPrefHelper.saveModuleSelectedId("");
                                        AppPrefHelper.saveSelectedPageId("");
                                        AppPrefHelper.saveModuleAppLabel("");
                                        /*clear database when the base url or the logged in user changed */
                                        DatabaseHelper databaseHelper = new DatabaseHelper(OtpActivity.this);
                                        // The database is cleared when the base URL differs from
                                        // the last one saved. It is also cleared when the URL
                                        // matches but the user id differs (ignoring case). For
                                        // example, the same URL with last user "u1" and new user
                                        // "u2" clears it, while "u1" again keeps it. This must run
                                        // before saveLastLoginUser and saveLastBaseUrl overwrite
                                        // the values compared here.
                                        if (AppPrefHelper.getLastBaseUrl().equalsIgnoreCase(AppPrefHelper.getBaseUrl())) {
                                            if (!getUserData().getRoot().getUserId().equalsIgnoreCase(AppPrefHelper.getLastLoginUser())) {
                                                databaseHelper.clearDatabase();
                                            }
                                        } else {
                                            databaseHelper.clearDatabase();
                                        }
                                        AppPref.setStringPreference(OtpActivity.this, "userdetail", user_profile);
                                        AppPrefHelper.saveLastLoginUser(getUserData().getRoot().getUserId());
                                        AppPrefHelper.saveLastBaseUrl(AppPrefHelper.getBaseUrl());
                                        // Tab and page ids are joined with "" so they are stored
                                        // as strings, and the app labels are stored as Gson JSON.
                                        if (getUserData().getRoot().getSelected_module_detail() != null) {
                                            AppPrefHelper.saveModuleId(getUserData().getRoot().getSelected_module_detail().getModule_id());
                                            AppPrefHelper.saveModuleName(getUserData().getRoot().getSelected_module_detail().getModule_name());
                                            AppPrefHelper.saveModuleType(getUserData().getRoot().getSelected_module_detail().getModule_type());
                                            AppPrefHelper.saveModuleSelectedId("" + getUserData().getRoot().getSelected_module_detail().getSelected_tab_id());
                                            AppPrefHelper.saveSelectedPageId("" + getUserData().getRoot().getSelected_module_detail().getSelected_page_id());
                                            AppPrefHelper.saveModuleAppLabel(new Gson().toJson(getUserData().getRoot().getSelected_module_detail().getAppLabels()));

                                            // CLEAR_TASK together with NEW_TASK empties the back
                                            // stack, so Back from the dashboard leaves the app
                                            // instead of returning to the sign-in screens.
                                            startActivity(new Intent(OtpActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                        } else {
                                            startActivity(new Intent(OtpActivity.this, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                        }
                                    }
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                                sessionExpireDialog(OtpActivity.this, response.body().getMessage());
                            } else {
                                // Any other status shows the server message inline and blanks the
                                // code so the user types it again.
                                binding.errorMessage.setVisibility(View.VISIBLE);
                                binding.errorMessage.setText(response.body().getMessage());
                                binding.otpView.setOTP("");

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        t.printStackTrace();
                        hideLoading();
                    }
                });
    }
    /**
     * Dismisses the loader and any dialog so neither stays attached to the finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
