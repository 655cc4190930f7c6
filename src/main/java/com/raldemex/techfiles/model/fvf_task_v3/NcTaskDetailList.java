/*
 * Holds one task detail row decoded by Gson from JSON, mapping each annotated field to the key in
 * its @SerializedName, plus a selection flag that no JSON key names. Values stay strings, and a
 * few methods read string codes as booleans by accepting only "1". Rows can be marked through
 * setSelected and queried with isSelected, while isShowCheckbox reports the decoded show_checkbox
 * code as a boolean. The nested answer_json entries are reached through a getter that hands back
 * the live list.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NcTaskDetailList implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("audit_id")
    @Expose
    private String auditId;
    @SerializedName("answer_id")
    @Expose
    private String answerId;
    @SerializedName("question_name")
    @Expose
    private String questionName;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_remark")
    @Expose
    private String answer_remark;
    @SerializedName("nc_audit_id")
    @Expose
    private String ncAuditId;
    /**
     * ncId and ncAuditId come from separate keys, nc_id and nc_audit_id. This class never combines
     * them or checks one against the other.
     */
    @SerializedName("nc_id")
    @Expose
    private String ncId;
    @SerializedName("audit_date")
    @Expose
    private String auditDate;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("task_status")
    @Expose
    private String taskStatus;
    @SerializedName("form_name")
    @Expose
    private String formName;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;
    @SerializedName("linked_main_form")
    @Expose
    private String linkedMainForm;
    @SerializedName("is_display_resource")
    @Expose
    private String isDisplayResource;
    @SerializedName("resource_id")
    @Expose
    private String resourceId;
    @SerializedName("sku_id")
    @Expose
    private String skuId;
    @SerializedName("fvf_form_main_question")
    @Expose
    private String fvfFormMainQuestion;
    @SerializedName("sku_question")
    @Expose
    private String skuQuestion;

    @SerializedName("audited_by")
    @Expose
    private String auditedBy;

   @SerializedName("type_flag")
    @Expose
    private String typeFlag;

    /**
     * Decoded from process_cate_auditcolor; the field name does not match the key, so only the
     * annotation decides what is read.
     */
    @SerializedName("process_cate_auditcolor")
    @Expose
    private String fvfMainFieldOptionColor;

    @SerializedName("is_secondary_audit")
    @Expose
    private String isSecondaryAudit;

    @SerializedName("sku_name")
    @Expose
    private String sku_name;
    @SerializedName("sku_label")
    @Expose
    private String sku_label;

    @SerializedName("resource_label")
    @Expose
    private String resource_label;
    @SerializedName("resource_name")
    @Expose
    private String resource_name;

    /**
     * Initialised to an empty ArrayList, so a response without answer_json yields an empty list
     * from the getter; a JSON null for that key replaces it with null.
     */
    @SerializedName("answer_json")
    @Expose
    private List<AnswerJson> answer_json = new ArrayList<AnswerJson>();

    @SerializedName("next_ncsecondary_name")
    @Expose
    private String next_ncsecondary_name;

    @SerializedName("is_closureform_pending")
    @Expose
    private String is_closureform_pending;

    @SerializedName("is_remark_checked")
    @Expose
    private String is_remark_checked;

    @SerializedName("show_checkbox")
    @Expose
    private String show_checkbox;

    @SerializedName("nc_approve_status")
    @Expose
    private String nc_approve_status;

    @SerializedName("nc_form_id")
    @Expose
    private String nc_form_id;


    private boolean isSelected = false;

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


    /**
     * Reads the code as a boolean: "1" gives true, while null, "", "0" or "yes" give false.
     * TextUtils.isEmpty guards against null before equalsIgnoreCase runs.
     */
    public Boolean getIsSecondaryAudit() {
        return !TextUtils.isEmpty(isSecondaryAudit) && isSecondaryAudit.equalsIgnoreCase("1");
    }

    public void setIsSecondaryAudit(String isSecondaryAudit) {
        this.isSecondaryAudit = isSecondaryAudit;
    }


    public String getNcId() {
        return ncId;
    }

    public void setNcId(String ncId) {
        this.ncId = ncId;
    }

    public String getNcAuditId() {
        return ncAuditId;
    }

    public void setNcAuditId(String ncAuditId) {
        this.ncAuditId = ncAuditId;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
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

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getLinkedMainForm() {
        return linkedMainForm;
    }

    public void setLinkedMainForm(String linkedMainForm) {
        this.linkedMainForm = linkedMainForm;
    }

    public String getIsDisplayResource() {
        return isDisplayResource;
    }

    public void setIsDisplayResource(String isDisplayResource) {
        this.isDisplayResource = isDisplayResource;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getFvfFormMainQuestion() {
        return fvfFormMainQuestion;
    }

    public void setFvfFormMainQuestion(String fvfFormMainQuestion) {
        this.fvfFormMainQuestion = fvfFormMainQuestion;
    }

    public String getSkuQuestion() {
        return skuQuestion;
    }

    public void setSkuQuestion(String skuQuestion) {
        this.skuQuestion = skuQuestion;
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


    /**
     * The selection state travels with the rest of the row under Java serialization, since the
     * field is not transient.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getNc_approve_status() {
        return nc_approve_status;
    }

    /**
     * Unlike show_checkbox, this code is returned as the raw string, so callers must do their own
     * comparison.
     */
    public String getIs_remark_checked() {
        return is_remark_checked;
    }

    /**
     * Follows the same "1"-only rule as the other flags: show_checkbox "1" gives true, while "0",
     * "" or null give false.
     */
    public boolean isShowCheckbox() {
        return !TextUtils.isEmpty(show_checkbox) && show_checkbox.equalsIgnoreCase("1");
    }

    public String getNext_ncsecondary_name() {
        return next_ncsecondary_name;
    }

    /**
     * Returns answer_remark as decoded, with no trimming or null handling.
     */
    public String getAnswer_remark() {
        return answer_remark;
    }


    /**
     * Checks taskStatus first and only then is_closureform_pending; both must be "1". For example,
     * status "1" with pending "1" gives true, status "1" with pending null gives false, and status
     * "0" gives false without reading pending.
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
     * Hands out the stored list, not a copy, so callers that edit it change this row.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }

}
