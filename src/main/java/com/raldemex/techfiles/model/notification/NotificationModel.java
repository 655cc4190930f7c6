/*
 * Gson model of one notification: subject, message, a notification_type string and the created_at
 * time as text. Any field the reply omits stays null, so display code must check it before calling
 * string methods.
 */
package com.raldemex.techfiles.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;
    @SerializedName("notification_type")
    private String notificationType;
    @SerializedName("created_at")
    private String createdAt;

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
