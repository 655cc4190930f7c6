/*
 * Sends a forgot-password request for an email address, either asking for a reset link or
 * contacting an admin with a required description. The radio group shows the description box only
 * for the admin choice, onClick checks the email, forgotPassword builds the form parameters and
 * checks the description, and callApi posts them with RxJava. A success is tracked with Mixpanel
 * and shown in a dialog whose OK closes the screen; other outcomes show a message and keep it
 * open. The latest subscription and progress dialog are held in fields for onDestroy.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.databinding.ForgotPasswordLayoutBinding;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {
    private ForgotPasswordLayoutBinding binding;
    /**
     * Each callApi call replaces this and forgotPasswordProgressDialog, and onDestroy releases
     * whatever they hold.
     */
    private Disposable forgotPasswordDisposable;
    private Dialog forgotPasswordProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_layout);
        binding.imgLeftToolbar.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The description box is hidden for the reset-link option and shown for
                // contact-admin.
                if (checkedId == R.id.radioButton1) {
                    binding.tilDescription.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioButton2) {
                    binding.tilDescription.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.imgLeftToolbar.getId()) {
            onBackPressed();
        } else if (view.getId() == binding.btnLogin.getId()) {
            // The trimmed email must pass AppUtils.isEmailValid before any request is built.
            if (AppUtils.isEmailValid(binding.txtEmail.getText().toString().trim())) {
                forgotPassword(binding.txtEmail.getText().toString().trim());
            } else {
                showDialog(this, "Please enter valid Email");
            }
        }
    }

    public void forgotPassword(String email) {
        HashMap<String, String> params = new HashMap<>();
        // Any state other than radioButton1 checked sends contact_admin, including when neither
        // button is checked; then no description is added and no description check runs.
        params.put("type", binding.radioButton1.isChecked() ? "send_reset_link" : "contact_admin");
        if (binding.radioButton2.isChecked()) {
            // The description is sent untrimmed, and TextUtils.isEmpty is false for text made only
            // of spaces, so such text passes the check below.
            params.put("description", TextUtils.isEmpty(binding.edtDescription.getText().toString()) ? "" : binding.edtDescription.getText().toString());
        }
        if (binding.radioButton2.isChecked()) {
            // For contact_admin, an empty description stops the request with a message.
            if (TextUtils.isEmpty(binding.edtDescription.getText().toString())) {
                showDialog(this, "Please enter description");
            } else {
                callApi(email, params);
            }
        } else {
            callApi(email, params);
        }


    }

    private void callApi(String email, HashMap<String, String> params) {
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Dialog progressDialog = new Dialog(this);
        BaseActivity.showProgressDialog(progressDialog, getString(R.string.loading));
        // Kept so onDestroy can dismiss it if the request is still running.
        forgotPasswordProgressDialog = progressDialog;
        mApiInterface.forgotPassword(email, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        forgotPasswordDisposable = d;
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        try {
                            if (responseBody.isSuccessful()) {
                                String jsonResponse = responseBody.body().string();
                                JSONObject jsonObject = new JSONObject(jsonResponse);
                                // Only this branch passes true to showAPIDialog, so only a success
                                // closes the screen.
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    BaseApplication application = (BaseApplication) getApplication();
                                    MixpanelAPI mixpanel = application.getMixpanel();
                                    JSONObject props = new JSONObject();
                                    // A failure while building the analytics properties is
                                    // ignored, so the success dialog still shows.
                                    try {
                                        props.put("Email", email);
                                        props.put("Config Url", AppPrefHelper.getBaseUrl());
                                    } catch (Exception e) {
                                    }
                                    // Tracking is skipped when the application has no Mixpanel
                                    // instance.
                                    if (mixpanel != null)
                                        mixpanel.track("Forgot Password", props);
                                    showAPIDialog(ForgotPasswordActivity.this, jsonObject.getString("message"), true);
                                } else if (jsonObject.getString("status").equalsIgnoreCase("invalid")){
                                    sessionExpireDialog(ForgotPasswordActivity.this,jsonObject.getString("message"));
                                }else
                                    showAPIDialog(ForgotPasswordActivity.this, jsonObject.getString("message"), false);

                            } else {
                                // A non-2xx response and any exception from parsing the body both
                                // show the same generic message.
                                showAPIDialog(ForgotPasswordActivity.this, "Something went wrong. Please try again.", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showAPIDialog(ForgotPasswordActivity.this, "Something went wrong. Please try again.", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or conversion error, onComplete does not run, so the
                        // progress dialog is dismissed here before the message shows.
                        BaseActivity.dismissProgressDialog(progressDialog);
                        e.printStackTrace();
                        showAPIDialog(ForgotPasswordActivity.this, "Unable to reach the server. Please try again.", false);
                    }

                    @Override
                    public void onComplete() {
                        // The progress dialog is dismissed here, after onNext has shown its result
                        // dialog.
                        BaseActivity.dismissProgressDialog(progressDialog);
                    }
                });
    }

    public void showAPIDialog(Context context, String msg, boolean isFinish) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(msg);
        // The dialog cannot be cancelled, so OK is the only way out; with isFinish it also closes
        // the activity.
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (isFinish)
                    finish();

            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
        // The check skips a subscription that never started or is already disposed.
        if (forgotPasswordDisposable != null && !forgotPasswordDisposable.isDisposed()) {
            forgotPasswordDisposable.dispose();
        }
        if (forgotPasswordProgressDialog != null) {
            BaseActivity.dismissProgressDialog(forgotPasswordProgressDialog);
        }
    }
}
