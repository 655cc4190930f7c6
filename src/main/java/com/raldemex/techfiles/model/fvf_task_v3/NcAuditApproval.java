/*
 * Carries one record parsed by Gson, with each field bound to a fixed JSON key by @SerializedName,
 * and implements Serializable so the whole object can go through Java serialization. Every scalar,
 * including ids, dates and flags, stays as the raw JSON string; no getter parses or converts, so
 * comparisons against values such as "1" are left to callers. Setters store their argument
 * unchecked, nulls included. proxyDate and answer_json have getters only, so they are set only by
 * deserialization.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized bytes fail to deserialize.
 */
public class NcAuditApproval implements Serializable {
    /**
     * Java field names differ from the snake_case JSON keys; renaming a field is harmless, but
     * editing an annotation value unlinks the field from its key and leaves it null after parsing.
     */
    @SerializedName("audit_id")
    @Expose
    private String auditId;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("answer_id")
    @Expose
    private String answerId;
    @SerializedName("question_name")
    @Expose
    private String questionName;
    /**
     * Kept as text here, while NcAuditApprovalList turns the same key into a Boolean that is true
     * only for "1".
     */
    @SerializedName("is_secondary_audit")
    @Expose
    private String isSecondaryAudit;
    /**
     * The date stays a string with no format check, so any ordering or comparison is done on the
     * text as received.
     */
    @SerializedName("audit_date")
    @Expose
    private String auditDate;
    @SerializedName("task_status")
    @Expose
    private String taskStatus;
    @SerializedName("ans_task_status")
    @Expose
    private String ansTaskStatus;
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
    /**
     * Raw flag string; nothing here interprets it, so null, empty and "0" all reach callers
     * unchanged.
     */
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
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Any string is accepted; the class defines no allowed set of values.
     */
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
    /**
     * answer and answer_json are separate keys, and nothing here keeps them consistent with each
     * other.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Unlike the other keys this one is camelCase; Gson matches keys case-sensitively, so the
     * annotation value must match it exactly.
     */
    @SerializedName("proxyDate")
    @Expose
    private String proxyDate;
    /**
     * Starts as an empty list, so when the key is absent the getter returns an empty list instead
     * of null. Serializing this object succeeds only if AnswerJson is itself Serializable.
     */
    @SerializedName("answer_json")
    @Expose
    private List<AnswerJson> answer_json = new ArrayList<>();

    public String getProxyDate() {
        return proxyDate;
    }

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

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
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

    public String getIsSecondaryAudit() {
        return isSecondaryAudit;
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

    public String getAnsTaskStatus() {
        return ansTaskStatus;
    }

    public void setAnsTaskStatus(String ansTaskStatus) {
        this.ansTaskStatus = ansTaskStatus;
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

    public String getResourceLabel() {
        return resourceLabel;
    }

    public void setResourceLabel(String resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuLabel() {
        return skuLabel;
    }

    public void setSkuLabel(String skuLabel) {
        this.skuLabel = skuLabel;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    /**
     * Returns the live list, not a copy, so adding or removing items changes this object's state.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
