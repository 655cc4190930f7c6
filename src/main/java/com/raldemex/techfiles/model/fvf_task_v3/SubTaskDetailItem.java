/*
 * Gson-mapped model of one sub-task under a form answer. It carries server fields for the answer,
 * the remarks, the dates, the responsible user and the completion status. Server fields stay as
 * strings, except a nullable Integer submit flag. Two methods turn flags into booleans, treating
 * null or empty as false. A second group of selected* fields, plus rescheduleDate, holds values
 * picked on the device, kept apart from the server copies so the received data is not overwritten.
 * Nested extra data comes through OtherData, which is read-only here.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubTaskDetailItem implements Serializable {

    @Expose
    @SerializedName("nc_remark")
    private String ncRemark;
    @Expose
    @SerializedName("task_target_date")
    private String taskTargetDate;
    @Expose
    @SerializedName("task_completion_date")
    private String taskCompletionDate;
    @Expose
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;
    @Expose
    @SerializedName("task_status")
    private String taskStatus;
    @Expose
    @SerializedName("task_completion_image")
    private String taskCompletionImage;
    @Expose
    @SerializedName("task_remark")
    private String taskRemark;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("task_status_name")
    private String taskStatusName;
    @Expose
    @SerializedName("answer_remark")
    private String answerRemark;
    @Expose
    @SerializedName("answer_image")
    private String answerImage;
    @Expose
    @SerializedName("task_assigned_by")
    private String taskAssignedBy;
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;
    @Expose
    @SerializedName("is_task_completion_image_required")
    private String isTaskCompletionImageRequired;
    /**
     * Kept as a raw string with no boolean conversion, so callers decide how to read its value.
     */
    @Expose
    @SerializedName("is_dynamic_completion_date")
    private String isDynamicCompletionDate;
    @Expose
    @SerializedName("task_responsibility_name")
    private String taskResponsibilityName;
    @Expose
    @SerializedName("fvf_sub_field_name")
    private String fvfSubFieldName;
    @Expose
    @SerializedName("fvf_sub_ans_id")
    private String fvfSubAnsId;
    @Expose
    @SerializedName("answer_image_url")
    private String answerImageUrl;
    @Expose
    @SerializedName("auditor_id")
    private String auditorId;
    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * Has no setter, so it is only filled from JSON and is null when the key is absent.
     */
    @SerializedName("other_data")
    private OtherData other_data;

    /**
     * These fields carry no annotations, so a default Gson reads and writes them under their field
     * names. A Gson that excludes unexposed fields skips them.
     */
    private String selectedTaskTargetDate;
    private String selectedTaskCompletionDate;
    private String selectedTaskImage;
    private String selectedRemark;
    private String rescheduleDate;
    private String selectedNcRemark;

    @SerializedName("task_image")
    private String taskImage;

    public String getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    /**
     * Writes selectedNcRemark, the same field that getSelectedNcRemark returns.
     */
    public void setSelectedNcApprovalRemark(String selectedNcRemark) {
        this.selectedNcRemark = selectedNcRemark;
    }

    public String getSelectedNcRemark() {
        return selectedNcRemark;
    }

    public String getRescheduleDate() {
        return rescheduleDate;
    }

    public void setRescheduleDate(String rescheduleDate) {
        this.rescheduleDate = rescheduleDate;
    }

    public String getSelectedRemark() {
        return selectedRemark;
    }

    public void setSelectedRemark(String selectedRemark) {
        this.selectedRemark = selectedRemark;
    }

    public String getSelectedTaskTargetDate() {
        return selectedTaskTargetDate;
    }

    public void setSelectedTaskTargetDate(String selectedTaskTargetDate) {
        this.selectedTaskTargetDate = selectedTaskTargetDate;
    }

    public String getSelectedTaskCompletionDate() {
        return selectedTaskCompletionDate;
    }

    public void setSelectedTaskCompletionDate(String selectedTaskCompletionDate) {
        this.selectedTaskCompletionDate = selectedTaskCompletionDate;
    }

    public String getSelectedTaskImage() {
        return selectedTaskImage;
    }

    public void setSelectedTaskImage(String selectedTaskImage) {
        this.selectedTaskImage = selectedTaskImage;
    }

    private boolean reschedule = false;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public String getFvfSubAnsId() {
        return fvfSubAnsId;
    }

    public void setFvfSubAnsId(String fvfSubAnsId) {
        this.fvfSubAnsId = fvfSubAnsId;
    }


    @Expose
    @SerializedName("fvf_sub_field_id")
    private String fvfSubFieldId;
    @Expose
    @SerializedName("answer")
    private String answer;


    public String getFvfSubFieldName() {
        return fvfSubFieldName;
    }

    public void setFvfSubFieldName(String fvfSubFieldName) {
        this.fvfSubFieldName = fvfSubFieldName;
    }

    public String getFvfSubFieldId() {
        return fvfSubFieldId;
    }

    public void setFvfSubFieldId(String fvfSubFieldId) {
        this.fvfSubFieldId = fvfSubFieldId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public void setTaskCompletionDate(String taskCompletionDate) {
        this.taskCompletionDate = taskCompletionDate;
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

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskCompletionImage() {
        return taskCompletionImage;
    }

    public void setTaskCompletionImage(String taskCompletionImage) {
        this.taskCompletionImage = taskCompletionImage;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getTaskAssignedBy() {
        return taskAssignedBy;
    }

    public void setTaskAssignedBy(String taskAssignedBy) {
        this.taskAssignedBy = taskAssignedBy;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Uses the same "1"-means-true rule as the other flags: "1" gives true, while "0", "" or null
     * give false.
     */
    public boolean isTaskCompletionImageRequired() {

        return !TextUtils.isEmpty(isTaskCompletionImageRequired) && isTaskCompletionImageRequired.equals("1");
    }

    public void setIsTaskCompletionImageRequired(String isTaskCompletionImageRequired) {
        this.isTaskCompletionImageRequired = isTaskCompletionImageRequired;
    }

    public String getIsDynamicCompletionDate() {
        return isDynamicCompletionDate;
    }

    public void setIsDynamicCompletionDate(String isDynamicCompletionDate) {
        this.isDynamicCompletionDate = isDynamicCompletionDate;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.taskResponsibilityName = taskResponsibilityName;
    }

    public String getAnswerImageUrl() {
        return answerImageUrl;
    }

    public void setAnswerImageUrl(String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    /**
     * Boxed Integer, so a missing is_task_submit key leaves it null instead of 0.
     */
    @Expose
    @SerializedName("is_task_submit")
    private Integer isTaskSubmit;

    /**
     * The null check must come before the comparison, because isTaskSubmit == 1 unboxes the
     * Integer and would throw on null. For example, null or 2 give false, and 1 gives true.
     */
    public boolean isTaskSubmit() {
        return isTaskSubmit != null && isTaskSubmit == 1;
    }

    public void setIsTaskSubmit(Integer isTaskSubmit) {
        this.isTaskSubmit = isTaskSubmit;
    }

    /**
     * May return null when the JSON had no other_data, so callers must check before reading its
     * fields.
     */
    public OtherData getOtherData() {
        return other_data;
    }
}
