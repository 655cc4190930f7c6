/*
 * Changes the signed-in user's password and can log them out. The caller passes the auth value,
 * user id, an optional banner message and a dashboard flag as intent extras through
 * getStartIntent, and the getters read them back. Save runs local checks in onClick, then
 * changePasswordAPI sends the change over RxJava and shows a dialog chosen by the returned status.
 * In the dashboard flow, confirming success calls doLogout. A success or invalid reply leads to
 * clearDataAndStopServices, which wipes preferences but keeps a custom base address.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ChangePasswordLayoutBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private ChangePasswordLayoutBinding binding;


    /**
     * isFromDashboard is passed as a string, and only "1" (any case) is read as true by
     * isFromDashboard(). Pass null or any other value for the plain flow.
     */
    public static Intent getStartIntent(Context context,String Auth,String UserId,String message,String isFromDashboard) {
        return new Intent(context, ChangePasswordActivity.class)
                .putExtra("Auth",Auth).putExtra("Message",message).putExtra("UserId",UserId).putExtra("isFromDashboard",isFromDashboard);
    }


    /**
     * Returns null, not the empty string, when the intent exists but has no "Auth" extra, since
     * getStringExtra gives null for a missing key; the same holds for the message and user id
     * getters.
     */
    private String getAuth(){
        if (getIntent()!=null)
        return getIntent().getStringExtra("Auth");
        else
            return "";
    }

    private String getMessage(){
        if (getIntent()!=null)
            return getIntent().getStringExtra("Message");
        else
            return "";
    }


    /**
     * True only for the string "1" compared ignoring case; a missing, empty or "yes" value gives
     * false. The empty check keeps requireNonNull from throwing.
     */
    private boolean isFromDashboard(){
        if (getIntent()!=null && !TextUtils.isEmpty(getIntent().getStringExtra("isFromDashboard")))
            return (Objects.requireNonNull(getIntent().getStringExtra("isFromDashboard"))).equalsIgnoreCase("1");
        else
            return false;
    }

    private String getUserIdExtra(){
        if (getIntent()!=null)
            return getIntent().getStringExtra("UserId");
        else
            return "";
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.change_password_layout);
        // Back simply closes this screen without logging out or saving anything.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });



        // The banner shows only when a non-empty message extra was passed; otherwise it takes no
        // space.
        if (!TextUtils.isEmpty(getMessage())){
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(getMessage());
        }else{
            binding.message.setVisibility(View.GONE);
        }

        // This hint turns red when the strength check in onClick fails and back to blue once it
        // passes; its wording mirrors the rules in isValidPassword.
        binding.txtPasswordText.setText("Make sure you use at least 10 characters." +
                "Your password should have at least one capital letter, one small letter, one special character (~`!@#$%^&*()-_+={}[]|\\;:\"<>,./?), and one numeric. ");


        binding.imgLeftToolbar.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);


        binding.imgShowCurrentPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field toggles between plain and masked text: while plain the icon shows
                // close_eye, while masked open_eye. The other two eye buttons repeat this for
                // their own fields.
                if (binding.txtCurrentPassword.getTransformationMethod() ==
                        HideReturnsTransformationMethod.getInstance()) {
                    binding.txtCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.imgShowCurrentPassword.setImageResource(R.drawable.open_eye);
                } else {
                    binding.txtCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.imgShowCurrentPassword.setImageResource(R.drawable.close_eye);
                }

                // Changing the transformation method can move the cursor, so it is put back at the
                // end of any existing text.
                if (!TextUtils.isEmpty(binding.txtCurrentPassword.getText().toString()))
                    binding.txtCurrentPassword.setSelection(binding.txtCurrentPassword.getText().length());
            }
        });

        binding.imgShowNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.txtNewPassword.getTransformationMethod() ==
                        HideReturnsTransformationMethod.getInstance()) {
                    binding.txtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.imgShowNewPassword.setImageResource(R.drawable.open_eye);
                } else {
                    binding.txtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.imgShowNewPassword.setImageResource(R.drawable.close_eye);
                }

                if (!TextUtils.isEmpty(binding.txtNewPassword.getText().toString()))
                    binding.txtNewPassword.setSelection(binding.txtNewPassword.getText().length());
            }
        });

        binding.imgShowConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.txtConfirmPassword.getTransformationMethod() ==
                        HideReturnsTransformationMethod.getInstance()) {
                    binding.txtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.imgShowConfirmPassword.setImageResource(R.drawable.open_eye);
                } else {
                    binding.txtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.imgShowConfirmPassword.setImageResource(R.drawable.close_eye);
                }
                if (!TextUtils.isEmpty(binding.txtConfirmPassword.getText().toString()))
                    binding.txtConfirmPassword.setSelection(binding.txtConfirmPassword.getText().length());
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogout();

            }
        });

        // The footer with the login link is shown only outside the dashboard flow.
        binding.llFooter.setVisibility(isFromDashboard() ? View.GONE : View.VISIBLE);


    }


    private void doLogout() {
        // Sends the same auth value and user id extras as the password change, plus the fixed
        // string "android". A failed call is ignored and leaves the user on this screen.
        ApiClient.getApiInterface().doLogout(getAuth(),getUserIdExtra(),"android")
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                        // A reply without a body, such as a non-2xx response, is ignored. Both
                        // "success" and "invalid" end the session locally, so an expired session
                        // still logs the user out; any other status only shows the server message.
                        if (response.body() == null) return;
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            clearDataAndStopServices();
                        } else if (response.body().getStatus().equalsIgnoreCase("invalid")) {
                            clearDataAndStopServices();
                        } else {
                            Toast.makeText(ChangePasswordActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Both branches read the base address before clearing, because AppPref.clear() wipes it. They
     * write it back only when it differs from the built-in default address, ignoring case. The
     * dashboard branch also keeps the last base address and the user id as last login user, then
     * opens LoginActivity as a fresh task; the other branch just finishes this screen.
     */
    private void clearDataAndStopServices() {

        if (isFromDashboard()) {

            String baseUrl = AppPrefHelper.getBaseUrl();
            String userID = AppUtils.getUserID(this);
            AppPref.getInstance().clear();
            // A custom server address survives the logout
            if (!baseUrl.equalsIgnoreCase("https://portal.example/app/")) {
                AppPrefHelper.saveBaseUrl(baseUrl);
                AppPrefHelper.saveLastBaseUrl(baseUrl);
                AppPrefHelper.setBaseUrlChanged(true);

            }

            // userID was read before the clear for the same reason as the base address.
            AppPrefHelper.saveLastLoginUser(userID);
            // Failures while removing these two keys are swallowed so the redirect below still
            // runs.
            try {
                AppPref.removePreference(this, "userdetail");
                AppPref.removePreference(ChangePasswordActivity.this, "NEW_MODULE_APP_LABEL");
            } catch (Exception e) {

            }

            startActivity(new Intent(this, LoginActivity.class).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            );
            this.finish();

        } else {

            String baseUrl = AppPrefHelper.getBaseUrl();
            AppPref.getInstance().clear();
            if (!baseUrl.equalsIgnoreCase("https://portal.example/app/")) {
                AppPrefHelper.saveBaseUrl(baseUrl);
                AppPrefHelper.setBaseUrlChanged(true);
            }


            try {
                AppPref.removePreference(ChangePasswordActivity.this, "userdetail");
                AppPref.removePreference(ChangePasswordActivity.this, "NEW_MODULE_APP_LABEL");
            } catch (Exception e) {

            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==binding.imgLeftToolbar.getId()){
            finish();

        }
        else if (v.getId()==binding.btnSave.getId()){

            // Checks run in a fixed order and stop at the first failure: current empty, new empty,
            // new too weak, new equal to current, confirm empty, confirm mismatch. The API is
            // called only when all of them pass.
            if (TextUtils.isEmpty(binding.txtCurrentPassword.getText().toString())){
                showToast("Please enter current password");
                return;
            }
            else  if (TextUtils.isEmpty(binding.txtNewPassword.getText().toString())){
                showToast("Please enter new password");
                return;
            }
            else  if (!isValidPassword(binding.txtNewPassword.getText().toString())){
                showToast(getString(R.string.error_strong_password));
                binding.txtPasswordText.setTextColor(getResources().getColor(R.color.red_app));
                return;
            } else if (binding.txtNewPassword.getText().toString().equalsIgnoreCase(binding.txtCurrentPassword.getText().toString())) {
                showToast("Old password & new password can not be same.");
                return;
            } else {
                binding.txtPasswordText.setTextColor(getResources().getColor(R.color.blue_app));
            }
            if (TextUtils.isEmpty(binding.txtConfirmPassword.getText().toString())){
                showToast("Please enter confirm password");
                return;
            }

            else if(binding.txtNewPassword.getText().toString().equals(binding.txtConfirmPassword.getText().toString())) {
                changePasswordAPI(getAuth(),getUserIdExtra(),binding.txtCurrentPassword.getText().toString(),binding.txtNewPassword.getText().toString());
            } else {
                showDialog(this,"New password and confirm password does not match.");
            }
        }
    }



    /**
     * A new progress dialog is made for each call and dismissed in onError or onComplete. onNext
     * handles only successful HTTP responses: it reads the body once as a string and parses it as
     * JSON with "status" and "message". A non-2xx response shows nothing but still completes and
     * closes the dialog; a parse error is only printed.
     */
    public void changePasswordAPI(String Auth, String UserId, String CurrentPassword, String NewPassword){
        Dialog progressDialog = new Dialog(this);
        showProgressDialog(progressDialog, getString(R.string.loading));
        ApiClient.getClient().create(ApiInterface.class).changePassword(Auth,UserId,CurrentPassword,NewPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String responseBody = response.body().string();
                                JSONObject responseJson = new JSONObject(responseBody);
                                // "success" shows a dialog whose OK button logs out or finishes;
                                // "invalid" goes to the session-expired dialog; any other status
                                // shows an error dialog that only closes itself.
                                if (responseJson.getString("status").equalsIgnoreCase("success")) {
                                    showPasswordDialog(ChangePasswordActivity.this,responseJson.getString("message"),true);
                                } else if (responseJson.getString("status").equalsIgnoreCase("invalid")) {
                                    sessionExpireDialog(ChangePasswordActivity.this, responseJson.getString("message"));
                                } else{
                                    showErrorPasswordDialog(ChangePasswordActivity.this,responseJson.getString("message"));
                                }
                                } catch (Exception e) {
                                e.printStackTrace();

                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog(progressDialog);
                        showToast("Unable to change password. Please try again.");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Non-cancelable dialog titled with the app name; OK just dismisses it, leaving the form as it
     * was for another try.
     */
    public void showErrorPasswordDialog(Context context, String message ) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    /**
     * OK dismisses the dialog, then calls doLogout in the dashboard flow or finishes this screen
     * otherwise; the dialog cannot be closed by Back or an outside touch.
     */
    public void showPasswordDialog(Context context, String message,boolean isSuccess) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(context.getString(R.string.app_name));
        builder.titleGravity(GravityEnum.CENTER);
        builder.content(message);
        builder.cancelable(false);
        builder.positiveText(context.getString(R.string.ok));
        builder.positiveColor(Color.parseColor("#303F9F"));
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            if (isFromDashboard()) {
                doLogout();
            } else {
                finish();
            }
        });

        builder.show();
    }
    private boolean isValidPassword(String password ){
        // Each lookahead demands one of: an upper-case letter, a lower-case letter, a digit and a
        // listed special character; .{10,} requires at least ten characters other than line
        // breaks. "Abcdefgh1!" (10 chars) matches, "Abcdefg1!" (9) does not, and "abcdefgh1!"
        // fails for lack of a capital.
        String regex = "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[~`!@#$%^&*()\\-_=+{}\\[\\]\\\\|;:\"<>,./?]).{10,}$";
        Pattern pattern = Pattern.compile(regex);

        if(!TextUtils.isEmpty(password) && pattern.matcher(password).matches()){
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
