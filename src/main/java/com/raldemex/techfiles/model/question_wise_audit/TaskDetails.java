/*
 * Holds the full record of one answered question and its follow-up task as Gson decodes it, and
 * lets that record be passed between Android components as a Parcelable. It uses the same
 * thirty-six snake_case keys as SubmittedQuestionWiseAuditDetails, all as Strings with getters
 * only. writeToParcel flattens the fields into a Parcel, and the protected Parcel constructor,
 * reached through CREATOR, reads them back. Both follow the getter order rather than the field
 * declaration order, and they must stay in step with each other.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaskDetails implements Parcelable{

    /**
     * This flag, like is_improvement_point, is_value_comment and is_scoring_value_comment, is a
     * String. A JSON true or 1 reaches it as "true" or "1", and any check must compare text.
     */
    @SerializedName("is_repeated_nc")
    private String isRepeatedNc;
    @SerializedName("audit_id")
    private String auditId;
    /**
     * Image fields store only the string sent by the server; the class neither checks nor loads
     * them.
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
     * A JSON number such as 7.5 arrives as the text "7.5" and must be parsed before use in
     * arithmetic. A missing key leaves null, not 0.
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
     * Like the other date and _at fields, this keeps the server's text as is, and it passes
     * through the Parcel unchanged.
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
     * The getters appear in the same order that writeToParcel and the Parcel constructor use.
     * Keeping a new field at the same position in all three places helps keep both parcel sides
     * aligned.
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

    /**
     * Android locates this field by the name CREATOR, which must be public static final, when it
     * recreates a TaskDetails from a Parcel. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<TaskDetails> CREATOR = new Parcelable.Creator<TaskDetails>()
    { public TaskDetails createFromParcel(Parcel in)
    { return new TaskDetails(in); } public TaskDetails[] newArray(int size)
    { return new TaskDetails[size]; } };

    /**
     * The no-arg constructor leaves all thirty-six fields null. Gson can use it and then fill only
     * the keys present in the JSON.
     */
    public TaskDetails() { }

    /**
     * Every field is a String, so a read that falls out of step throws nothing. For example, if
     * writeToParcel gained a field after isRepeatedNc but this constructor did not,
     * isImprovementPoint would receive that new value and approveStatus would receive
     * isImprovementPoint's. The shift would continue down to answerDescription.
     */
    protected TaskDetails(Parcel in) {
        this.isRepeatedNc = in.readString();
        this.isImprovementPoint = in.readString();
        this.approveStatus = in.readString();
        this.createdAt = in.readString();
        this.answerImage = in.readString();
        this.locationId = in.readString();
        this.auditImage = in.readString();
        this.taskImage = in.readString();
        this.auditId = in.readString();
        this.isValueComment = in.readString();
        this.updatedAt = in.readString();
        this.taskCompletionImage = in.readString();
        this.questionName = in.readString();
        this.isScoringValueComment = in.readString();
        this.totalScore = in.readString();
        this.approveDate = in.readString();
        this.taskStatus = in.readString();
        this.departmentId = in.readString();
        this.approverId = in.readString();
        this.taskTargetDate = in.readString();
        this.questionId = in.readString();
        this.deletedAt = in.readString();
        this.taskResponsibilityId = in.readString();
        this.taskCompletionDate = in.readString();
        this.taskRemark = in.readString();
        this.auditUniqueId = in.readString();
        this.moduleId = in.readString();
        this.answerType = in.readString();
        this.answer = in.readString();
        this.userId = in.readString();
        this.taskCreatedAt = in.readString();
        this.answerRemark = in.readString();
        this.ansOptionNote = in.readString();
        this.taskCounterMeasure = in.readString();
        this.scheduleId = in.readString();
        this.answerDescription = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirty-six fields with writeString, which accepts null, so fields Gson left unset
     * come back as null on the reading side. The flags argument i is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(isRepeatedNc);
        parcel.writeString(isImprovementPoint);
        parcel.writeString(approveStatus);
        parcel.writeString(createdAt);
        parcel.writeString(answerImage);
        parcel.writeString(locationId);
        parcel.writeString(auditImage);
        parcel.writeString(taskImage);
        parcel.writeString(auditId);
        parcel.writeString(isValueComment);
        parcel.writeString(updatedAt);
        parcel.writeString(taskCompletionImage);
        parcel.writeString(questionName);
        parcel.writeString(isScoringValueComment);
        parcel.writeString(totalScore);
        parcel.writeString(approveDate);
        parcel.writeString(taskStatus);
        parcel.writeString(departmentId);
        parcel.writeString(approverId);
        parcel.writeString(taskTargetDate);
        parcel.writeString(questionId);
        parcel.writeString(deletedAt);
        parcel.writeString(taskResponsibilityId);
        parcel.writeString(taskCompletionDate);
        parcel.writeString(taskRemark);
        parcel.writeString(auditUniqueId);
        parcel.writeString(moduleId);
        parcel.writeString(answerType);
        parcel.writeString(answer);
        parcel.writeString(userId);
        parcel.writeString(taskCreatedAt);
        parcel.writeString(answerRemark);
        parcel.writeString(ansOptionNote);
        parcel.writeString(taskCounterMeasure);
        parcel.writeString(scheduleId);
        parcel.writeString(answerDescription);
    }
}
