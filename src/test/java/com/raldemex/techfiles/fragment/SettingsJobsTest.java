/*
 * Exercises the Settings screen reached from the dashboard drawer, checking both what it shows and
 * what it changes on the server. openSettings signs in, opens the screen and returns its data
 * binding; it also fills the user and dashboard fields that the other helpers and assertions read.
 * Because of that, every test must call openSettings before stored() or nextStarted(dashboard).
 * Server state is read back through the API client and compared with the switches.
 */
package com.raldemex.techfiles.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.SettingLayoutBinding;
import com.raldemex.techfiles.model.NotificationResponse;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings (drawer "Settings"): the notification switches and deleting my account. */
public class SettingsJobsTest extends JobTestBase {


    /**
     * Set only by openSettings; stored() reads its token and user id.
     */
    private UserProfileModel user;
    private DashboardActivity dashboard;

    private SettingLayoutBinding openSettings() {
        user = signIn();
        dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        // Drawer position 2 is the Settings entry; settle() lets the fragment transaction commit
        // before the fragments are searched.
        dashboard.onNavigationDrawerClicked(2);
        settle();
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingFragment) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("Settings did not open");
    }

    /**
     * Reads the signed-in user's notification settings from the server and returns the first entry
     * of the response list.
     */
    private NotificationResponse stored() throws Exception {
        return ApiClient.getApiInterface().getNotificationStatus(user.getRoot().getAuthorization(), user.getRoot().getUserId())
                .execute().body().getResponse().get(0);
    }

    @Test
    public void mailSwitchShowsAndChangesMySetting() throws Exception {
        SettingLayoutBinding b = openSettings();
        // The seeded settings have both switches on, so both must be checked once loading
        // finishes.
        waitFor("the stored settings", () -> b.switchMail.isChecked() && b.switchPush.isChecked());
        b.switchMail.performClick();
        // Polls the server until mail is off. A checked exception from stored() is rethrown as an
        // AssertionError because the lambda cannot throw it.
        waitFor("the update", () -> {
            try {
                return !stored().isEmailEnable();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        settle();
        assertTrue(!b.switchMail.isChecked());
        // Changing the mail switch must leave push enabled on the server.
        assertTrue(stored().isPushEnable());
    }

    @Test
    public void deletingMyAccountSignsOutAndTheAccountIsGone() {
        SettingLayoutBinding b = openSettings();
        b.linearDelete.performClick();
        // A ProgressDialog is also an AlertDialog and may be the latest one shown, so the wait
        // skips it and holds out for the confirmation question.
        waitFor("the question", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog);
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] next = new Intent[1];
        waitFor("the login screen", () -> (next[0] = nextStarted(dashboard)) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(!AppPref.isContainsPreference(context, "userdetail"));
        // Logging in again with the same credentials must no longer return a "success" status,
        // which shows the account is gone on the server.
        UserProfileModel again = ApiClient.getApiInterface().loginUser("asha@plant.example", "asha123", "android", "").blockingFirst().body();
        assertTrue(!"success".equalsIgnoreCase(again.getStatus()));
    }
}
