/*
 * Gson-mapped detail of one non-conformity found in an audit. It carries the question answer and
 * its image, the corrective task (target and completion dates, remark, status, assignee,
 * responsibility, images), workflow data, section and field names, and a nested approval record.
 * Most fields are plain strings with getters and setters. Two helpers turn "1"-valued string flags
 * into booleans. It is neither Serializable nor Parcelable, although its nested NcApproveData is
 * Parcelable.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.nc;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NcDetail {
    /**
     * Fields up to taskResponsibilityName are package-private rather than private, so other
     * classes in this package can read and write them directly, bypassing the accessors.
     */
    @SerializedName("answer")
    String answer;
    @SerializedName("answer_remark")
    String answerRemark;
    /**
     * Target and completion dates are kept as raw strings, and nothing here parses them.
     */
    @SerializedName("task_target_date")
    String taskTargetDate;
    @SerializedName("task_completion_date")
    String taskCompletionDate;
    @SerializedName("task_remark")
    String taskRemark;
    /**
     * Workflow user ids arrive as a single string, not a list. Any splitting is left to callers.
     */
    @SerializedName("workflow_userids")
    String workflowUserids;
    @SerializedName("workflow_type")
    String workflowType;
    @SerializedName("task_responsibility_id")
    String taskResponsibilityId;
    @SerializedName("task_status")
    String taskStatus;
    @SerializedName("task_completion_image")
    String taskCompletionImage;
    @SerializedName("fvf_main_field_name")
    String fvfMainFieldName;
    @SerializedName("task_responsibility_name")
    String taskResponsibilityName;
    @SerializedName("nc_id")
    String ncId;
    @SerializedName("nc_audit_id")
    String ncAuditId;
    @SerializedName("fvf_section_name")
    private String fvf_section_name;
    @SerializedName("task_status_name")
    private String taskStatusName;

    @SerializedName("task_assigned_by")
    private String task_assigned_by;

    /**
     * Raw hold flag from JSON; read it through isNcHold rather than comparing the string directly.
     */
    @SerializedName("is_nc_hold")
    private String isNCHold;

    @SerializedName("is_task_release_btn")
    private String is_task_release_btn;


    /**
     * True only when the flag is non-null, non-empty and equals "1" ignoring case;
     * TextUtils.isEmpty covers the null case. For example, null, "", "0" and " 1" all give false,
     * and "1" gives true.
     */
    public boolean isNcHold() {
        return !TextUtils.isEmpty(isNCHold) && isNCHold.equalsIgnoreCase("1");
    }

    /**
     * Same test as isNcHold, applied to the release-button flag: true only for a non-empty value
     * equal to "1" ignoring case, and false for null or anything else.
     */
    public boolean isNcRelease() {
        return !TextUtils.isEmpty(is_task_release_btn) && is_task_release_btn.equalsIgnoreCase("1");
    }

    public String getAnswer_image() {
        return answer_image;
    }

    public void setAnswer_image(String answer_image) {
        this.answer_image = answer_image;
    }

    /**
     * The Java name drops the "_url" suffix of its JSON key, so a search for "answer_image_url"
     * finds only this annotation.
     */
    @SerializedName("answer_image_url")
    private String answer_image;

    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;

    /**
     * Returns the raw string, null when the key is absent. The boolean isRepeatedNc below applies
     * its own test to the same field.
     */
    public String getIsRepeatedNc() {
        return isRepeatedNc;
    }

    public boolean isRepeatedNc() {
        return !TextUtils.isEmpty(isRepeatedNc) && isRepeatedNc.equals("0");
    }

    /**
     * Null when the response omits "nc_approve_data", so getNc_approve_data callers must check it
     * before reading approval fields.
     */
    @SerializedName("nc_approve_data")
    private NcApproveData nc_approve_data;

    public NcApproveData getNc_approve_data() {
        return nc_approve_data;
    }

    public void setNc_approve_data(NcApproveData nc_approve_data) {
        this.nc_approve_data = nc_approve_data;
    }

    public String getTask_assigned_by() {
        return task_assigned_by;
    }

    public void setTask_assigned_by(String task_assigned_by) {
        this.task_assigned_by = task_assigned_by;
    }

    @SerializedName("ncform_obj")
    private NcFormObj ncformObj;

    public String getFvf_section_name() {
        return fvf_section_name;
    }

    /**
     * Has only a getter, so outside deserialization its value cannot be set through this class.
     */
    @SerializedName("task_image")
    private String taskImage;

    public void setFvf_section_name(String fvf_section_name) {
        this.fvf_section_name = fvf_section_name;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setFvfMainFieldName(String fvfMainFieldName) {
        this.fvfMainFieldName = fvfMainFieldName;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setTaskTargetDate(String taskTargetDate) {
        this.taskTargetDate = taskTargetDate;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public void setTaskCompletionDate(String taskCompletionDate) {
        this.taskCompletionDate = taskCompletionDate;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setWorkflowUserids(String workflowUserids) {
        this.workflowUserids = workflowUserids;
    }

    public String getWorkflowUserids() {
        return workflowUserids;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setTaskResponsibilityId(String taskResponsibilityId) {
        this.taskResponsibilityId = taskResponsibilityId;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskCompletionImage(String taskCompletionImage) {
        this.taskCompletionImage = taskCompletionImage;
    }

    public String getTaskCompletionImage() {
        return taskCompletionImage;
    }

    public void setNcId(String ncId) {
        this.ncId = ncId;
    }

    public String getNcId() {
        return ncId;
    }

    public void setNcAuditId(String ncAuditId) {
        this.ncAuditId = ncAuditId;
    }

    public String getNcAuditId() {
        return ncAuditId;
    }

    public void setTaskResponsibilityName(String taskResponsibilityName) {
        this.taskResponsibilityName = taskResponsibilityName;
    }

    public String getTaskResponsibilityName() {
        return taskResponsibilityName;
    }

    /**
     * Like taskImage, this has a getter but no setter, so it is filled only from the
     * "fvf_main_ans_id" key.
     */
    @SerializedName("fvf_main_ans_id")
    String fvf_main_ans_id;

    public void setNcformObj(NcFormObj ncformObj) {
        this.ncformObj = ncformObj;
    }

    public NcFormObj getNcformObj() {
        return ncformObj;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getFvf_main_ans_id() {
        return fvf_main_ans_id;
    }
}
