/*
 * Walks a fresh install from splash to a module screen, driving each step through touches placed
 * on screen rather than direct clicks. reached hit-tests the window's view tree the way touch
 * dispatch chooses a target. touch uses reached to check that a finger at the control's centre
 * would really land on that control, sends a down and an up there, then draws frames. next waits
 * for the intent the current screen starts, checks which screen it names and launches it. The one
 * test chains these across the tour, login, OTP, the dashboard's drawer and a tile.
 */
package com.raldemex.techfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.raldemex.techfiles.databinding.ActivityDashboardBinding;
import com.raldemex.techfiles.databinding.ActivityLoginBinding;
import com.raldemex.techfiles.databinding.ActivityOtpBinding;
import com.raldemex.techfiles.databinding.FragmentDashboardBinding;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.authentication.OtpActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.screeens.form_via_form.FormViaFormPagerActivity;
import com.raldemex.techfiles.screeens.introduction.SplashScreenActivity;
import com.raldemex.techfiles.screeens.introduction.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The way in on a fresh install at 360x740 dp, by touches: tour, login, OTP, dashboard, its drawer and a module tile. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest extends JobTestBase {

    /** The view a touch at x,y reaches in view: the topmost clickable one there (highest z, then last drawn), or null. */
    private static View reached(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // x and y are window coordinates, compared with each view's own window position. The left
        // and top edges count as inside and the right and bottom edges do not: for a view at x 0
        // that is 100 px wide, x 100 misses.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        List<View> children = new ArrayList<>();
        // Children are gathered last-drawn first. A plain View starts the loop at -1, so it has no
        // children and falls through to its own check.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) children.add(((ViewGroup) view).getChildAt(i));
        // List.sort is stable, so among children with equal z the last-drawn order from the loop
        // above holds. A child with z 4 is still tried before a later sibling with z 0.
        children.sort(Comparator.comparing(View::getZ).reversed());
        for (View child : children) {
            View hit = reached(child, x, y);
            // The first child that yields a hit wins, searching depth first, so a deeper clickable
            // view takes the touch over its clickable ancestors.
            if (hit != null) return hit;
        }
        // Only clickable views count. A non-clickable view over the point returns null, and the
        // parent goes on to the next sibling and then to itself.
        return view.isClickable() ? view : null;
    }

    /** Touches the control at its centre as a finger would, once sure that a finger reaches it there. */
    private static void touch(Activity screen, View control, String name) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For example, a control at 20,100 that is 200x48 px is touched at 120,124.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        // This is Robolectric's most recently created dialog, which may belong to another screen
        // or may already be dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(name + " is 0 px: " + control.getWidth() + "x" + control.getHeight(), control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " has its centre off the window at " + x + "," + y, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        // A showing dialog owned by this screen would take the touch instead of the control.
        assertTrue(name + " is under a dialog", dialog == null || !dialog.isShowing() || dialog.getOwnerActivity() != screen);
        View hit = reached(window, x, y);
        // This climbs from the hit view to the control. It passes when the hit is the control
        // itself or lies inside it. It fails on a null hit, or on reaching the decor view, whose
        // parent is not a View, without meeting the control.
        for (View v = hit; v != control; v = (View) v.getParent()) {
            assertTrue(name + " is covered by " + (hit == null ? "nothing clickable" : hit), v != null && v.getParent() instanceof View);
        }
        long time = SystemClock.uptimeMillis();
        // The touch goes through the Activity, so the window's own dispatch and any covering view
        // decide where it lands. The up follows 50 ms after the down at the same point.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(screen);
    }

    /** Lets a second pass, drawing two frames: Robolectric draws none, and a drawer slides and fades its scrim only as drawn. */
    private static void frames(Activity screen) {
        // Each pass advances the main looper by 500 ms and then draws the decor view into a bitmap
        // of its own size. The final idle runs whatever the drawing posted.
        View window = screen.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen that from starts, checks it is the expected one and opens it. */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // The lambda cannot assign a local variable, so the started intent is kept in a
        // one-element array.
        Intent[] started = new Intent[1];
        waitFor("a screen after " + from.getClass().getSimpleName(), () -> (started[0] = nextStarted(from)) != null);
        // Comparing class names makes a wrong screen fail here, not in a later step.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // The screen is launched with the very intent that was started, so its extras reach it.
        return launch(expected, started[0]);
    }

    @Test
    public void aNewUserTouchesHisWayFromTheTourToAModule() {
        // setup() takes the splash through create, start and resume.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The main looper is moved two seconds ahead, so delayed work the splash posts within that
        // time can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WelcomeActivity tour = next(splash, WelcomeActivity.class);
        // The Next control is looked up again for each touch.
        touch(tour, tour.findViewById(R.id.llNext), "the tour's Next");
        touch(tour, tour.findViewById(R.id.llNext), "the tour's second Next");
        touch(tour, tour.findViewById(R.id.moveToLogin), "the tour's Login");

        LoginActivity login = next(tour, LoginActivity.class);
        ActivityLoginBinding l = binding(login);
        // Each field is touched before text is set on it, as a user focuses it first. The text is
        // set directly because no keyboard exists in the test.
        touch(login, l.edtEmail, "the email field");
        l.edtEmail.setText("asha@plant.example");
        touch(login, l.edtPassword, "the password field");
        l.edtPassword.setText("asha123");
        touch(login, l.btnLogin, "Login");

        OtpActivity otp = next(login, OtpActivity.class);
        ActivityOtpBinding o = binding(otp);
        touch(otp, o.otpView, "the OTP field");
        o.otpView.setOTP("123456");
        touch(otp, o.btnVerify, "Verify");

        DashboardActivity dashboard = next(otp, DashboardActivity.class);
        ActivityDashboardBinding d = binding(dashboard);
        // The dashboard's first content view carries its own data binding, and the tiles and menu
        // button live there.
        FragmentDashboardBinding tiles = DataBindingUtil.getBinding(d.contentMain.getChildAt(0));
        // Tiles arrive after launch. Until the adapter has items, the view holder at position 0
        // below would be null.
        waitFor("the module tiles", () -> tiles.rvDigitalProcess.getAdapter().getItemCount() > 0);
        touch(dashboard, tiles.imgMenu, "the drawer's menu button");
        assertTrue("the drawer opens", d.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back closes the open drawer. The frames then let it slide out, so the tile touch is not
        // reported as covered by the drawer or its scrim.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        frames(dashboard);
        // The touch targets the first tile's frame layout and not the tile's root view.
        touch(dashboard, tiles.rvDigitalProcess.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frameLayout), "the form_via_form tile");
        next(dashboard, FormViaFormPagerActivity.class);
    }
}
