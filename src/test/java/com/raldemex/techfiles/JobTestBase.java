package com.raldemex.techfiles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.raldemex.techfiles.database.DatabaseHelper;
import com.raldemex.techfiles.model.UserProfileModel;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.standin.StandInServer;
import com.raldemex.techfiles.utils.AppPref;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

    /** The app's Schedulers.io() work runs here, counted, so a test can tell when none is left. */
    private static final AtomicInteger rxWork = new AtomicInteger();
    private static final ExecutorService rxThreads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "test-rx-io");
        t.setDaemon(true);
        return t;
    });
    private static final Scheduler rxIo = Schedulers.from(task -> {
        rxWork.incrementAndGet();
        rxThreads.execute(() -> {
            try {
                task.run();
            } finally {
                rxWork.decrementAndGet();
            }
        });
    });

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(io -> rxIo);
        server = new StandInServer(0, new File("stubs/server/seed"));
        // AppPref keeps its store in a static field, which outlives one test: start each one as a
        // fresh install
        AppPref.getInstance().clear();
        AppPrefHelper.saveBaseUrl(server.getBaseUrl());
        ApiClient.clearRetrofit();
    }

    /**
     * A test ends with none of its calls in flight and none of its screens alive: an answer that
     * came after Robolectric tore the test down would run in the next test, on a dead screen.
     */
    @After
    public void stopServer() {
        try {
            drain();
            List<Activity> alive = new ArrayList<>();
            for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
                alive.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
            }
            for (Activity screen : alive) {
                ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
                if (controller != null) controller.close();
            }
            drain();
            Glide.tearDown();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            server.stop();
        }
    }

    /** Runs the main thread until no call of the app (OkHttp's or Rx's) is left, for 100 ms on end. */
    private void drain() {
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 5; ) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> busy = new ArrayList<>();
            if (rxWork.get() > 0) busy.add(rxWork.get() + " Rx tasks");
            // OkHttp names a thread after the call it runs, callback included; a dispatcher thread
            // out of its pool's getTask is taking one up
            Thread.getAllStackTraces().forEach((thread, stack) -> {
                String name = thread.getName();
                if (name.startsWith("OkHttp http") || name.equals("OkHttp Dispatcher") && !Arrays.toString(stack).contains("getTask")) busy.add(name);
            });
            quiet = busy.isEmpty() ? quiet + 1 : 0;
            assertTrue("calls still in flight after the test: " + busy, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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

    /** Lays the list out on a 720x1280 screen. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** The list's row at the adapter position, scrolled to and laid out. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    protected static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps Sync Now on the first audit of the drawer's Offline screen and waits until user 1's
     * queue is empty (each upload pass waits 1.5 s before the next scan).
     */
    protected void syncFirstQueuedAudit() {
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent(context, DashboardActivity.class));
        dashboard.onNavigationDrawerClicked(1);
        settle();
        RecyclerView queue = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentMain).getView().findViewById(R.id.rvOffline);
        laidOut(queue).getChildAt(0).findViewById(R.id.img_synch).performClick();
        DatabaseHelper database = new DatabaseHelper(context);
        waitFor("the queue to empty", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return database.getAllAssetsFromUserID("1").isEmpty();
        });
    }

    /** The first view of the type in the tree from root, depth first. */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
