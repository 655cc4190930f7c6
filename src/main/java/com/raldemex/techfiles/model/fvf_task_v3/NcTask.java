/*
 * Carries one task record decoded by Gson from JSON, each field taking the key named in its
 * @SerializedName. Most values stay raw strings. getIsSecondaryAudit and isCloserFormSubmission
 * turn string codes into booleans by accepting only the text "1", so null, empty or any other
 * value reads as false. The answer_json list holds nested answer entries and is handed out
 * directly by its getter. Serializable allows the object, including that list, to be written with
 * Java serialization.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NcTask implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("linked_mainaudit_id")
    private String linkedMainauditId;
    @SerializedName("audited_by")
    private String auditedBy;
    @SerializedName("answer_id")
    private String answerId;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    /**
     * The Java name differs from its JSON key linked_main_form; only the annotation string decides
     * which key fills this field.
     */
    @SerializedName("linked_main_form")
    private String  fvfLinkedMainFormId;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("answer")
    private String answer;
    @SerializedName("answer_remark")
    private String answer_remark;
    @SerializedName("nc_form_id")
    private String nc_form_id;
    @SerializedName("type_flag")
    private String typeFlag;
    /**
     * Filled from the process_cate_auditcolor key despite its field name, so renaming the field
     * leaves decoding unchanged.
     */
    @SerializedName("process_cate_auditcolor")
    private String fvfMainFieldOptionColor;
    @SerializedName("is_secondary_audit")
    private String isSecondaryAudit;
    @SerializedName("audit_date")
    private String auditDate;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("form_name")
    private String formName;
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


    /**
     * Starts as an empty ArrayList, so when the JSON has no answer_json key the getter returns an
     * empty list rather than null; an explicit JSON null still replaces it with null.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<AnswerJson>();

    @SerializedName("next_ncsecondary_name")
    private String next_ncsecondary_name;

    @SerializedName("is_closureform_pending")
    private String is_closureform_pending;
    @SerializedName("is_remark_checked")
    private String is_remark_checked;
    @SerializedName("show_checkbox")
    private String show_checkbox;
    @SerializedName("nc_approve_status")
    private String nc_approve_status;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    /**
     * True only for a non-empty value equal to "1" ignoring case: "1" gives true, while "0", "",
     * null or "01" give false. TextUtils.isEmpty catches null first, so equalsIgnoreCase never
     * runs on null.
     */
    public Boolean getIsSecondaryAudit() {
        return !TextUtils.isEmpty(isSecondaryAudit) && isSecondaryAudit.equalsIgnoreCase("1");
    }

    public void setIsSecondaryAudit(String isSecondaryAudit) {
        this.isSecondaryAudit = isSecondaryAudit;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }


    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getFvfLinkedMainFormId() {
        return fvfLinkedMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }


    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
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


    public String getNext_ncsecondary_name() {
        return next_ncsecondary_name;
    }


    /**
     * Both flags must be "1". For example, taskStatus "1" with is_closureform_pending "1" gives
     * true, taskStatus "1" with pending "0" gives false, and taskStatus "2" gives false whatever
     * pending holds. A null or empty value in either field yields false.
     */
    public boolean isCloserFormSubmission() {
        if (!TextUtils.isEmpty(taskStatus) && taskStatus.equalsIgnoreCase("1")) {
            return !TextUtils.isEmpty(is_closureform_pending) && is_closureform_pending.equalsIgnoreCase("1");
        }
        return false;
    }

    public String getNc_form_id() {
        return nc_form_id;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * task's data.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
