/*
 * Holds one approval row read from JSON, with Gson mapping each snake_case key onto a field
 * through @SerializedName. Every value, including ids, flags and timestamps, arrives and stays as
 * a String, so any numeric or boolean reading happens in callers. Most fields have a getter and
 * setter pair. The sku, resource and proxyDate fields and answer_json have getters only, so they
 * are filled by deserialization. The class implements Serializable, so Java serialization can
 * write an instance together with its answer list.
 */
package com.raldemex.techfiles.model.fvf_task_v3.approval;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FvfQtyApproval implements Serializable{
    /**
     * The sku and resource name and label fields, and proxyDate, have no setters, so after
     * construction they change only through Gson or Java deserialization.
     */
    @SerializedName("sku_name")
    private String sku_name;
    @SerializedName("sku_label")
    private String sku_label;
    @SerializedName("resource_label")
    private String resource_label;
    @SerializedName("resource_name")
    private String resource_name;
    @SerializedName("proxyDate")
    private String proxyDate;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("fvf_main_ans_id")
    private String fvfMainAnsId;
    /**
     * is_remark_checked is kept as raw text, and no helper here turns it into a boolean, so
     * callers compare the string themselves.
     */
    @SerializedName("is_remark_checked")
    private String is_remark_checked;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;
    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;
    @SerializedName("answer")
    private String answer;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    /**
     * isValue and isValueApproved are raw strings, and a missing key leaves them null, so
     * comparisons written as "1".equals(getIsValue()) stay null-safe.
     */
    @SerializedName("is_value")
    private String isValue;
    @SerializedName("is_value_approved")
    private String isValueApproved;
    @SerializedName("audited_by")
    private String auditedBy;
    /**
     * The JSON key process_cate_auditcolor does not match the field or accessor name, so the
     * annotation alone decides which key is read; renaming the field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;
    /**
     * Starts as an empty list, so a response without an answer_json key gives an empty list rather
     * than null when Gson builds the object through the default constructor; an explicit JSON null
     * still overwrites it with null.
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

    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getIsValueApproved() {
        return isValueApproved;
    }

    public void setIsValueApproved(String isValueApproved) {
        this.isValueApproved = isValueApproved;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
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

    public String getIs_remark_checked() {
        return is_remark_checked;
    }

    public void setIs_remark_checked(String is_remark_checked) {
        this.is_remark_checked = is_remark_checked;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
