/*
 * Models one approval-list entry parsed by Gson; it shares most keys with NcAuditApproval and adds
 * ids and states such as nc_form_id, nc_approve_status and is_closureform_pending. Most values
 * stay raw strings, but the string flags is_secondary_audit and show_checkbox are read through
 * getters that return true only for "1". A separate isSelected field holds local selection state
 * that starts false on each new object and is changed through setSelected. answer_json starts as
 * an empty list and is handed out as the live list.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so field changes break the reading of previously serialized
 * instances; isSelected is not transient and is serialized along with the JSON fields.
 */
public class NcAuditApprovalList implements Serializable {
    @SerializedName("audit_id")
    @Expose
    private String auditId;
    @SerializedName("nc_form_id")
    @Expose
    private String ncFormId;
    @SerializedName("workflow_ncform_id")
    @Expose
    private String workflowNcformId;
    @SerializedName("nc_audit_id")
    @Expose
    private String ncAuditId;
    /**
     * The ids are kept exactly as sent and none is parsed, so "007" and "7" stay distinct values.
     */
    @SerializedName("nc_id")
    @Expose
    private String ncId;
    @SerializedName("answer_id")
    @Expose
    private String answerId;
    @SerializedName("question_name")
    @Expose
    private String questionName;
    @SerializedName("is_secondary_audit")
    @Expose
    private String isSecondaryAudit;
    /**
     * Kept as text; no date parsing happens here.
     */
    @SerializedName("audit_date")
    @Expose
    private String auditDate;
    /**
     * deleted_at arrives as a string, and the class neither checks nor acts on it.
     */
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("task_status")
    @Expose
    private String taskStatus;
    @SerializedName("process_cate_auditcolor")
    @Expose
    private String processCateAuditcolor;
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
    /**
     * audited_by and user_id are separate keys stored independently; nothing here relates them.
     */
    @SerializedName("audited_by")
    @Expose
    private String auditedBy;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("type_flag")
    @Expose
    private String typeFlag;
    @SerializedName("resource_name")
    @Expose
    private String resourceName;
    @SerializedName("resource_label")
    @Expose
    private String resourceLabel;
    @SerializedName("sku_name")
    @Expose
    private String skuName;
    @SerializedName("sku_label")
    @Expose
    private String skuLabel;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Raw status text with no mapping to fixed values; callers compare it as a string.
     */
    @SerializedName("nc_approve_status")
    @Expose
    private String ncApproveStatus;
    /**
     * A boxed Integer stays null when the key is absent or null, so unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("is_closureform_pending")
    @Expose
    private Integer isClosureformPending;
    /**
     * Starts empty so a missing key yields an empty list rather than null.
     */
    @Expose
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<>();
    private boolean isSelected = false;


    /**
     * Kept raw but read only through isShowCheckbox; there is no setter, so only deserialization
     * sets it.
     */
    @SerializedName("show_checkbox")
    @Expose
    private String show_checkbox;
    /**
     * Stored as the raw string, unlike show_checkbox, and the getter and setter pass it through
     * unconverted.
     */
    @Expose
    @SerializedName("is_remark_checked")
    private String isRemarkChecked;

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


    public String getIsRemarkChecked() {
        return isRemarkChecked;
    }

    public void setIsRemarkChecked(String isRemarkChecked) {
        this.isRemarkChecked = isRemarkChecked;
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
     * Converts the stored string. For null or empty, TextUtils.isEmpty gives false before
     * equalsIgnoreCase runs, so no NullPointerException occurs. "1" gives true, while "0", "true"
     * or "yes" give false. The boxed Boolean returned is never null.
     */
    public Boolean getIsSecondaryAudit() {
        return !TextUtils.isEmpty(isSecondaryAudit) && isSecondaryAudit.equalsIgnoreCase("1");
    }

    /**
     * Takes a String while the getter returns Boolean, so storing "1" reads back as true and
     * storing "true" reads back as false.
     */
    public void setIsSecondaryAudit(String isSecondaryAudit) {
        this.isSecondaryAudit = isSecondaryAudit;
    }

    public String getNcApproveStatus() {
        return ncApproveStatus;
    }

    public void setNcApproveStatus(String ncApproveStatus) {
        this.ncApproveStatus = ncApproveStatus;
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

    public String getNcFormId() {
        return ncFormId;
    }

    public void setNcFormId(String ncFormId) {
        this.ncFormId = ncFormId;
    }

    public String getWorkflowNcformId() {
        return workflowNcformId;
    }

    public void setWorkflowNcformId(String workflowNcformId) {
        this.workflowNcformId = workflowNcformId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getProcessCateAuditcolor() {
        return processCateAuditcolor;
    }

    public void setProcessCateAuditcolor(String processCateAuditcolor) {
        this.processCateAuditcolor = processCateAuditcolor;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getResourceLabel() {
        return resourceLabel;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public String getSkuLabel() {
        return skuLabel;
    }

    public void setSkuLabel(String skuLabel) {
        this.skuLabel = skuLabel;
    }


    /**
     * Returns the boxed value, which may be null when the key was missing.
     */
    public Integer getIsClosureformPending() {
        return isClosureformPending;
    }

    public void setIsClosureformPending(Integer isClosureformPending) {
        this.isClosureformPending = isClosureformPending;
    }

    /**
     * Reads the local flag; a newly built object reports false until setSelected(true) is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Same rule as getIsSecondaryAudit: true only for "1" and false for null, empty or any other
     * text, but this returns a primitive boolean.
     */
    public boolean isShowCheckbox() {


        return !TextUtils.isEmpty(show_checkbox) && show_checkbox.equalsIgnoreCase("1");
    }

    /**
     * Returns the live list, so edits by callers change this object.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
