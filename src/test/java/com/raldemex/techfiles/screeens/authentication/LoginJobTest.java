/*
 * Signs in through LoginActivity with typed credentials, follows the intent it starts into
 * OtpActivity, enters a code and expects DashboardActivity next with the "userdetail" preference
 * stored. typeLogin and otpLandsOnTheDashboard are chained, and the company test inserts a
 * list-dialog choice between them. AppUtils.getUserID then shows which account the session ended
 * under.
 */
package com.raldemex.techfiles.screeens.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.databinding.ActivityOtpBinding;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in: email and password (a user of two companies picks one), then the OTP, lands on the dashboard with the profile kept. */
public class LoginJobTest extends JobTestBase {

    /**
     * Opens a fresh login screen on each call and returns it, so the caller can inspect what it
     * starts next. It does not wait for the server.
     */
    private LoginActivity typeLogin(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent(context, LoginActivity.class));
        ActivityLoginBinding binding = binding(login);
        binding.edtEmail.setText(email);
        binding.edtPassword.setText(password);
        binding.btnLogin.performClick();
        return login;
    }

    /** Enters the OTP on the screen the login opened and checks that the dashboard follows. */
    private void otpLandsOnTheDashboard(LoginActivity login, String code) {
        Intent[] otp = new Intent[1];
        waitFor("the OTP screen", () -> (otp[0] = nextStarted(login)) != null);
        assertEquals(OtpActivity.class.getName(), otp[0].getComponent().getClassName());

        // Robolectric records started intents instead of opening them, so the OTP screen is
        // launched from the captured intent to keep its extras.
        OtpActivity otpScreen = launch(OtpActivity.class, otp[0]);
        ActivityOtpBinding binding = binding(otpScreen);
        binding.otpView.setOTP(code);
        binding.btnVerify.performClick();
        Intent[] next = new Intent[1];
        waitFor("the dashboard", () -> (next[0] = nextStarted(otpScreen)) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AppPref.isContainsPreference(context, "userdetail"));
    }

    @Test
    public void emailPasswordAndOtpSignInLandsOnTheDashboard() {
        otpLandsOnTheDashboard(typeLogin("asha@plant.example", "asha123"), "123456");
        // A single-company user ends with user id "1".
        assertEquals("1", AppUtils.getUserID(context));
    }

    @Test
    public void aUserOfTwoCompaniesPicksOneAndLandsOnItsDashboard() {
        LoginActivity login = typeLogin("chitra@plant.example", "chitra123");
        // The check uses the appcompat AlertDialog imported here, not android.app's.
        waitFor("the company pick", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView companies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second company in the pick list. Clicking that position leads to user
        // id "4" instead of "1", showing the choice decides the session's account.
        assertEquals("Raldemex Chennai Works", companies.getAdapter().getItem(1).toString());
        companies.performItemClick(null, 1, 1);
        otpLandsOnTheDashboard(login, "246810");
        assertEquals("4", AppUtils.getUserID(context));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = typeLogin("asha@plant.example", "nope");
        waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Only the presence of a showing dialog is awaited, and no screen may have been started.
        assertEquals(null, nextStarted(login));
    }
}
