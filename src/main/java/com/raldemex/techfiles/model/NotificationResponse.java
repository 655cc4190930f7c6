/*
 * Turns two string flags from JSON into booleans. Each check is true only for the text "1"; null,
 * empty or any other value gives false, and the result is never null.
 */
package com.raldemex.techfiles.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationResponse implements Serializable {

    @SerializedName("is_email_notification")
    private String isEmailNotification;

    @SerializedName("is_push_notification")
    private String isPushNotification;

    public Boolean isEmailEnable() {
        return !TextUtils.isEmpty(isEmailNotification) && isEmailNotification.equalsIgnoreCase("1");
    }

    public Boolean isPushEnable() {
        return !TextUtils.isEmpty(isPushNotification) && isPushNotification.equalsIgnoreCase("1");
    }
}
