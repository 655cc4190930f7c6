/*
 * Holds one answered field of a sub-form audit, parsed by Gson from an entry of the "audit_detail"
 * array. It carries the answer with its remark and image, the is_nc_marked flag and its remark,
 * task follow-up values, option audits and row timestamps. isNcEnabled is the only method that
 * turns a flag into a boolean. isImprovement, isRnc, isValue and imgupFlag come back as raw
 * strings for callers to compare. Three task values are typed Object, so their runtime type
 * depends on the JSON.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf.completed.SubmittedOptionAudit;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class is Serializable, any values held in the Object fields and in optionAudit must
 * also be serializable at runtime. Otherwise Java serialisation throws NotSerializableException.
 */
public class AuditDetail implements Serializable {
    /**
     * Every id is copied from JSON as an unparsed string. Gson leaves a missing key null, and none
     * of the getters guard against that.
     */
    @SerializedName("fvf_sub_ans_id")
    private String fvfSubAnsId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("fvf_sub_audit_id")
    private String fvfSubAuditId;
    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;
    @SerializedName("fvf_sub_field_id")
    private String fvfSubFieldId;
    @SerializedName("fvf_sub_field_name")
    private String fvfSubFieldName;
    /**
     * The field type stays a raw string, and nothing in this class interprets it.
     */
    @SerializedName("fvf_sub_field_type")
    private String fvfSubFieldType;
    @SerializedName("answer")
    private String answer;

    /**
     * Reads isNcMarked, which is declared further down; Java allows that from a method body. Only
     * "1", compared ignoring case, gives true. Null, "" or "0" give false, while getIsNcMarked
     * returns the same field unconverted.
     */
    public boolean isNcEnabled() {
        return !TextUtils.isEmpty(isNcMarked) && isNcMarked.equalsIgnoreCase("1");
    }

    public String getFvfSubAnsId() {
        return fvfSubAnsId;
    }

    public void setFvfSubAnsId(String fvfSubAnsId) {
        this.fvfSubAnsId = fvfSubAnsId;
    }

    @SerializedName("answer_remark")
    private String answerRemark;
    @SerializedName("answer_image")
    private String answerImage;
    /**
     * This is the raw flag behind isNcEnabled, so setIsNcMarked("1") makes that method return
     * true.
     */
    @SerializedName("is_nc_marked")
    private String isNcMarked;
    @SerializedName("nc_remark")
    private String ncRemark;
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;
    @SerializedName("task_target_date")
    private String taskTargetDate;
    /**
     * Typed Object, so Gson stores whatever the JSON holds. That can be a String, a Double for a
     * number, a map for an object, or null for null or absent. Readers check the runtime type
     * before casting.
     */
    @SerializedName("task_assigned_at")
    private Object taskAssignedAt;
    /**
     * Uses the same Object typing as taskAssignedAt. taskCompletionDate is a separate String
     * field.
     */
    @SerializedName("task_completion_at")
    private Object taskCompletionAt;
    /**
     * The task status stays a raw string, and this class maps it to no set of states.
     */
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("task_completion_date")
    private String taskCompletionDate;
    /**
     * Also typed Object, so the value may arrive as a String or as a structured map or list,
     * depending on the JSON.
     */
    @SerializedName("task_completion_image")
    private Object taskCompletionImage;
    @SerializedName("task_remark")
    private String taskRemark;
    @SerializedName("task_submitted_date")
    private String taskSubmittedDate;
    @SerializedName("fvf_sub_field_option_id")
    private String fvfSubFieldOptionId;
    /**
     * is_improvement, is_rnc and is_value are kept as raw strings with plain getters. Unlike
     * is_nc_marked, no boolean accessor converts them.
     */
    @SerializedName("is_improvement")
    private String isImprovement;
    @SerializedName("is_rnc")
    private String isRnc;
    @SerializedName("is_value")
    private String isValue;
    @SerializedName("question_repeat_id")
    private String questionRepeatId;
    @SerializedName("imgup_flag")
    private String imgupFlag;
    /**
     * The timestamps are kept as strings without parsing, so their format is whatever the JSON
     * sends. Each one is null when its key is missing.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    /**
     * Holds the SubmittedOptionAudit entries from the "option_audit" array. The list is null, not
     * empty, when the key is missing. The getter and setter pass the list reference itself, so
     * changes made through either show up in this object.
     */
    @SerializedName("option_audit")
    private ArrayList<SubmittedOptionAudit> optionAudit;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getFvfSubFieldId() {
        return fvfSubFieldId;
    }

    public void setFvfSubFieldId(String fvfSubFieldId) {
        this.fvfSubFieldId = fvfSubFieldId;
    }

    public String getFvfSubFieldName() {
        return fvfSubFieldName;
    }

    public void setFvfSubFieldName(String fvfSubFieldName) {
        this.fvfSubFieldName = fvfSubFieldName;
    }

    public String getFvfSubFieldType() {
        return fvfSubFieldType;
    }

    public void setFvfSubFieldType(String fvfSubFieldType) {
        this.fvfSubFieldType = fvfSubFieldType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getIsNcMarked() {
        return isNcMarked;
    }

    public void setIsNcMarked(String isNcMarked) {
        this.isNcMarked = isNcMarked;
    }

    public String getNcRemark() {
        return ncRemark;
    }

    public void setNcRemark(String ncRemark) {
        this.ncRemark = ncRemark;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public Object getTaskAssignedAt() {
        return taskAssignedAt;
    }

    public void setTaskAssignedAt(Object taskAssignedAt) {
        this.taskAssignedAt = taskAssignedAt;
    }

    public Object getTaskCompletionAt() {
        return taskCompletionAt;
    }

    public void setTaskCompletionAt(Object taskCompletionAt) {
        this.taskCompletionAt = taskCompletionAt;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public void setTaskCompletionDate(String taskCompletionDate) {
        this.taskCompletionDate = taskCompletionDate;
    }

    public Object getTaskCompletionImage() {
        return taskCompletionImage;
    }

    public void setTaskCompletionImage(Object taskCompletionImage) {
        this.taskCompletionImage = taskCompletionImage;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskSubmittedDate() {
        return taskSubmittedDate;
    }

    public void setTaskSubmittedDate(String taskSubmittedDate) {
        this.taskSubmittedDate = taskSubmittedDate;
    }

    public String getFvfSubFieldOptionId() {
        return fvfSubFieldOptionId;
    }

    public void setFvfSubFieldOptionId(String fvfSubFieldOptionId) {
        this.fvfSubFieldOptionId = fvfSubFieldOptionId;
    }

    public String getIsImprovement() {
        return isImprovement;
    }

    public void setIsImprovement(String isImprovement) {
        this.isImprovement = isImprovement;
    }

    public String getIsRnc() {
        return isRnc;
    }

    public void setIsRnc(String isRnc) {
        this.isRnc = isRnc;
    }

    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getQuestionRepeatId() {
        return questionRepeatId;
    }

    public void setQuestionRepeatId(String questionRepeatId) {
        this.questionRepeatId = questionRepeatId;
    }

    public String getImgupFlag() {
        return imgupFlag;
    }

    public void setImgupFlag(String imgupFlag) {
        this.imgupFlag = imgupFlag;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public ArrayList<SubmittedOptionAudit> getOptionAudit() {
        return optionAudit;
    }

    public void setOptionAudit(ArrayList<SubmittedOptionAudit> optionAudit) {
        this.optionAudit = optionAudit;
    }
}
