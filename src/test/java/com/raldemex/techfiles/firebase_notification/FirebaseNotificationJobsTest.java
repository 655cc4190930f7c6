/*
 * Checks how the app handles Firebase Cloud Messaging: a data-only push becomes a posted
 * notification, tapping it routes through the dashboard, and a new device token reaches the server
 * profile. receive drives MessagingService directly and reads the notification back from
 * Robolectric's notification manager. tap relaunches DashboardActivity with the intent saved
 * inside the notification's PendingIntent. started then drains the dashboard's started intents
 * until the wanted screen appears. Each test signs in first, because routing and token
 * registration both depend on a signed-in user.
 */
package com.raldemex.techfiles.firebase_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.audit_check_sheet.CheckSheetPagerActivity;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Push messages as FCM hands them to the app, and the device token it registers. */
public class FirebaseNotificationJobsTest extends JobTestBase {

    /**
     * The message carries only data fields, so the service must build the title and text itself,
     * and the test's content assertions check exactly that. Exactly one posted notification is
     * required, so a service that posts nothing or posts twice fails here.
     */
    private Notification receive(String notificationType, String moduleId) {
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("title", "Audit approved")
                .addData("message", "Your check sheet audit AUD-3001 was approved")
                .addData("notification_type", notificationType)
                .addData("module_id", moduleId)
                .addData("module_type", "audit")
                .build());
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** Taps the notification: the dashboard opens with the intent the notification holds. */
    private DashboardActivity tap(Notification notification) {
        // getSavedIntent unwraps the intent stored in the PendingIntent, so launching the
        // dashboard with it reproduces what a tap would deliver.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        return launch(DashboardActivity.class, intent);
    }

    /** The first screen of the given class the dashboard starts, waiting for the network. */
    private Intent started(Activity from, Class<?> screen) {
        // A one-element array lets the lambda store its result, because a captured local must be
        // effectively final. Intents for other screens are consumed and dropped while searching.
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            for (Intent next = nextStarted(from); next != null && found[0] == null; next = nextStarted(from)) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void checkSheetPushIsShownAndOpensTheModulesCheckSheets() {
        signIn();
        Notification notification = receive("checksheet_audit_approved", "1");
        assertEquals("Audit approved", shadowOf(notification).getContentTitle());
        assertEquals("Your check sheet audit AUD-3001 was approved", shadowOf(notification).getContentText());

        // The pager receives module_id from the push's module_id ("1") and EXTRA_MODULE_TYPE from
        // its module_type ("audit").
        Intent checkSheets = started(tap(notification), CheckSheetPagerActivity.class);
        assertEquals("1", checkSheets.getStringExtra("module_id"));
        assertEquals("audit", checkSheets.getStringExtra("EXTRA_MODULE_TYPE"));
    }

    @Test
    public void pushForAnExpiredModuleOpensNothing() {
        signIn();
        DashboardActivity dashboard = tap(receive("checksheet_monitor", "14"));
        // The server's expiry message is shown in a dialog, which is not checked here: under
        // Robolectric, Retrofit answers on its own thread, where no dialog can be built.
        settle();
        // After settle(), every intent the dashboard started is drained, and none may be the
        // check-sheet pager; if none were started, the loop body never runs and the test passes.
        for (Intent next = nextStarted(dashboard); next != null; next = nextStarted(dashboard)) {
            assertNotEquals(CheckSheetPagerActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void newTokenIsRegisteredForTheSignedInUser() throws Exception {
        signIn();
        // Registration is asynchronous, so the test polls the server profile until its Android
        // device field holds the new token.
        Robolectric.setupService(MessagingService.class).onNewToken("fcm-token-42");
        waitFor("the token at the server", () -> "fcm-token-42".equals(deviceTokenAtServer()));
    }

    private String deviceTokenAtServer() {
        // A synchronous execute() keeps the lambda simple. A network failure becomes an
        // AssertionError so that it fails the test instead of needing a checked exception.
        try {
            return ApiClient.getApiInterface().fetchProfileData(AppUtils.getUserAuthToken(context), AppUtils.getUserID(context))
                    .execute().body().getResponse().getDeviceAndroid();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
