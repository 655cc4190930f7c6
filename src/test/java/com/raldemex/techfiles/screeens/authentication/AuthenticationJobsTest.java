/*
 * Drives the authentication screens through their real views, then checks the result both on
 * screen and against the server through the API client, so each test proves the effect and not
 * only the message. Each test launches an activity, fills its generated binding and clicks a
 * button. It then reads the latest non-progress alert, the latest toast or the next started
 * intent. canSignIn is a separate check of which passwords the server accepts after a change.
 * Tests that need a session call signIn first, and the profile it returns supplies the
 * authorization token and user id that ChangePasswordActivity is started with.
 */
package com.raldemex.techfiles.screeens.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityBaseUrlConfigBinding;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.databinding.ActivitySignUpBinding;
import com.raldemex.techfiles.databinding.ChangePasswordLayoutBinding;
import com.raldemex.techfiles.databinding.EditProfileLayoutBinding;
import com.raldemex.techfiles.databinding.ForgotPasswordLayoutBinding;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, forgot password, change password, edit profile, base URL setting and Outlook sign-in. */
public class AuthenticationJobsTest extends JobTestBase {


    /** Waits for an alert (AppUtils or MaterialDialog, not a progress spinner) to show. */
    private AlertDialog alert() {
        // The condition rejects ProgressDialog because a progress spinner is also an AlertDialog.
        // Without that check, the wait could stop on the spinner instead of the result dialog.
        waitFor("a dialog", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog);
        });
        // The latest dialog is read again after the wait. It is the one the condition accepted, as
        // long as no newer dialog appears in between.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        // String.valueOf turns a Spanned message into a plain String, so equals against a literal
        // works. It turns a null message into the text "null", so a mismatch fails as an assertion
        // instead of a NullPointerException.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    private boolean canSignIn(String email, String password) {
        // Calls the login endpoint directly and blocks on its first emission, bypassing the UI.
        // The last two arguments are passed as the literal "android" and an empty string.
        UserProfileModel user = ApiClient.getApiInterface().loginUser(email, password, "android", "").blockingFirst().body();
        // The status is compared without regard to case, so "Success" and "SUCCESS" also count as
        // a successful sign-in.
        return "success".equalsIgnoreCase(user.getStatus());
    }

    @Test
    public void signUpCreatesAnAccountThatCanSignIn() {
        SignUpActivity screen = launch(SignUpActivity.class, SignUpActivity.getStartIntent(context));
        ActivitySignUpBinding b = binding(screen);
        b.edtFirstName.setText("Chen");
        b.edtLastName.setText("Li");
        b.edtEmail.setText("chen@plant.example");
        // This password mixes upper case, a symbol and digits. The weak-password test below uses
        // only lower case and digits with the same names and email.
        b.edtPassword.setText("Welcome#2024");
        b.edtConfirmPassword.setText("Welcome#2024");
        b.btnSignUp.performClick();

        assertEquals("Your account has been created. Please log in.", message(alert()));
        // Signing in with the new credentials proves the account exists on the server, not only
        // that the success dialog appeared.
        assertTrue(canSignIn("chen@plant.example", "Welcome#2024"));
    }

    @Test
    public void signUpRefusesAWeakPasswordAndSendsNothing() {
        SignUpActivity screen = launch(SignUpActivity.class, SignUpActivity.getStartIntent(context));
        ActivitySignUpBinding b = binding(screen);
        b.edtFirstName.setText("Chen");
        b.edtLastName.setText("Li");
        b.edtEmail.setText("chen@plant.example");
        b.edtPassword.setText("welcome2024");
        b.edtConfirmPassword.setText("welcome2024");
        b.btnSignUp.performClick();
        // Gives pending work a chance to run before asserting that nothing was shown or sent.
        settle();

        assertEquals(screen.getString(R.string.error_strong_password), ShadowToast.getTextOfLatestToast());
        // No alert at all means the screen showed no result dialog. Together with the failed
        // sign-in below, this shows the account was never created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(!canSignIn("chen@plant.example", "welcome2024"));
    }

    @Test
    public void forgotPasswordWritesToTheAdminOrSendsAResetLinkAndClosesOnOk() {
        ForgotPasswordActivity admin = launch(ForgotPasswordActivity.class, new Intent(context, ForgotPasswordActivity.class));
        ForgotPasswordLayoutBinding a = binding(admin);
        // radioButton2 selects the message-to-administrator path, which sends a description.
        // radioButton1, used below, selects the reset-link path, which needs only the email.
        a.radioButton2.setChecked(true);
        a.txtEmail.setText("asha@plant.example");
        a.edtDescription.setText("Locked out after a phone change");
        a.btnLogin.performClick();
        AlertDialog sent = alert();
        assertEquals("Your message has been sent to the administrator, who will answer at asha@plant.example.", message(sent));
        // Pressing OK closes this dialog. alert() accepts only a showing dialog, so it cannot
        // return this one for the second screen.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ForgotPasswordActivity screen = launch(ForgotPasswordActivity.class, new Intent(context, ForgotPasswordActivity.class));
        ForgotPasswordLayoutBinding b = binding(screen);
        b.radioButton1.setChecked(true);
        b.txtEmail.setText("asha@plant.example");
        b.btnLogin.performClick();

        AlertDialog dialog = alert();
        assertEquals("A password reset link has been sent to asha@plant.example.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Only the reset-link case is checked to close its screen after OK.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void baseUrlConfigSavesTheServerAndRestartsAtLogin() {
        BaseUrlConfig screen = launch(BaseUrlConfig.class, new Intent(context, BaseUrlConfig.class));
        ActivityBaseUrlConfigBinding b = binding(screen);
        b.edtBaseUrl.setText("https://plant2.example/app/");
        b.btnSave.performClick();

        // The stored base URL must match exactly what was typed, trailing slash included.
        assertEquals("https://plant2.example/app/", AppPrefHelper.getBaseUrl());
        Intent next = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checked as a bit mask because the intent may carry other flags alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void baseUrlConfigKeepsTheOldServerForAnInvalidAddress() {
        BaseUrlConfig screen = launch(BaseUrlConfig.class, new Intent(context, BaseUrlConfig.class));
        ActivityBaseUrlConfigBinding b = binding(screen);
        b.edtBaseUrl.setText("not a url");
        b.btnSave.performClick();

        assertEquals(screen.getString(R.string.valid_url), message(alert()));
        // The stored URL still equals the test server's, so an invalid entry must not overwrite
        // the setting.
        assertEquals(server.getBaseUrl(), AppPrefHelper.getBaseUrl());
        assertNull(nextStarted(screen));
    }

    /**
     * Signs in through the API, then opens the change-password screen with that session's token
     * and user id; the last two extras are passed as "" and "1". The same new password goes into
     * both fields, so only the current password decides the outcome. It returns without waiting,
     * and callers wait through alert().
     */
    private ChangePasswordActivity changePassword(String current, String newPassword) {
        UserProfileModel user = signIn();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, ChangePasswordActivity.getStartIntent(context,
                user.getRoot().getAuthorization(), user.getRoot().getUserId(), "", "1"));
        ChangePasswordLayoutBinding b = binding(screen);
        b.txtCurrentPassword.setText(current);
        b.txtNewPassword.setText(newPassword);
        b.txtConfirmPassword.setText(newPassword);
        b.btnSave.performClick();
        return screen;
    }

    @Test
    public void changePasswordFromSettingsLogsOutAndTheNewPasswordSignsIn() {
        ChangePasswordActivity screen = changePassword("asha123", "Stronger#2024");
        AlertDialog dialog = alert();
        assertEquals("Password changed successfully.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, because a lambda
        // can only capture effectively final locals.
        waitFor("the login screen", () -> (next[0] = nextStarted(screen)) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The missing "userdetail" preference shows the session was cleared. The unchanged base
        // URL on the next line shows the logout kept the chosen server.
        assertTrue(!AppPref.isContainsPreference(context, "userdetail"));
        assertEquals(server.getBaseUrl(), AppPrefHelper.getBaseUrl());
        assertTrue(canSignIn("asha@plant.example", "Stronger#2024"));
        // Checking that the old password now fails proves the server actually replaced it, not
        // only that it added a login.
        assertTrue(!canSignIn("asha@plant.example", "asha123"));
    }

    @Test
    public void changePasswordWithAWrongCurrentPasswordShowsTheServersMessage() {
        ChangePasswordActivity screen = changePassword("wrong-one", "Stronger#2024");
        AlertDialog dialog = alert();
        assertEquals("The old password is not correct.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the error is dismissed, no login restart happens and the old password still works.
        assertNull(nextStarted(screen));
        assertTrue(canSignIn("asha@plant.example", "asha123"));
    }

    @Test
    public void changePasswordRefusesAConfirmationThatDiffersInCase() {
        UserProfileModel user = signIn();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, ChangePasswordActivity.getStartIntent(context,
                user.getRoot().getAuthorization(), user.getRoot().getUserId(), "", "1"));
        ChangePasswordLayoutBinding b = binding(screen);
        b.txtCurrentPassword.setText("asha123");
        b.txtNewPassword.setText("Stronger#2024");
        // The confirmation differs from the new password only in the case of its first letter, so
        // the match must be case-sensitive.
        b.txtConfirmPassword.setText("stronger#2024");
        b.btnSave.performClick();

        assertEquals("New password and confirm password does not match.", message(alert()));
        settle();
        assertTrue(canSignIn("asha@plant.example", "asha123"));
    }

    @Test
    public void editProfileShowsTheProfileAndSavesTheNewName() throws Exception {
        UserProfileModel user = signIn();
        EditProfileActivity screen = launch(EditProfileActivity.class, new Intent(context, EditProfileActivity.class));
        EditProfileLayoutBinding b = binding(screen);
        // The first name is changed only after the loaded profile has filled the field, so the
        // email check reads server data.
        waitFor("the profile", () -> "Asha".equals(b.txtFirstName.getText().toString()));
        assertEquals("asha@plant.example", b.txtEmail.getText().toString());
        b.txtFirstName.setText("Ashwini");
        b.cardSave.performClick();

        assertEquals("Profile updated successfully.", message(alert()));
        // Reads the profile back as a raw JSON string. string() consumes the OkHttp response body,
        // so it is read once.
        String profile = ApiClient.getApiInterface().profileView(user.getRoot().getAuthorization(), user.getRoot().getUserId())
                .blockingFirst().body().string();
        // The saved name is read from the "firstname" key inside the "Root" object.
        assertEquals("Ashwini", new JSONObject(profile).getJSONObject("Root").getString("firstname"));
    }

    @Test
    public void outlookSignInIsRefusedAndStaysOnLogin() {
        LoginActivity login = launch(LoginActivity.class, new Intent(context, LoginActivity.class));
        ActivityLoginBinding b = binding(login);
        b.btnOutlook.performClick();
        settle();

        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
    }
}
