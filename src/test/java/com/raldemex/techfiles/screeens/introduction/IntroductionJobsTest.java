/*
 * Checks how the splash screen routes a launch and how the first-launch tour behaves. launchApp
 * builds the splash and idles the main looper so its delayed navigation runs. It then reads the
 * intent the splash started and answers that screen's class name. The tests use it to compare
 * routing before and after the tour, after a sign-in, and when the splash is torn down before its
 * delay ends.
 */
package com.raldemex.techfiles.screeens.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.databinding.TourActivityBinding;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launch screen's routing and the first-launch tour. */
public class IntroductionJobsTest extends JobTestBase {

    /** Runs the splash screen past its update check and answers the screen it starts. */
    private String launchApp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the main looper's clock ahead by two seconds so that delayed work the splash
        // posted, its navigation included, runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(splash);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheTourWhichEndsInLoginAndIsNotShownAgain() {
        // With no sign-in and a fresh launch, routing goes to the tour.
        assertEquals(WelcomeActivity.class.getName(), launchApp());

        // The tour is launched by hand because Robolectric only records started activities and
        // does not open them.
        WelcomeActivity tour = launch(WelcomeActivity.class, new Intent(context, WelcomeActivity.class));
        TourActivityBinding b = binding(tour);
        assertEquals(View.GONE, b.moveToLogin.getVisibility());
        // Two clicks on next move the pager from page 0 to page 2, its last page. Settling lets
        // the page change finish before the visibility checks.
        b.llNext.performClick();
        b.llNext.performClick();
        settle();
        assertEquals(2, b.viewpagerImgHomeDetail.getCurrentItem());
        assertEquals(View.VISIBLE, b.moveToLogin.getVisibility());
        assertEquals(View.GONE, b.llNext.getVisibility());
        b.moveToLogin.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(tour).getComponent().getClassName());

        // A second launch now skips the tour, so finishing the tour must have been stored.
        assertEquals(LoginActivity.class.getName(), launchApp());
    }

    @Test
    public void splashClosedWithinHalfASecondOpensNoScreen() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash is destroyed before the looper is idled. Any navigation it posted therefore
        // comes due only after the activity is gone, and no intent may be started.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted(splash.get()));
    }

    @Test
    public void aSignedInUserLandsOnTheDashboard() {
        signIn();
        assertEquals(DashboardActivity.class.getName(), launchApp());
        // Launching while signed in also leaves the first-launch flag cleared.
        assertTrue(!AppPrefHelper.isFirstTimeLaunch());
    }
}
