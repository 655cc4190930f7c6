/*
 * Describes one answered question from a submitted audit, as Gson parses it from JSON. Each field
 * gets its value from the key in its @SerializedName. The fields cover the question and section,
 * the given answer and its images, approval, and a follow-up task with target and completion
 * dates. Every value, including flags and scores, is kept as a String and exposed only through
 * getters, so any typed reading is done by the caller.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.SerializedName;

public class AuditSubmittedQuestionDetails {

    /**
     * Flags such as is_repeated_nc and is_improvement_point are stored as strings, not booleans.
     * Callers must compare their text, and a missing key gives null, not false.
     */
    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;

    @SerializedName("is_improvement_point")
    private String isImprovementPoint;

    @SerializedName("approve_status")
    private String approveStatus;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * answer_image, audit_image, task_image and task_completion_image are four separate keys. Each
     * is null on its own when the response leaves it out.
     */
    @SerializedName("answer_image")
    private String answerImage;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("audit_image")
    private String auditImage;

    @SerializedName("task_image")
    private String taskImage;

    /**
     * audit_id and audit_unique_id are mapped to separate fields, so one may be present while the
     * other is null.
     */
    @SerializedName("audit_id")
    private String auditId;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("is_value_comment")
    private String isValueComment;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("task_completion_image")
    private String taskCompletionImage;

    @SerializedName("question_name")
    private String questionName;

    @SerializedName("is_scoring_value_comment")
    private String isScoringValueComment;

    /**
     * The score is text. Any arithmetic on it needs parsing first, and that fails on null or
     * non-numeric content.
     */
    @SerializedName("total_score")
    private String totalScore;

    @SerializedName("approve_date")
    private String approveDate;

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("approver_id")
    private String approverId;

    /**
     * Dates here, including task_target_date, approve_date and task_completion_date, stay as raw
     * strings with no parsing or format check.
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

    /**
     * answer_type is kept next to answer so a reader can decide how to interpret the answer
     * string. The class itself never looks at it.
     */
    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("answer")
    private String answer;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("task_created_at")
    private String taskCreatedAt;

    @SerializedName("answer_remark")
    private String answerRemark;

    /**
     * The key is the shortened ans_option_note, while the getter spells out getAnsOptionNote. Only
     * the annotation decides which JSON key is read.
     */
    @SerializedName("ans_option_note")
    private String ansOptionNote;

    @SerializedName("task_counter_measure")
    private String taskCounterMeasure;

    @SerializedName("schedule_id")
    private String scheduleId;

    @SerializedName("answer_description")
    private String answerDescription;

    /**
     * All getters return the stored value as is, so a key absent from the response gives null.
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

    public String getSectionId() {
        return sectionId;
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

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getSectionName() {
        return sectionName;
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
