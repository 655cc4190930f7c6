/*
 * Models one task record parsed by Gson from keys such as fvf_main_ans_id, workflow_type and
 * task_status, and implements Serializable for Java serialization. Every field is a string kept as
 * received, except workflow_userids, which is typed Object so it can hold whatever JSON value
 * arrives. Setters store values unchecked, and proxyDate has only a getter, so it changes only
 * through deserialization.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields; changing them
 * breaks the reading of bytes serialized earlier.
 */
public class NcMainTask implements Serializable {


    @SerializedName("fvf_main_ans_id")
    @Expose
    private String fvfMainAnsId;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("task_responsibility_id")
    @Expose
    private String taskResponsibilityId;
    /**
     * Typed Object, so Gson fills it according to the JSON value's own type: a string becomes a
     * String, a number a Double, an array a List and an object a Map, or null when absent. Callers
     * must check the type before casting. Java serialization of this object fails if the held
     * value isn't Serializable.
     */
    @SerializedName("workflow_userids")
    @Expose
    private Object workflowUserids;
    @SerializedName("workflow_type")
    @Expose
    private String workflowType;
    @SerializedName("fvf_main_field_name")
    @Expose
    private String fvfMainFieldName;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * created_at is kept as text with no date parsing or validation.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("task_status")
    @Expose
    private String taskStatus;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    @SerializedName("audited_by")
    @Expose
    private String auditedBy;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * This key is camelCase, unlike the snake_case others, so the annotation value must match it
     * exactly.
     */
    @Expose
    @SerializedName("proxyDate")
    private String proxyDate;

    public String getProxyDate() {
        return proxyDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFvfMainAnsId() {
        return fvfMainAnsId;
    }

    public void setFvfMainAnsId(String fvfMainAnsId) {
        this.fvfMainAnsId = fvfMainAnsId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    /**
     * Returns the stored reference as is, without casting or copying.
     */
    public Object getWorkflowUserids() {
        return workflowUserids;
    }

    public void setWorkflowUserids(Object workflowUserids) {
        this.workflowUserids = workflowUserids;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public void setFvfMainFieldName(String fvfMainFieldName) {
        this.fvfMainFieldName = fvfMainFieldName;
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

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }


}
