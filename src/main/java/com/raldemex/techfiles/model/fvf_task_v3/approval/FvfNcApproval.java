/*
 * Holds one answer record, linked to its audit, form and responsible user, with its
 * nc_approve_status, as Gson decodes it from JSON through @SerializedName keys. It shares the sku,
 * resource, proxyDate, remark-flag, colour and answer_json fields with FvfAuditApproval. It is
 * keyed by fvf_main_ans_id and carries task fields instead of approver details. Java serialization
 * of it also requires each AnswerJson element to be serializable.
 */
package com.raldemex.techfiles.model.fvf_task_v3.approval;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FvfNcApproval implements Serializable {

    /**
     * Every id is kept as a String exactly as the server sends it, so no numeric parsing or checks
     * happen here.
     */
    @SerializedName("fvf_main_ans_id")
    private String fvfMainAnsId;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;
    @SerializedName("answer")
    private String answer;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("audited_by")
    private String auditedBy;
    /**
     * Keeps its snake_case name in Java, which gives the accessors getNc_approve_status and
     * setNc_approve_status.
     */
    @SerializedName("nc_approve_status")
    private String nc_approve_status;
    /**
     * The JSON key process_cate_auditcolor fills this field, and its accessors use the Java name
     * fvfMainFieldOptionColor.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;

    @SerializedName("user_id")
    private String userId;

    /**
     * proxyDate and the sku_* and resource_* fields have getters only, so they get values only
     * from Gson decoding.
     */
    @SerializedName("proxyDate")
    private String proxyDate;

    @SerializedName("sku_label")
    private String sku_label;

    @SerializedName("sku_name")
    private String sku_name;

    @SerializedName("resource_label")
    private String resource_label;

    @SerializedName("resource_name")
    private String resource_name;

    /**
     * Unlike those, this raw string also has a setter, and no boolean helper exists for it here.
     */
    @SerializedName("is_remark_checked")
    private String is_remark_checked;
    /**
     * Starts as an empty list, so a record without answer_json still returns a non-null list. An
     * explicit JSON null makes Gson set the field to null.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<>();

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

    public String getNc_approve_status() {
        return nc_approve_status;
    }

    public void setNc_approve_status(String nc_approve_status) {
        this.nc_approve_status = nc_approve_status;
    }

    public String getIs_remark_checked() {
        return is_remark_checked;
    }

    public void setIs_remark_checked(String is_remark_checked) {
        this.is_remark_checked = is_remark_checked;
    }

    public String getFvfMainFieldOptionColor() {
        return fvfMainFieldOptionColor;
    }

    public void setFvfMainFieldOptionColor(String fvfMainFieldOptionColor) {
        this.fvfMainFieldOptionColor = fvfMainFieldOptionColor;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_label() {
        return sku_label;
    }

    public String getResource_label() {
        return resource_label;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getProxyDate() {
        return proxyDate;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in this object.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
