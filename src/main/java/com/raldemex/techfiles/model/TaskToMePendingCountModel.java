/*
 * Receives two pending task counts from JSON through Gson; both stay strings and have no setters,
 * so each is null when its key is missing.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class TaskToMePendingCountModel {

    @SerializedName("fvf_task_count")
    private String fvfTaskCount;

    @SerializedName("audit_taskcount")
    private String auditTaskcount;

    public String getFvfTaskCount() {
        return fvfTaskCount;
    }

    public String getAuditTaskcount() {
        return auditTaskcount;
    }
}
