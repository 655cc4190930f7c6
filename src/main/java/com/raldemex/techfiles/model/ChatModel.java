/*
 * Read-only Gson target for one chat list entry: the other user's id, a name, an avatar, a
 * message, an attachment, a date and an unread count. Every field is a String, unread_count
 * included, so callers convert it before any arithmetic, and a missing key leaves its getter
 * returning null.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class ChatModel {

    @SerializedName("otherUser_id")
    private String otherUserId;
    @SerializedName("name")
    private String name;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("unread_count")
    private String unreadCount;
    @SerializedName("message")
    private String message;
    @SerializedName("date")
    private String date;

    public String getAttachment() {
        return attachment;
    }


    public String getUnreadCount() {
        return unreadCount;
    }

    public String getDate() {
        return date;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getName() {
        return name;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getMessage() {
        return message;
    }
}
