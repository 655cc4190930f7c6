/*
 * Collects a new account's name, email or mobile number, and password, checks them locally, and
 * posts them to the sign-up endpoint. onCreate inflates the layout, then init wires the buttons.
 * It also adds a popup menu that opens BaseUrlConfig, and tap targets on the right-hand icon of
 * both password fields that toggle masking. validate runs its checks in a fixed order and stops at
 * the first failure with a toast; only when all pass does it build the request and call the
 * server. A "success" reply records a Mixpanel "Signup" event and shows a dialog whose OK returns
 * to the previous screen.
 */
package com.raldemex.techfiles.screeens.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.base.BaseApplication;
import com.raldemex.techfiles.databinding.ActivitySignUpBinding;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.network.ApiInterface;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity {
    private ActivitySignUpBinding binding;
    /**
     * Both flags start false, matching the masked fields, and each field's touch listener flips
     * only its own flag.
     */
    private boolean isPasswordVisible;
    private boolean isConfirmPasswordVisible;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        init();

    }

    private void init() {
        binding.btnSignUp.setOnClickListener(view -> validate());
        binding.tvLogin.setOnClickListener(view -> onBackPressed());
        binding.llBack.setOnClickListener(view -> onBackPressed());
        // Lists the same rules that isValidPassword enforces. validate turns this text red when
        // that check fails and white again once it passes.
        binding.txtPasswordText.setText("Make sure you use at least 10 characters." +
                "Your password should have at least one capital letter, one small letter, " +
                "one special character " +
                "(~`!@#$%^&*()-_+={}[]|\\;:\"<>,./?), and one numeric. ");
        binding.imgMenuClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored to the menu icon. The menu has a single item, so the listener opens
                // BaseUrlConfig without checking which item was chosen.
                PopupMenu popup = new PopupMenu(SignUpActivity.this, findViewById(R.id.img_menuClick));
                popup.getMenu().add(getString(R.string.config));
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        startActivity(new Intent(SignUpActivity.this, BaseUrlConfig.class));
                        return true;
                    }
                });
                popup.show();
            }
        });
        // On finger lift, a touch whose raw x lies at or right of the right edge minus the right
        // drawable's width counts as a tap on the eye icon. This relies on the field always having
        // a right drawable, which both branches keep set.
        binding.edtPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2; // Index for the right drawable (0: left, 1: top, 2: right, 3: bottom)

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (binding.edtPassword.getRight() - binding.edtPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Toggle password visibility
                        int selection = binding.edtPassword.getSelectionEnd();

                        if (isPasswordVisible) {
                            // Hide password
                            binding.edtPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_icon, 0, R.drawable.ic_visibility_off_24dp, 0);
                            binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isPasswordVisible = false;
                        } else {
                            // Show password
                            binding.edtPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_icon, 0, R.drawable.ic_visibility_on_24dp, 0);
                            binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isPasswordVisible = true;
                        }

                        // Restores the caret position saved before the transformation swap, so the
                        // caret stays where the user left it.
                        binding.edtPassword.setSelection(selection);
                        // Returning true consumes the icon tap. Any other touch returns false and
                        // reaches the field as usual.
                        return true;
                    }
                }
                return false;
            }
        });
        // Same toggle logic as the password field, with its own flag, so the two fields show or
        // hide independently.
        binding.edtConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (binding.edtConfirmPassword.getRight() - binding.edtConfirmPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Toggle password visibility
                        int selection = binding.edtConfirmPassword.getSelectionEnd();

                        if (isConfirmPasswordVisible) {
                            // Hide password
                            binding.edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_icon, 0, R.drawable.ic_visibility_off_24dp, 0);
                            binding.edtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isConfirmPasswordVisible = false;
                        } else {
                            // Show password
                            binding.edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_icon, 0, R.drawable.ic_visibility_on_24dp, 0);
                            binding.edtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isConfirmPasswordVisible = true;
                        }

                        binding.edtConfirmPassword.setSelection(selection);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Checks run in this order: first name, last name, a contact, password format, strength,
     * confirm format, and match. Only the first failure is reported.
     */
    private void validate() {
        if (TextUtils.isEmpty(binding.edtFirstName.getText().toString().trim())) {
            showToast(getString(R.string.error_info_first_name));
        } else if (TextUtils.isEmpty(binding.edtLastName.getText().toString().trim())) {
            showToast(getString(R.string.error_info_last_name));
        } else if (!AppUtils.isEmailValid(binding.edtEmail.getText()) && TextUtils.isEmpty(binding.edtMobile.getText().toString().trim())) {
            showToast(getString(R.string.error_info_email_or_mobile));
        } else if (!AppUtils.isValidPassword(binding.edtPassword.getText())) {
            showToast(getString(R.string.error_info_password));
        } else if (!isValidPassword(binding.edtPassword.getText().toString().trim())) {
            showToast(getString(R.string.error_strong_password));
            binding.txtPasswordText.setTextColor(getResources().getColor(R.color.red_app));
        } else {
            // Resets the hint colour as soon as the strength check passes, even if a confirm check
            // below then fails.
            binding.txtPasswordText.setTextColor(getResources().getColor(R.color.white_app));
            if (!AppUtils.isValidPassword(binding.edtConfirmPassword.getText())) {
                showToast(getString(R.string.error_info_confirm_password));
            } else if (!AppUtils.isValidConfrimPassword(binding.edtPassword.getText(), binding.edtConfirmPassword.getText())) {
                showToast(getString(R.string.error_info_pass_confirm_pass_validation));
            } else {
                // An email or phone field holding only spaces passes the isEmpty test but trims to
                // "", so "" is sent. An empty field also sends "".
                HashMap<String, Object> signUpRequest = new HashMap<>();
                signUpRequest.put("firstname", binding.edtFirstName.getText().toString().trim());
                signUpRequest.put("lastname", binding.edtLastName.getText().toString().trim());
                signUpRequest.put("email", TextUtils.isEmpty(binding.edtEmail.getText().toString()) ? "" : binding.edtEmail.getText().toString().trim());
                signUpRequest.put("phone", !TextUtils.isEmpty(binding.edtMobile.getText().toString()) ? binding.edtMobile.getText().toString().trim() : "");
                // The strength check runs on the trimmed text, so surrounding spaces do not count
                // toward the 10 characters and are not sent.
                signUpRequest.put("password", binding.edtPassword.getText().toString().trim());

                showLoading();
                ApiInterface apiInterface = ApiClient.getLoginClient().create(ApiInterface.class);
                apiInterface.doSignUp(signUpRequest).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideLoading();
                        // A non-success HTTP reply or an empty body only hides the loader, with no
                        // message shown.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                showAlert(response.body().getMessage());
                            } else {
                                showToast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideLoading();
                    }
                });
            }
        }
    }

    /**
     * Sends the "Signup" event, with full name, email and configured base URL, before showing the
     * dialog. A JSONException from put is swallowed, so props may be partly filled. The event is
     * skipped when the application returns no Mixpanel instance.
     */
    private void showAlert(String message) {
        MixpanelAPI mixpanelAPI = ((BaseApplication) getApplication()).getMixpanel();
        JSONObject props = new JSONObject();
        try {
            props.put("Name", binding.edtFirstName.getText().toString().trim() + " " + binding.edtLastName.getText().toString().trim());
            props.put("Email", TextUtils.isEmpty(binding.edtEmail.getText().toString()) ? "" : binding.edtEmail.getText().toString().trim());
            props.put("Config Url", AppPrefHelper.getBaseUrl());
        } catch (Exception e) {
        }
        if (mixpanelAPI != null) mixpanelAPI.track("Signup", props);
        AppUtils.showAlertDialog(this, message, "OK", null, (dialogInterface, i) -> onBackPressed(), null);
    }

    /**
     * The four lookaheads each require at least one capital letter, one small letter, one digit,
     * and one character from the listed special set; .{10,} then requires ten or more characters
     * on a single line. For example, "Abcdefgh1!" passes, while "abcdefgh1!" fails for lack of a
     * capital letter.
     */
    private boolean isValidPassword(String password) {
        String pattern = "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[~`!@#$%^&*()\\-_=+{}\\[\\]\\\\|;:\"<>,./?]).{10,}$";

        return !TextUtils.isEmpty(password) && password.matches(pattern);
    }

    /**
     * Dismisses the loader and any dialog so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        hideDialog();
    }
}
