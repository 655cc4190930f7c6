/*
 * Holds one sub-form answer row decoded by Gson from JSON. Each @SerializedName names the JSON key
 * that fills its field. Every field is a String, so ids, dates and status codes arrive as text and
 * are never parsed here; callers read and change them through plain accessors. Implementing
 * Serializable lets the whole object be written with Java serialization, which works because every
 * field is a String.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NcSubTask implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("fvf_sub_ans_id")
    @Expose
    private String fvfSubAnsId;
    @SerializedName("fvf_sub_audit_id")
    @Expose
    private String fvfSubAuditId;
    @SerializedName("fvf_sub_form_id")
    @Expose
    private String fvfSubFormId;
    @SerializedName("task_responsibility_id")
    @Expose
    private String taskResponsibilityId;
    @SerializedName("fvf_sub_field_name")
    @Expose
    private String fvfSubFieldName;
   @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * The status is kept as the raw string from the JSON; nothing in this class turns it into a
     * flag or checks its value.
     */
    @SerializedName("task_status")
    @Expose
    private String taskStatus;
    @SerializedName("fvf_sub_form_name")
    @Expose
    private String fvfSubFormName;

    @SerializedName("audited_by")
    @Expose
    private String auditedBy;

    /**
     * proxyDate has a getter but no setter, so outside code can only read it; Gson fills the
     * private field by reflection during decoding.
     */
    @SerializedName("proxyDate")
    @Expose
    private String proxyDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFvfSubAnsId() {
        return fvfSubAnsId;
    }

    public void setFvfSubAnsId(String fvfSubAnsId) {
        this.fvfSubAnsId = fvfSubAnsId;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    public void setFvfSubAuditId(String fvfSubAuditId) {
        this.fvfSubAuditId = fvfSubAuditId;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public String getFvfSubFieldName() {
        return fvfSubFieldName;
    }

    public void setFvfSubFieldName(String fvfSubFieldName) {
        this.fvfSubFieldName = fvfSubFieldName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getProxyDate() {
        return proxyDate;
    }
}
