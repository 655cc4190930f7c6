package com.raldemex.techfiles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.standin.StandInServer;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * What every job test needs: the server stand-in up and the app's base URL setting pointed at it,
 * a signed-in user as the OTP screen leaves it, and a way to let the app's network answers and
 * main-thread work run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTestBase {

    protected StandInServer server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server/seed"));
        // AppPref keeps its store in a static field, which outlives one test: start each one as a
        // fresh install
        AppPref.getInstance().clear();
        AppPrefHelper.saveBaseUrl(server.getBaseUrl());
        ApiClient.clearRetrofit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in through the app's own login call and keeps the profile as OtpActivity does. */
    protected UserProfileModel signIn(String email, String password) {
        UserProfileModel user = ApiClient.getApiInterface().loginUser(email, password, "android", "").blockingFirst().body();
        AppPrefHelper.setLogin(true);
        AppPref.setStringPreference(context, "userdetail", new Gson().toJson(user));
        return user;
    }

    protected UserProfileModel signIn() {
        return signIn("asha@plant.example", "asha123");
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread until the condition holds (network answers come on other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending network calls answer and the main thread run for a short while. */
    protected void settle() {
        long end = System.currentTimeMillis() + 700;
        waitFor("the app to settle", () -> System.currentTimeMillis() > end);
    }

    /** The data binding of the screen's content view. */
    protected <B extends ViewDataBinding> B binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
