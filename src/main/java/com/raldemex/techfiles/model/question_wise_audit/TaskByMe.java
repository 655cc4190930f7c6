/*
 * Holds one task list row that Gson decodes from JSON, with nine String fields bound to snake_case
 * keys and read through getters only. Absent keys leave their getter returning null. Compared with
 * TaskToMe, it carries target_at and task_responsibility_id and has no name fields.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

public class TaskByMe {
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("location_name")
    private String locationName;
    /**
     * Kept as the raw string from the JSON. Any date comparison or formatting happens outside this
     * class.
     */
    @SerializedName("target_at")
    private String targetAt;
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
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    public String getAuditId() {
        return auditId;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTargetAt() {
        return targetAt;
    }

    public String getLocationName() {
        return locationName;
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

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }
}
