/*
 * Shows the splash layout, then after 500 ms asks Google Play whether an immediate in-app update
 * is both available and allowed. If it is, the update flow starts through an activity-result
 * launcher, and any non-OK result runs the check again, so the prompt comes back. If no update
 * applies, or the check fails, the app is entered by navigate(). navigate() sends a user with
 * saved details to the dashboard, a first-time user to the welcome tour and everyone else to
 * login, and finishes the splash in each case.
 */
package com.raldemex.techfiles.screeens.introduction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class SplashScreenActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    /**
     * Method reference kept in a field so onDestroy can remove the exact callback that onCreate
     * posted.
     */
    private final Runnable runnable = this::initiateAppUpdate;
    private AppUpdateManager appUpdateManager;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private ActivityResultLauncher<IntentSenderRequest> onCodeUpdateActivityResultLauncher;
    public static final int REQUEST_CODE_IMMEDIATE_UPDATE = 1212;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.splash_screen);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Delays the update check by 500 ms; by then onCreate has assigned the launcher that the
        // check needs.
        handler.postDelayed(runnable, 500);

        onCodeUpdateActivityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartIntentSenderForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // A cancelled or failed update flow starts a fresh check, so the
                                // prompt reappears as long as an immediate update stays available.
                                // An OK result does nothing here.
                                if (result.getResultCode() != RESULT_OK) {
                                    initiateAppUpdate();
                                }
                            }
                        });
    }

    private void initiateAppUpdate() {
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask
                .addOnSuccessListener(appUpdateInfo -> {
                    if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        requestUpdate(appUpdateInfo);
                    } else {
                        navigate();
                    }
                })
                .addOnFailureListener(
                        e -> navigate()
                );
    }

    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                onCodeUpdateActivityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMMEDIATE_UPDATE) {
            if (resultCode != Activity.RESULT_OK) {
                initiateAppUpdate();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a delayed check that has not run yet, for example when the activity is closed
        // within the first 500 ms, so it cannot run after destruction.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void navigate() {
        // A stored userdetail preference means a known user and takes priority over the
        // first-launch flag. Without it, the flag chooses between the welcome tour and login.
        if (!AppPref.isContainsPreference(this, "userdetail")) {
            if (AppPrefHelper.isFirstTimeLaunch()) {
                navigateToWelcomeActivity();
            } else {
                navigateToLogin();
            }
        } else {
            navigateToDashBoardActivity();
        }
    }

    private void navigateToLogin() {
        // Clears the first-launch flag, so later launches without user details skip the tour and
        // go straight to login.
        AppPrefHelper.setFirstTimeLaunch(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void navigateToDashBoardActivity() {
        AppPrefHelper.setFirstTimeLaunch(false);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    /**
     * Leaves the first-launch flag set; WelcomeActivity clears it when the user moves on to login.
     */
    private void navigateToWelcomeActivity() {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }
}
