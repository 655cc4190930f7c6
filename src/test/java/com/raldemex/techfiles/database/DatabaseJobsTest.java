/*
 * Signs in by clicking through the login and OTP screens, queues an offline audit row for a user
 * id, signs in again and counts that user's rows. Running the same account twice, or one account
 * and then another, shows whether the second sign-in keeps or wipes the queue.
 */
package com.raldemex.techfiles.database;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.databinding.ActivityOtpBinding;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.authentication.OtpActivity;

import org.junit.Test;

/** The device's offline queue belongs to one user on one server: a sign-in by another user wipes it. */
public class DatabaseJobsTest extends JobTestBase {

    /** Email and password, then the OTP, as the sign-in screens take them. */
    private void signInThroughTheScreens(String email, String password, String otp) {
        LoginActivity login = launch(LoginActivity.class, new Intent(context, LoginActivity.class));
        ActivityLoginBinding form = binding(login);
        form.edtEmail.setText(email);
        form.edtPassword.setText(password);
        // Plain clicks are used here, with none of the on-screen touch checks.
        form.btnLogin.performClick();
        // The lambda cannot assign a local variable, so the started intent is kept in a
        // one-element array.
        Intent[] next = new Intent[1];
        waitFor("the OTP screen", () -> (next[0] = nextStarted(login)) != null);
        OtpActivity otpScreen = launch(OtpActivity.class, next[0]);
        ActivityOtpBinding code = binding(otpScreen);
        code.otpView.setOTP(otp);
        code.btnVerify.performClick();
        // Any screen started after Verify counts as the sign-in finishing.
        waitFor("the dashboard", () -> nextStarted(otpScreen) != null);
    }

    /** A queued audit of the user signed in now, as the audit screen keeps it when offline. */
    private DatabaseHelper queueAudit(String userId) {
        // The helper is returned so the test can count rows through it after the second sign-in.
        DatabaseHelper database = new DatabaseHelper(context);
        // The row is queued under the given user id, for form 202, with a form JSON of an empty
        // array.
        database.insertAssetsModelData(userId, "Hot work permit", "202", "30", "[]", "2", "2201", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "01 January, 2025 | 10:00 am", "", "", "", "", "0", "");
        return database;
    }

    @Test
    public void signInByAnotherUserWipesTheQueue() {
        signInThroughTheScreens("ben@plant.example", "ben123", "654321");
        // The row goes in between the two sign-ins, so only the second one can remove it.
        DatabaseHelper database = queueAudit("2");

        signInThroughTheScreens("asha@plant.example", "asha123", "123456");
        // After another account signs in, no row remains for user id 2.
        assertEquals(0, database.getAllAssetsFromUserID("2").size());
    }

    @Test
    public void signInAgainBySameUserKeepsTheQueue() {
        signInThroughTheScreens("ben@plant.example", "ben123", "654321");
        DatabaseHelper database = queueAudit("2");

        signInThroughTheScreens("ben@plant.example", "ben123", "654321");
        // A repeat sign-in by the same account keeps the single queued row.
        assertEquals(1, database.getAllAssetsFromUserID("2").size());
    }
}
