/*
 * Carries one answered option question of an audit, filled by Gson from JSON and passed between
 * Android components as a Parcelable. It has no setters, so its eleven String fields get values
 * only from deserialization or from the Parcel constructor. writeToParcel and the Parcel
 * constructor work as a pair: the constructor must read the fields in exactly the order they were
 * written.
 */
package com.raldemex.techfiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptionAudit implements Parcelable {

    @SerializedName("check_op_quest_audit_id")
    private String checkOpQuestAuditId;

    @SerializedName("audit_id")
    private String auditId;

    @SerializedName("answer_type")
    private String answerType;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("opt_question_id")
    private String optQuestionId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("check_op_quest_answer_remark")
    private String checkOpQuestAnswerRemark;

    @SerializedName("check_op_quest_answer")
    private String checkOpQuestAnswer;

    @SerializedName("opt_question_name")
    private String optQuestionName;

    @SerializedName("deleted_at")
    private String deletedAt;

    public String getCheckOpQuestAuditId() {
        return checkOpQuestAuditId;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCheckOpQuestAnswerRemark() {
        return checkOpQuestAnswerRemark;
    }

    public String getCheckOpQuestAnswer() {
        return checkOpQuestAnswer;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkOpQuestAuditId);
        dest.writeString(this.auditId);
        dest.writeString(this.answerType);
        dest.writeString(this.updatedAt);
        dest.writeString(this.userId);
        dest.writeString(this.optQuestionId);
        dest.writeString(this.createdAt);
        dest.writeString(this.checkOpQuestAnswerRemark);
        dest.writeString(this.checkOpQuestAnswer);
        dest.writeString(this.optQuestionName);
        dest.writeString(this.deletedAt);
    }

    public OptionAudit() {
    }

    /**
     * Reads the values back in the same sequence that writeToParcel wrote them. Because every
     * value is a String, swapping two lines would fail silently, for example by putting the audit
     * id into answerType.
     */
    protected OptionAudit(Parcel in) {
        this.checkOpQuestAuditId = in.readString();
        this.auditId = in.readString();
        this.answerType = in.readString();
        this.updatedAt = in.readString();
        this.userId = in.readString();
        this.optQuestionId = in.readString();
        this.createdAt = in.readString();
        this.checkOpQuestAnswerRemark = in.readString();
        this.checkOpQuestAnswer = in.readString();
        this.optQuestionName = in.readString();
        this.deletedAt = in.readString();
    }

    /**
     * Android looks up this factory by the exact name CREATOR when unparceling, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<OptionAudit> CREATOR = new Parcelable.Creator<OptionAudit>() {
        @Override
        public OptionAudit createFromParcel(Parcel source) {
            return new OptionAudit(source);
        }

        @Override
        public OptionAudit[] newArray(int size) {
            return new OptionAudit[size];
        }
    };
}
