/*
 * Holds one task list row that Gson decodes from JSON, with nine String fields read through
 * getters only and null for any key the JSON omits. Compared with TaskByMe, it replaces target_at
 * and task_responsibility_id with firstname and lastname.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

public class TaskToMe {
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("location_name")
    private String locationName;
    /**
     * The two name parts are kept separate, and joining them into a display name is left to the
     * caller.
     */
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("audit_unique_id")
    private String auditUniqueId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("schedule_name")
    private String scheduleName;

    public String getAuditId() {
        return auditId;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getUserId() {
        return userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getLastname() {
        return lastname;
    }
}
