/*
 * Holds one task record read by Gson from the JSON keys named in each @SerializedName, offers
 * read-only getters, and lets Android pass the record between components as a Parcelable.
 * writeToParcel writes the thirteen string fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook Android calls to rebuild an instance
 * from that stream.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FvfTaskDetailsModel implements Parcelable {

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("task_target_date")
    private String taskTargetDate;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("form_type")
    private String formType;

    @SerializedName("task_submitted_date")
    private String taskSubmittedDate;

    @SerializedName("task_responsibility_id")
    private String taskResponsibilityId;

    @SerializedName("task_completion_date")
    private String taskCompletionDate;

    @SerializedName("task_remark")
    private String taskRemark;

    /**
     * Kept as the raw string from JSON. This class does not turn it into a boolean, so callers
     * must compare the value themselves.
     */
    @SerializedName("is_nc_marked")
    private String isNcMarked;

    @SerializedName("answer")
    private String answer;

    @SerializedName("question_name")
    private String questionName;

    @SerializedName("id")
    private String id;

    @SerializedName("nc_remark")
    private String ncRemark;

    /**
     * Parcelable requires a public static final field named CREATOR. The framework uses
     * createFromParcel to rebuild one object and newArray to size arrays of them.
     */
    public static final Creator<FvfTaskDetailsModel> CREATOR = new Creator<FvfTaskDetailsModel>() {
        @Override
        public FvfTaskDetailsModel createFromParcel(Parcel in) {
            return new FvfTaskDetailsModel(in);
        }

        @Override
        public FvfTaskDetailsModel[] newArray(int size) {
            return new FvfTaskDetailsModel[size];
        }
    };

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTargetDate() {
        return taskTargetDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFormType() {
        return formType;
    }

    public String getTaskSubmittedDate() {
        return taskSubmittedDate;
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

    public String getIsNcMarked() {
        return isNcMarked;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getId() {
        return id;
    }

    public String getNcRemark() {
        return ncRemark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly. Every field is a
        // String, so swapping two writes would not fail; it would silently swap the two values on
        // the receiving side. writeString also accepts null, so null fields survive the round
        // trip.
        dest.writeString(taskStatus);
        dest.writeString(taskTargetDate);
        dest.writeString(createdAt);
        dest.writeString(formType);
        dest.writeString(taskSubmittedDate);
        dest.writeString(taskResponsibilityId);
        dest.writeString(taskCompletionDate);
        dest.writeString(taskRemark);
        dest.writeString(isNcMarked);
        dest.writeString(answer);
        dest.writeString(questionName);
        dest.writeString(id);
        dest.writeString(ncRemark);
    }

    /**
     * No-argument constructor that leaves every field null. Gson can use it to create an instance
     * before filling fields from JSON.
     */
    public FvfTaskDetailsModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Each readString consumes the
     * next value, so adding or removing a field means changing both methods together.
     */
    protected FvfTaskDetailsModel(Parcel in) {
        this.taskStatus = in.readString();
        this.taskTargetDate = in.readString();
        this.createdAt = in.readString();
        this.formType = in.readString();
        this.taskSubmittedDate = in.readString();
        this.taskResponsibilityId = in.readString();
        this.taskCompletionDate = in.readString();
        this.taskRemark = in.readString();
        this.isNcMarked = in.readString();
        this.answer = in.readString();
        this.questionName = in.readString();
        this.id = in.readString();
        this.ncRemark = in.readString();
    }
}
