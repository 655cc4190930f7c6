package com.raldemex.techfiles;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.raldemex.techfiles.screeens.introduction.SplashScreenActivity;
import com.raldemex.techfiles.standin.StandInServer;
import com.raldemex.techfiles.utils.AppPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start, as Android would do it: the manifest's launcher activity under Robolectric, with the
 * server stand-in up and the app's base URL setting pointed at it. Prints the screen the app lands
 * on and saves a screenshot of it as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server/seed"));
        AppPrefHelper.saveBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherLandsOnTheFirstScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // idleFor moves the main looper's clock ahead 2 s and runs the tasks due in that span. If
        // the splash screen hands on after a longer delay, next is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen hands on to the next screen", next);
        // Robolectric records a started intent but does not start it. The class comes from the
        // intent's component name, and the intent is passed on so its extras reach the screen.
        Activity landed = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs the work the new screen posted during setup, so the drawing includes it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("The app landed on: " + landed.getClass().getSimpleName());

        View root = landed.getWindow().getDecorView();
        // Under the w360dp-h640dp-xhdpi qualifier (2 px per dp), a full-screen decor view is
        // 720x1280 px. createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs returns false when the folder already exists, so its result is not checked.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect. compress returns false if it
            // cannot write.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
