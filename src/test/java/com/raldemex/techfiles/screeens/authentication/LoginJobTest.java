package com.raldemex.techfiles.screeens.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.databinding.ActivityOtpBinding;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in: email and password, then the OTP, lands on the dashboard with the profile kept. */
public class LoginJobTest extends JobTestBase {

    private LoginActivity typeLogin(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent(context, LoginActivity.class));
        ActivityLoginBinding binding = binding(login);
        binding.edtEmail.setText(email);
        binding.edtPassword.setText(password);
        binding.btnLogin.performClick();
        return login;
    }

    @Test
    public void emailPasswordAndOtpSignInLandsOnTheDashboard() {
        LoginActivity login = typeLogin("asha@plant.example", "asha123");
        Intent[] otp = new Intent[1];
        waitFor("the OTP screen", () -> (otp[0] = nextStarted(login)) != null);
        assertEquals(OtpActivity.class.getName(), otp[0].getComponent().getClassName());

        OtpActivity otpScreen = launch(OtpActivity.class, otp[0]);
        ActivityOtpBinding binding = binding(otpScreen);
        binding.otpView.setOTP("123456");
        binding.btnVerify.performClick();
        Intent[] next = new Intent[1];
        waitFor("the dashboard", () -> (next[0] = nextStarted(otpScreen)) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AppPref.isContainsPreference(context, "userdetail"));
        assertEquals("1", AppUtils.getUserID(context));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = typeLogin("asha@plant.example", "nope");
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, nextStarted(login));
    }
}
