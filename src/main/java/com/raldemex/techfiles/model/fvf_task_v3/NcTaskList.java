/*
 * Holds one task list entry decoded by Gson from JSON, each field tied to its JSON key by
 * @SerializedName. Flags and ids are kept as raw strings and returned unchanged, so any reading of
 * codes such as is_secondary_audit or task_status happens in the caller. linked_main_form is the
 * one field typed as Object, so Gson picks its Java type from whatever JSON value arrives. The
 * nested answer_json entries sit in a list that is returned directly.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.raldemex.techfiles.model.fvf.AnswerJson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NcTaskList implements Serializable {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("audit_id")
    private String auditId;
    /**
     * fvf_main_audit_id is a key of its own, separate from audit_id and linked_mainaudit_id; the
     * three are stored independently.
     */
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("answer_id")
    private String answerId;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("answer")
    private String answer;
    @SerializedName("is_secondary_audit")
    private String isSecondaryAudit;
    @SerializedName("audit_date")
    private String auditDate;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("form_name")
    private String formName;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("linked_mainaudit_id")
    private String linkedMainauditId;
    /**
     * Declared as Object, so Gson's default handling chooses the runtime type from the JSON value.
     * A string gives a String, a number such as 12 gives the Double 12.0, an object gives a map
     * and an array gives a list. Callers must check the type before casting.
     */
    @SerializedName("linked_main_form")
    private Object linkedMainForm;
    @SerializedName("is_display_resource")
    private String isDisplayResource;
    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("fvf_form_main_question")
    private String fvfFormMainQuestion;
    @SerializedName("sku_question")
    private String skuQuestion;
    @SerializedName("audited_by")
    private String auditedBy;

    /**
     * Takes the process_cate_auditcolor key, which the other task models here store under a field
     * with a different name.
     */
    @SerializedName("process_cate_auditcolor")
    private String processCateAuditcolor;
    @SerializedName("type_flag")
    private String typeFlag;

    @SerializedName("resource_name")
    private String resourceName;

    @SerializedName("resource_label")
    private String resourceLabel;
    @SerializedName("sku_name")
    private String skuName;
    @SerializedName("sku_label")
    private String skuLabel;

    @SerializedName("proxyDate")
    private String proxyDate;

    /**
     * Begins as an empty ArrayList, so entries without answer_json give an empty list, whereas an
     * explicit JSON null leaves the field null.
     */
    @SerializedName("answer_json")
    private List<AnswerJson> answer_json = new ArrayList<AnswerJson>();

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


    /**
     * Returns the raw string rather than a boolean, so a caller comparing it must handle null
     * itself; a value of "1" is not converted.
     */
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

    /**
     * May return any of the types Gson builds for a JSON value, or null when the key is absent or
     * null.
     */
    public Object getLinkedMainForm() {
        return linkedMainForm;
    }

    /**
     * Accepts any object; if the entry is later written with Java serialization, that value must
     * itself be serializable.
     */
    public void setLinkedMainForm(Object linkedMainForm) {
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
     * proxyDate has no setter, so outside code can only read it; Gson's reflective decoding fills
     * it.
     */
    public String getProxyDate() {
        return proxyDate;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry.
     */
    public List<AnswerJson> getAnswer_json() {
        return answer_json;
    }
}
