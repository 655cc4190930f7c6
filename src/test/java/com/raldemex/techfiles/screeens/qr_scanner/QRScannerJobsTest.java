/*
 * Opens the QR scanner, answers its camera permission request, then passes scanned text to the
 * screen's private handler as the analyzer would. runMain drives the main looper and lets through
 * only the bind failure caused by having no camera. The tests read where the scanner goes next: an
 * intent it starts, a result it returns, a toast, or the session-expired dialog. Tests that call
 * the backend sign in first; the expired-session test does not.
 */
package com.raldemex.techfiles.screeens.qr_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.activity.PermissionActivity;
import com.raldemex.techfiles.screeens.assets_management.AssetsManagementDetailsActivity;
import com.raldemex.techfiles.screeens.authentication.LoginActivity;
import com.raldemex.techfiles.screeens.form_via_form.mainAudit.FormViaFormQuestionAuditActivity;
import com.raldemex.techfiles.screeens.training.TrainingVideoPlayerActivity;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Scan a QR and jump to its target. The camera and ML Kit are a device: the tests go up to the
 * permission screen's answer, then hand the scanned text to the screen as its analyzer does.
 */
public class QRScannerJobsTest extends JobTestBase {

    /** Opens the scanner as its caller does and answers the camera permission screen with a grant. */
    private QRScannerActivity openScanner(String isFromQuestionList) {
        // On a device ML Kit's init provider of the manifest does this before the app starts.
        MlKitContext.initializeIfNeeded(context);
        // The extra picks the mode: "true" returns the scanned text to the caller, "false" routes
        // to a target screen.
        QRScannerActivity scanner = launch(QRScannerActivity.class,
                new Intent(context, QRScannerActivity.class).putExtra("isFromQuestionList", isFromQuestionList));
        // The first thing started is the permission screen, whose grant is delivered by hand just
        // below.
        Intent permission = nextStarted(scanner);
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        shadowOf(scanner).receiveResult(permission, Activity.RESULT_OK, new Intent());
        // Keeps the main looper running for 700 ms after the grant, so the camera start runs
        // before any scan.
        long end = System.currentTimeMillis() + 700;
        runMain("the camera start", () -> System.currentTimeMillis() > end);
        return scanner;
    }

    /**
     * Like waitFor; the machine has no camera, so CameraX's bind fails on the main thread as the
     * device boundary: that failure is let through, any other is not.
     */
    private void runMain(String what, BooleanSupplier condition) {
        // Ten-second deadline, polled every 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                // Running the main looper is where CameraX's bind fails with no camera;
                // String.valueOf guards a null message, and any other exception is rethrown.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalArgumentException e) {
                if (!String.valueOf(e.getMessage()).startsWith("No available camera")) throw e;
            }
            if (condition.getAsBoolean()) return;
            // Fails with the named wait once the deadline passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the analyzer does with a barcode's raw value. */
    private void scan(QRScannerActivity scanner, String rawValue) throws Exception {
        // handleQRResults is private, so it is reached by reflection; a failure inside it arrives
        // wrapped in an InvocationTargetException.
        Method handle = QRScannerActivity.class.getDeclaredMethod("handleQRResults", String.class);
        handle.setAccessible(true);
        handle.invoke(scanner, rawValue);
    }

    @Test
    public void scannedFormCodeOpensTheFormsAuditWithTheServersModule() throws Exception {
        signIn();
        QRScannerActivity scanner = openScanner("false");
        // A JSON code of type main_form carries the form id; the screen checks it with the backend
        // before routing.
        scan(scanner, "{\"type\":\"main_form\",\"fvf_main_form_id\":\"201\",\"module_id\":\"2\"}");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found.
        runMain("the form's audit screen", () -> (next[0] = nextStarted(scanner)) != null);
        assertEquals(FormViaFormQuestionAuditActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("201", next[0].getStringExtra("EXTRA_FVF_ID"));
        assertEquals("2", next[0].getStringExtra("module_id"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void scannedTrainingVideoCodeOpensThePlayer() throws Exception {
        // No signIn: a training video code opens the player without calling the backend.
        QRScannerActivity scanner = openScanner("false");
        // Key and value pairs, one per line, separated by a colon.
        scan(scanner, "video_url:https://videos.example/loto.mp4\ntype:Video");
        Intent next = nextStarted(scanner);
        assertEquals(TrainingVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://videos.example/loto.mp4", next.getStringExtra("video_url"));
    }

    @Test
    public void scannedResourceCodeOpensTheAssetsDetailWhenTheServerAsksNoDirectAudit() throws Exception {
        signIn();
        QRScannerActivity scanner = openScanner("false");
        // A resource code is checked with the backend; here the answer routes to the asset's
        // details instead of a direct audit.
        scan(scanner, "location_id:22\ntype:resource");
        Intent[] next = new Intent[1];
        runMain("the asset's detail", () -> (next[0] = nextStarted(scanner)) != null);
        assertEquals(AssetsManagementDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("22", next[0].getStringExtra("location_id"));
    }

    @Test
    public void aFormCodeScannedOnAnExpiredSessionAsksToSignInAgain() throws Exception {
        // Without signIn the backend's answer leads to the session-expired dialog, whose positive
        // button starts the login screen.
        QRScannerActivity scanner = openScanner("false");
        scan(scanner, "{\"type\":\"main_form\",\"fvf_main_form_id\":\"201\",\"module_id\":\"2\"}");
        String title = context.getString(R.string.session_expired);
        runMain("the session dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] login = new Intent[1];
        runMain("the login screen", () -> (login[0] = nextStarted(scanner)) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void inReturnModeTheScannedTextGoesBackToTheCaller() throws Exception {
        // In return mode the raw text goes back to the caller unparsed, under the keyName extra.
        QRScannerActivity scanner = openScanner("true");
        scan(scanner, "{\"type\":\"main_form\",\"fvf_main_form_id\":\"201\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("{\"type\":\"main_form\",\"fvf_main_form_id\":\"201\"}", shadowOf(scanner).getResultIntent().getStringExtra("keyName"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aCodeOfOneLineEndingInALineBreakIsReportedAsInvalid() throws Exception {
        QRScannerActivity scanner = openScanner("false");
        // A single line ending in a line break has no type line, so it is reported as invalid and
        // the screen finishes.
        scan(scanner, "location_id:22\n");
        assertEquals("You have scanned invalid qr code.", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void anUnknownCodeIsReportedAsInvalid() throws Exception {
        QRScannerActivity scanner = openScanner("false");
        // Valid JSON with an unknown type is also reported as invalid.
        scan(scanner, "{\"type\":\"pallet\"}");
        assertEquals("You have scanned invalid qr code.", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }
}
