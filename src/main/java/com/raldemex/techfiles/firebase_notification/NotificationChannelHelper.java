/*
 * Builds NotificationChannel instances for the messaging service; init has an empty body, so only
 * create does any work.
 */
package com.raldemex.techfiles.firebase_notification;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
  private NotificationChannelHelper() {}

  /**
   * Requires API 26 (android.app.NotificationChannel).
   */

  public static void init() {

  }

  public static NotificationChannel create(String channelId, CharSequence channelName, int importance) {
    return new NotificationChannel(channelId, channelName, importance);
  }
}
