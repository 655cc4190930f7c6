package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a chat (api/v1/chat/list). viewType is set by the app, not sent: 0 and 2 are
 * my own text and attachment messages, 1 and 3 the other user's.
 */
public class ChatMessageModel {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("date")
    @Expose
    private String date;
    private int viewType;

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getDate() {
        return date;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
