/*
 * Runs the settings screen inside the dashboard: it opens the profile, password and about screens,
 * toggles the email and push notification flags on the server, and deletes the account. A tap on a
 * switch sends an update call. After a success, a non-success status other than "invalid", a
 * missing body or a network failure, the screen fetches the flags again so the switches show the
 * stored values. Every callback calls hideLoading. A successful delete clears local preferences,
 * keeps a non-default base URL, and returns to login.
 */
package com.raldemex.techfiles.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.AboutUs;
import com.raldemex.techfiles.base.BaseFragment;
import com.raldemex.techfiles.databinding.SettingLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.NotificationResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.authentication.ChangePasswordActivity;
import com.raldemex.techfiles.screeens.authentication.EditProfileActivity;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView before any listener or network call can run, so the callbacks below rely
     * on it being non-null.
     */
    private SettingLayoutBinding binding;
    /**
     * Replaced on each showLoading call, so hideLoading dismisses only the newest dialog.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingLayoutBinding.inflate(inflater, container, false);
        binding.toolbar.tvTitleToolbar.setText(getString(R.string.setting));
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.ic_menu_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(this);
        binding.linearEditProfile.setOnClickListener(this);
        binding.linearChangePassword.setOnClickListener(this);
        binding.linearHelp.setOnClickListener(this);
        binding.linearAboutUs.setOnClickListener(this);
        binding.linearDelete.setOnClickListener(this);
        ((DashboardActivity) getActivity()).updateNavigationList(5);
        // When a click listener runs, the switch has already toggled, so isChecked is the new
        // state. For example, turning mail off sends type "email" with value "0". The setChecked
        // calls only reassert that same state.
        binding.switchMail.setOnClickListener(view -> {
            if (!binding.switchMail.isChecked()) {
                binding.switchMail.setChecked(false);
                updateStatus("email", "0");
            } else {
                binding.switchMail.setChecked(true);
                updateStatus("email", "1");
            }
        });

        // Same flow as the mail switch, sent under type "push".
        binding.switchPush.setOnClickListener(view -> {
            if (!binding.switchPush.isChecked()) {
                binding.switchPush.setChecked(false);
                updateStatus("push", "0");
            } else {
                binding.switchPush.setChecked(true);
                updateStatus("push", "1");
            }
        });
        // The first fetch is sent without showLoading. Its hideLoading call does nothing while
        // mProgressDialog is still null.
        getNotificationStatus();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.toolbar.imgLeftToolbar.getId()) {
            ((DashboardActivity) getActivity()).openCloseDrawer();
        } else if (view.getId() == binding.linearEditProfile.getId()) {
            Intent intent = new Intent(getActivity(), EditProfileActivity.class);
            startActivity(intent);
        } else if (view.getId() == binding.linearAboutUs.getId()) {
            Intent intent = new Intent(getActivity(), AboutUs.class);
            startActivity(intent);
        } else if (view.getId() == binding.linearChangePassword.getId()) {
            // The intent carries the stored auth token and user ID read from AppUtils at click
            // time.
            Intent changePasswordIntent = ChangePasswordActivity.getStartIntent(getContext(), AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), "", "1");
            this.startActivity(changePasswordIntent);
        } else if (view.getId() == binding.linearDelete.getId()) {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        // Only the positive button is given a listener, so only "yes" starts deletion.
        AppUtils.showAlertDialog(getContext(), getString(R.string.delete_account_alert_message), getString(R.string.yes), getString(R.string.no), (dialogInterface, i) -> doDelete(), null);
    }

    private void getNotificationStatus() {
        ApiClient.getApiInterface().getNotificationStatus(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext())).enqueue(new Callback<BaseResponse<ArrayList<NotificationResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<ArrayList<NotificationResponse>>> call, @NonNull Response<BaseResponse<ArrayList<NotificationResponse>>> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        ArrayList<NotificationResponse> list = response.body().getResponse();
                        // Only the first entry is read. A null or empty list leaves both switches
                        // in their current state.
                        if (list != null && list.size() > 0) {
                            binding.switchMail.setChecked(list.get(0).isEmailEnable());
                            binding.switchPush.setChecked(list.get(0).isPushEnable());
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                        // The status "invalid" is treated as an expired session and goes to the
                        // base class dialog.
                        sessionExpireDialog(getContext(), response.body().getMessage());
                    } else {
                        // Prefixing with "" turns a null message into the text "null" rather than
                        // throwing.
                        Toast.makeText(getContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<ArrayList<NotificationResponse>>> call, @NonNull Throwable t) {
                // On a network failure nothing is reverted, so the switches keep whatever the user
                // last set.
                hideLoading();
            }
        });
    }

    private void updateStatus(String type, String value) {
        showLoading();
        ApiClient.getApiInterface().updateNotificationStatus(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext()), type, value).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                // An unsuccessful HTTP response has no parsed body. Fetching again rolls the
                // switch back: for example, push turned on, server error, fetch returns push
                // disabled, and the switch is unchecked again.
                if (response.body() == null) {
                    getNotificationStatus();
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    getNotificationStatus();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    // An expired session is the one outcome that does not fetch again, so the
                    // switch keeps the user's change.
                    sessionExpireDialog(getContext(), response.body().getMessage());
                } else {
                    Toast.makeText(getContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    getNotificationStatus();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideLoading();
                // A transport failure also fetches again to resync the switches, and that fetch
                // can fail the same way.
                getNotificationStatus();
            }
        });
    }

    private void doDelete() {
        showLoading();
        ApiClient.getApiInterface().doDeleteAccount(AppUtils.getUserAuthToken(getContext()), AppUtils.getUserID(getContext())).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideLoading();
                // Without a body the account is treated as not deleted and no message is shown.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    // Runs only after the server reports success, so a failed delete never logs
                    // the user out.
                    clearDataAndStopServices();
                } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                    sessionExpireDialog(getContext(), response.body().getMessage());
                } else {
                    Toast.makeText(getContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideLoading();
            }
        });
    }

    private void clearDataAndStopServices() {
        // Read before clear(), because clearing the preferences wipes the saved URL as well.
        String baseUrl = AppPrefHelper.getBaseUrl();
        AppPref.getInstance().clear();
        // Keep a custom server URL after the preferences are cleared
        if (!baseUrl.equalsIgnoreCase("https://api.example/app/")) {
            AppPrefHelper.saveBaseUrl(baseUrl);
            AppPrefHelper.setBaseUrlChanged(true);
        }
        // A separate preference store named "userdetail" is removed on top of the AppPref clear.
        AppPref.removePreference(getActivity(), "userdetail");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing the host activity keeps Back from returning to the dashboard of the deleted
        // account.
        getActivity().finish();
    }

    @Override
    protected void showLoading() {
        showLoading(getString(R.string.loading));
    }

    @Override
    protected void showLoading(String message) {
        // Each call builds a fresh dialog. Because it cannot be cancelled, the user waits until a
        // callback dismisses it.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected void hideLoading() {
        // The null check covers hideLoading calls made before any dialog exists, such as from the
        // first fetch in onCreateView.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }
}
