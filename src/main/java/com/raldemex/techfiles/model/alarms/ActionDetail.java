/*
 * Holds the action part of a trigger's details: status, remark, completion date and user id as
 * strings from JSON; there are no setters, so values come only from Gson and stay null for missing
 * keys.
 */
package com.raldemex.techfiles.model.alarms;

import com.google.gson.annotations.SerializedName;

public class ActionDetail {
    @SerializedName("action_status")
    private String actionStatus;

    @SerializedName("remark")
    private String remark;

    @SerializedName("completion_date")
    private String completionDate;

    @SerializedName("user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getActionStatus() {
        return actionStatus;
    }
}
