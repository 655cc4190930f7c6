/*
 * Email login checks the address and password, saves the login type and sends the credentials
 * through a login client. Outlook login first gets an Azure token, then sends it with the
 * account's email. Both paths call login with pickCompany true, and on success it requests the
 * user's company list. More than one company opens a picker whose choice calls login again with
 * pickCompany false; a single company, an unusable list or a network error opens OTP with the
 * first answer. The saved login type is read back for the company request.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.microsoft.aad.adal.AuthenticationCallback;
import com.microsoft.aad.adal.AuthenticationResult;
import com.microsoft.aad.adal.PromptBehavior;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.model.CompanyModel;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.raldemex.techfiles.utils.AzureHelper;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with email and password or with an Outlook account. A user of several companies picks
 * one; the answer then goes to OtpActivity, which completes the login.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Values of the login_method header that ApiClient sends ("0" when none was saved).
     */
    private static final String LOGIN_TYPE_EMAIL = "0";
    private static final String LOGIN_TYPE_OUTLOOK = "2";
    /**
     * Sent as the device type in both the email and Outlook login calls.
     */
    private static final String DEVICE_TYPE = "android";

    /**
     * Set in onCreate; every click handler and validate read views through it.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Runs before any click can reach outlookSignIn, which reads
        // AzureHelper.getInstance().mAuthContext.
        AzureHelper.initAzureHelper(this);

        binding.btnLogin.setOnClickListener(view -> validate());
        binding.btnOutlook.setOnClickListener(view -> outlookSignIn());
        binding.tvSignUp.setOnClickListener(view -> startActivity(SignUpActivity.getStartIntent(this)));
        binding.tvForgotPassword.setOnClickListener(view -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        // The menu holds a single config item, so any item click opens BaseUrlConfig.
        binding.imgMenuClick.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(LoginActivity.this, binding.imgMenuClick);
            popup.getMenu().add(getString(R.string.config));
            popup.setOnMenuItemClickListener(item -> {
                startActivity(new Intent(LoginActivity.this, BaseUrlConfig.class));
                return true;
            });
            popup.show();
        });
    }

    private void validate() {
        // The email is trimmed but the password is taken as typed, so spaces in the password
        // count.
        String email = binding.edtEmail.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        if (!AppUtils.isEmailValid(email)) {
            showDialog(this, "Please enter valid Email");
        } else if (TextUtils.isEmpty(password)) {
            showDialog(this, "Please enter password");
        } else {
            // Saved before the request is sent, so the type stays stored even if login fails.
            AppPrefHelper.setLoginType(LOGIN_TYPE_EMAIL);
            login(getLoginApi().loginUser(email, password, DEVICE_TYPE, AppPrefHelper.getToken()), email, true);
        }
    }

    private void outlookSignIn() {
        // PromptBehavior.Always makes ADAL show the sign-in prompt every time instead of reusing a
        // cached sign-in.
        AzureHelper.getInstance().mAuthContext.acquireToken(this, getString(R.string.azure_resource),
                getString(R.string.azure_client_id), getString(R.string.azure_redirect_uri), PromptBehavior.Always,
                new AuthenticationCallback<AuthenticationResult>() {
                    @Override
                    public void onSuccess(AuthenticationResult result) {
                        // The account's displayable id serves as the email for both the server
                        // call and the later OTP screen.
                        String email = result.getUserInfo().getDisplayableId();
                        AppPrefHelper.setLoginType(LOGIN_TYPE_OUTLOOK);
                        login(getLoginApi().outLookLogin(email, result.getAccessToken(), DEVICE_TYPE, AppPrefHelper.getToken()), email, true);
                    }

                    @Override
                    public void onError(Exception exc) {
                        // Any ADAL error only shows its message as a toast; nothing is retried.
                        showToast(exc.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ADAL's interactive prompt returns its result through this activity, so forwarding it
        // here lets acquireToken reach its callback.
        AzureHelper.getInstance().mAuthContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A fresh client, so that a base URL saved in BaseUrlConfig is used.
     */
    private ApiInterface getLoginApi() {
        return ApiClient.getLoginClient().create(ApiInterface.class);
    }

    /**
     * pickCompany is false for the answer of the chosen company, which goes on to the OTP.
     */
    private void login(Observable<Response<UserProfileModel>> request, String email, boolean pickCompany) {
        // The loading view shown here is hidden again in both onNext and onError.
        showLoading();
        // The request runs on the io scheduler and results come back on the main thread, where the
        // dialogs and activity starts must happen.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UserProfileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<UserProfileModel> response) {
                        hideLoading();
                        // A non-2xx code or an empty body gives the generic failure dialog; a body
                        // whose status is anything but success shows the server's own message.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // True on the first login and false on the company login from
                                // selectCompany, so the company list is not fetched again after a
                                // company has been chosen.
                                if (pickCompany) {
                                    fetchCompanies(response.body(), email);
                                } else {
                                    openOtp(response.body(), email);
                                }
                            } else {
                                showDialog(LoginActivity.this, response.body().getMessage());
                            }
                        } else {
                            showDialog(LoginActivity.this, "Login failed. Please try again");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        e.printStackTrace();
                        // Network and parsing errors end in the same generic dialog as a failed
                        // HTTP response.
                        showDialog(LoginActivity.this, "Login failed. Please try again");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A user of more than one company picks the company to work in; otherwise the login answer is
     * used as it is.
     */
    private void fetchCompanies(UserProfileModel userProfile, String email) {
        // The authorization from the first login is reused for both the company list and the
        // company login.
        String auth = userProfile.getRoot().getAuthorization();
        showLoading();
        ApiClient.getApiInterface().getCompanyList(auth, userProfile.getRoot().getUserId(), email)
                .enqueue(new Callback<BaseResponse<ArrayList<CompanyModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<CompanyModel>>> call, Response<BaseResponse<ArrayList<CompanyModel>>> response) {
                        hideLoading();
                        // Only more than one company needs a choice: a list of 2 opens the picker,
                        // while 1, 0, null or a non-success status goes straight to OTP with the
                        // first login's answer.
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getStatus().equalsIgnoreCase("success")
                                && response.body().getResponse() != null && response.body().getResponse().size() > 1) {
                            selectCompany(auth, response.body().getResponse(), email);
                        } else {
                            openOtp(userProfile, email);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<CompanyModel>>> call, Throwable t) {
                        // A failed company list does not block login; the first login's answer is
                        // used.
                        hideLoading();
                        openOtp(userProfile, email);
                    }
                });
    }

    private void selectCompany(String auth, ArrayList<CompanyModel> companies, String email) {
        // names[i] matches companies.get(i), so the dialog's which index selects the same company.
        String[] names = new String[companies.size()];
        for (int i = 0; i < companies.size(); i++) {
            names[i] = companies.get(i).getCompany_name();
        }
        // Dismissing the dialog without a choice leaves the user on this screen, and no request is
        // sent.
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_company)
                .setItems(names, (dialog, which) -> login(ApiClient.getApiInterface()
                        .companyUser(auth, companies.get(which).getUser_id(), AppPrefHelper.getLoginType()), email, false))
                .show();
    }

    private void openOtp(UserProfileModel userProfile, String email) {
        // Passes the authorization, user id, data value, email, server message and change-password
        // flag as separate extras, plus the whole answer as Gson JSON.
        startActivity(OtpActivity.getStartIntent(this, userProfile.getRoot().getAuthorization(),
                userProfile.getRoot().getUserId(), userProfile.getRoot().getDataValue(), email,
                userProfile.getMessage(), userProfile.getRoot().getIs_change_password(), new Gson().toJson(userProfile)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading view or dialog still showing, so none stays attached to the finished
        // activity.
        hideLoading();
        hideDialog();
    }
}
