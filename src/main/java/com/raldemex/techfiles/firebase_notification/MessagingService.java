/*
 * Firebase Cloud Messaging service that keeps the device token in preferences and on the server,
 * and turns data messages into high-priority notifications that open DashboardActivity. When a
 * token arrives it is saved and, for a logged-in user, posted through refreshDeviceToken, whose
 * result is ignored. Incoming messages pass their data map, plus any notification title and body,
 * to sendNotification. It resolves the title, the message and the routing ids from a nested
 * notification_data JSON string or from top-level keys, puts them as intent extras, and posts the
 * notification on the default channel.
 */
package com.raldemex.techfiles.firebase_notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.model.BaseResponse;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.screeens.dashboard.DashboardActivity;
import com.raldemex.techfiles.utils.AppConstant;
import com.raldemex.techfiles.utils.AppPrefHelper;
import com.raldemex.techfiles.utils.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagingService extends FirebaseMessagingService {


    private static final String TAG = "MessagingService";

    /*--Sends the refreshed token to the server--*/
    @Override
    public void onNewToken(String token) {
        // Kept for the device_token that the login calls send.
        AppPrefHelper.saveToken(token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String refreshedToken) {

        // A token refreshed before login is only saved; the server call is skipped.
        if (!AppPrefHelper.isLogin())
            return;

        // Sends the stored auth token, the user id, the platform "android" and the new token. Both
        // callbacks are empty, so a failed upload is neither retried nor reported.
        ApiClient.getApiInterface().refreshDeviceToken(AppUtils.getUserAuthToken(MessagingService.this),
                        AppUtils.getUserID(MessagingService.this),
                        "android",
                        refreshedToken)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The empty defaults remain when the message has no notification block.
        String title = "", message = "";
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        // A message with an empty data map produces no notification, even if it carries a
        // notification block.
        if (data.size() > 0) {
            if (notification != null) {
                title = notification.getTitle();
                message = notification.getBody();
            }
            sendNotification(data, title, message);
        }
    }

    /**
     * Parses notification_data, a JSON object encoded as a string, into a flat string map; for
     * example {"module_id":"7"} gives module_id mapped to 7. A malformed string makes Gson throw a
     * JsonSyntaxException.
     */
    private Map<String, String> convertStringToMap(String notificationData) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {}.getType();
        return gson.fromJson(notificationData, type);
    }

    private void sendNotification(Map<String, String> data, String notificationTitle, String notificationMessage) {

        String message, title;

        // A title or message in the data map takes priority over the one in the notification
        // block.
        if (data.containsKey("title")) {
            title = data.get("title");
        } else {
            title = notificationTitle;
        }

        if (data.containsKey("message")) {
            message = data.get("message");
        } else {
            message = notificationMessage;
        }

        Map<String, String> notificationData = null;

        if (data.containsKey("notification_data"))
            notificationData = convertStringToMap(data.get("notification_data"));

        // Only alarm_id starts as empty; Java's definite-assignment rules are met for the other
        // four because every branch below assigns them.
        String notificationType, auditUniqueId, module_id, module_type, main_from_id, alarm_id = "";
        // With a nested map, each id is read from it first and falls back to the same top-level
        // key when absent or empty. For example, notification_data {"module_id":""} with a
        // top-level module_id of 7 yields 7.
        if (notificationData != null) {

            if (notificationData.containsKey("audit_unique_id")) {
                auditUniqueId = notificationData.get("audit_unique_id");
            } else {
                auditUniqueId = "";
            }
            /*--This data available in top level json also--*/
            if (TextUtils.isEmpty(auditUniqueId)) {
                if (data.containsKey("audit_unique_id")) {
                    auditUniqueId = data.get("audit_unique_id");
                }
            }

            if (notificationData.containsKey("notification_type")) {
                notificationType = notificationData.get("notification_type");
            } else {
                notificationType = "";
            }
            if (TextUtils.isEmpty(notificationType)) {
                if (data.containsKey("notification_type")) {
                    notificationType = data.get("notification_type");
                }
            }

            if (notificationData.containsKey("module_id")) {
                module_id = notificationData.get("module_id");
            } else {
                module_id = "";
            }
            if (TextUtils.isEmpty(module_id)) {
                if (data.containsKey("module_id")) {
                    module_id = data.get("module_id");
                }
            }

            if (notificationData.containsKey("module_type")) {
                module_type = notificationData.get("module_type");
            } else {
                module_type = "";
            }
            if (TextUtils.isEmpty(module_type)) {
                if (data.containsKey("module_type")) {
                    module_type = data.get("module_type");
                }
            }

            if (notificationData.containsKey("form_id")) {
                main_from_id = notificationData.get("form_id");
            } else {
                main_from_id = "";
            }
            if (TextUtils.isEmpty(main_from_id)) {
                if (data.containsKey("form_id")) {
                    main_from_id = data.get("form_id");
                }
            }

            // If the nested map has no alarm_id, the value stays the empty string it started as.
            if (notificationData.containsKey("alarm_id")) {
                alarm_id = notificationData.get("alarm_id");
            }
            if (TextUtils.isEmpty(alarm_id)) {
                if (data.containsKey("alarm_id")) {
                    alarm_id = data.get("alarm_id");
                }
            }
        } else {
            /*--This data available in top level json also--*/
            if (data.containsKey("audit_unique_id")) {
                // Without notification_data, every id comes only from the top-level keys and
                // defaults to empty; alarm_id again keeps its initial empty value.
                auditUniqueId = data.get("audit_unique_id");
            } else {
                auditUniqueId = "";
            }
            if (data.containsKey("notification_type")) {
                notificationType = data.get("notification_type");
            } else {
                notificationType = "";
            }
            if (data.containsKey("module_id")) {
                module_id = data.get("module_id");
            } else {
                module_id = "";
            }
            if (data.containsKey("module_type")) {
                module_type = data.get("module_type");
            } else {
                module_type = "";
            }
            if (data.containsKey("form_id")) {
                main_from_id = data.get("form_id");
            } else {
                main_from_id = "";
            }
            if (data.containsKey("alarm_id")) {
                alarm_id = data.get("alarm_id");
            }
        }

        // The app name is used when neither source gave a title; an empty message is kept as it
        // is.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        // Every resolved id is sent as an extra, even when it is empty, so DashboardActivity can
        // route to the right screen.
        Intent intent = new Intent(this, DashboardActivity.class);

        /*--Local Data Management--*/
        intent.putExtra(AppConstant.EXTRA_NOTIFICATION_TYPE, notificationType);
        intent.putExtra(AppConstant.EXTRA_AUDIT_UNIQUE_ID, auditUniqueId);

        intent.putExtra("EXTRA_MODULE_ID", module_id);
        intent.putExtra("EXTRA_MODULE_TYPE", module_type);

        intent.putExtra("EXTRA_MAIN_FROM_ID", main_from_id);
        intent.putExtra("alarm_id", alarm_id);

        // CLEAR_TOP brings an existing DashboardActivity forward and finishes the activities above
        // it; NEW_TASK is required because the start comes from a service and not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A unique action makes each intent differ under Intent.filterEquals. The PendingIntent
        // below, which always uses request code 0, is therefore not matched to an earlier
        // notification's intent, and each notification keeps its own extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channels exist only from API 26 on. Creating a channel whose id already exists does not
        // reset the importance the user has set for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.init();
            NotificationChannel channel = NotificationChannelHelper.create(channelId, getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);

        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        PendingIntent pendingIntent = null;
        // From API 31 on, a PendingIntent must state its mutability; older versions use
        // FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The second setStyle replaces the first, so the expanded notification shows the message
        // text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setChannelId(channelId);

        // The id comes from the low 32 bits of the current time, so each post normally adds a new
        // notification rather than replacing an earlier one.
        notificationManager.notify(Math.abs((int) System.currentTimeMillis()), notificationBuilder.build());
    }
}
