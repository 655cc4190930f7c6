/*
 * Holds the full record of one answered audit question as Gson decodes it: the answer, its flags
 * and score, approval data, and a follow-up task with its dates, images and remarks. All
 * thirty-six fields are Strings bound to snake_case keys and are read through getters only. Values
 * therefore come solely from Gson, and absent keys read as null. It uses the same key set as
 * TaskDetails but is not Parcelable, so it cannot be passed through a Bundle as a Parcelable.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

public class SubmittedQuestionWiseAuditDetails {
    /**
     * This flag, like is_improvement_point, is_value_comment and is_scoring_value_comment, is a
     * String. Gson turns a JSON true or 1 into "true" or "1", so callers must compare text instead
     * of testing a boolean.
     */
    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;
    @SerializedName("audit_id")
    private String auditId;
    /**
     * Image fields hold whatever string the server sends; nothing in this class validates them or
     * loads them.
     */
    @SerializedName("audit_image")
    private String auditImage;
    @SerializedName("task_image")
    private String taskImage;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("is_scoring_value_comment")
    private String isScoringValueComment;
    /**
     * Kept as text, so a JSON number such as 7.5 arrives as "7.5" and must be parsed before any
     * arithmetic. A missing key yields null rather than 0.
     */
    @SerializedName("total_score")
    private String totalScore;
    @SerializedName("approve_date")
    private String approveDate;
    @SerializedName("task_status")
    private String taskStatus;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("approver_id")
    private String approverId;
    /**
     * Dates and timestamps here, like the other date and _at fields, remain raw strings. No
     * parsing or time zone handling happens in this class.
     */
    @SerializedName("task_target_date")
    private String taskTargetDate;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;
    @SerializedName("task_completion_date")
    private String taskCompletionDate;
    @SerializedName("task_remark")
    private String taskRemark;
    @SerializedName("audit_unique_id")
    private String auditUniqueId;
    @SerializedName("module_id")
    private String moduleId;
    @SerializedName("answer_type")
    private String answerType;
    @SerializedName("answer")
    private String answer;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("task_created_at")
    private String taskCreatedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("is_improvement_point")
    private String isImprovementPoint;
    @SerializedName("task_completion_image")
    private String taskCompletionImage;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("schedule_id")
    private String scheduleId;
    @SerializedName("answer_description")
    private String answerDescription;
    @SerializedName("is_value_comment")
    private String isValueComment;
    @SerializedName("task_counter_measure")
    private String taskCounterMeasure;
    @SerializedName("answer_remark")
    private String answerRemark;
    @SerializedName("answer_image")
    private String answerImage;
    @SerializedName("ans_option_note")
    private String ansOptionNote;

    /**
     * The getters are listed in a different order from the fields. Each returns its field
     * unchanged, with no trimming, defaulting or conversion.
     */
    public String getIsRepeatedNc() {
        return isRepeatedNc;
    }

    public String getIsImprovementPoint() {
        return isImprovementPoint;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getAuditImage() {
        return auditImage;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getIsValueComment() {
        return isValueComment;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTaskCompletionImage() {
        return taskCompletionImage;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getIsScoringValueComment() {
        return isScoringValueComment;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getApproverId() {
        return approverId;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getTaskResponsibilityId() {
        return taskResponsibilityId;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskCreatedAt() {
        return taskCreatedAt;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public String getAnsOptionNote() {
        return ansOptionNote;
    }

    public String getTaskCounterMeasure() {
        return taskCounterMeasure;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

}
