/*
 * Holds one audit record with its approval fields (status, status name, approver, remark and
 * dates) as Gson decodes it from JSON. @SerializedName maps each snake_case server key to a field.
 * It implements java.io.Serializable, so it can be written with Java serialization. That works
 * only while every field value is serializable too, including the AnswerJson elements inside
 * answer_json.
 */
package com.raldemex.techfiles.model.fvf_task_v3.approval;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FvfAuditApproval implements Serializable {

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("audited_by")
    private String auditedBy;
    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("approve_status_name")
    private String approveStatusName;
    @SerializedName("approved_by")
    private String approvedBy;
    @SerializedName("approver_remark")
    private String approverRemark;
    @SerializedName("user_id")
    private String userId;
    /**
     * Dates arrive and stay as raw strings. Nothing here parses them, so their format is whatever
     * the server sends.
     */
    @SerializedName("audit_date")
    private String audit_date;
    @SerializedName("approve_date")
    private String approve_date;
    /**
     * The JSON key process_cate_auditcolor fills this field, and both the getter and setter use
     * the Java name fvfMainFieldOptionColor.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;

    @SerializedName("answer")
    private String answer;
    /**
     * The sku_*, resource_* and proxyDate fields have getters only, so Gson decoding is the only
     * way they get values.
     */
    @SerializedName("sku_label")
    private String sku_label;
    @SerializedName("sku_name")
    private String sku_name;
    @SerializedName("resource_label")
    private String resource_label;
    @SerializedName("resource_name")
    private String resource_name;
    @SerializedName("proxyDate")
    private String proxyDate;
    /**
     * Kept as the raw string. No boolean helper exists in this class, so callers compare the value
     * themselves.
     */
    @SerializedName("is_remark_checked")
    private String is_remark_checked;
    /**
     * Starts as an empty list, so an item whose JSON lacks answer_json still returns a non-null
     * list. An explicit JSON null makes Gson set the field to null.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public void setApproveStatusName(String approveStatusName) {
        this.approveStatusName = approveStatusName;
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

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApproverRemark() {
        return approverRemark;
    }

    public void setApproverRemark(String approverRemark) {
        this.approverRemark = approverRemark;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getApprove_date() {
        return approve_date;
    }

    public void setApprove_date(String approve_date) {
        this.approve_date = approve_date;
    }

    public String getFvfMainFieldOptionColor() {
        return fvfMainFieldOptionColor;
    }

    public void setFvfMainFieldOptionColor(String fvfMainFieldOptionColor) {
        this.fvfMainFieldOptionColor = fvfMainFieldOptionColor;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public String getIs_remark_checked() {
        return is_remark_checked;
    }

    public void setIs_remark_checked(String is_remark_checked) {
        this.is_remark_checked = is_remark_checked;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in this object.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
