/*
 * Holds one answered optional question of a submitted audit, decoded by Gson from the annotated
 * JSON keys, with all values as Strings. Getters return the raw text, and isEditVisible turns one
 * flag into a boolean. It is Parcelable: writeToParcel writes the twelve strings and the Parcel
 * constructor reads them back in the same order. CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubmittedOptionAudit implements Parcelable {



    @SerializedName("fvf_main_op_quest_audit_id")
    private String fvfMainOpQuestAuditId;
    @SerializedName("answer_type")
    private String answerType;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("fvf_main_op_quest_answer_remark")
    private String fvfMainOpQuestAnswerRemark;
    @SerializedName("opt_question_id")
    private String optQuestionId;
    @SerializedName("fvf_main_ans_id")
    private String fvfMainAnsId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("fvf_main_op_quest_answer")
    private String fvfMainOpQuestAnswer;
    @SerializedName("opt_question_name")
    private String optQuestionName;
    @SerializedName("deleted_at")
    private String deletedAt;


    /**
     * Interpreted only through isEditVisible; the raw value has no getter.
     */
    @SerializedName("is_edit_icon_hideqn")
    private String is_edit_icon_hideqn;

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEditVisible() {
        // True only for "1". null and "" are caught by isEmpty before equalsIgnoreCase runs, and
        // "0" or "2" give false.
        return !TextUtils.isEmpty(is_edit_icon_hideqn) && is_edit_icon_hideqn.equalsIgnoreCase("1");
    }

    public String getFvfMainOpQuestAuditId() {
        return fvfMainOpQuestAuditId;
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

    public String getFvfMainOpQuestAnswerRemark() {
        return fvfMainOpQuestAnswerRemark;
    }

    public String getOptQuestionId() {
        return optQuestionId;
    }

    public String getFvfMainAnsId() {
        return fvfMainAnsId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFvfMainOpQuestAnswer() {
        return fvfMainOpQuestAnswer;
    }

    public String getOptQuestionName() {
        return optQuestionName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads strings strictly by
        // position, so a field added, removed or moved here must change there at the same
        // position.
        dest.writeString(this.fvfMainOpQuestAuditId);
        dest.writeString(this.answerType);
        dest.writeString(this.updatedAt);
        dest.writeString(this.userId);
        dest.writeString(this.fvfMainOpQuestAnswerRemark);
        dest.writeString(this.optQuestionId);
        dest.writeString(this.fvfMainAnsId);
        dest.writeString(this.createdAt);
        dest.writeString(this.fvfMainOpQuestAnswer);
        dest.writeString(this.optQuestionName);
        dest.writeString(this.deletedAt);
        dest.writeString(this.is_edit_icon_hideqn);
    }


    /**
     * Leaves every field null.
     */
    public SubmittedOptionAudit() {
    }

    /**
     * Reads back exactly as writeToParcel wrote; a string written as null reads back as null.
     */
    protected SubmittedOptionAudit(Parcel in) {
        this.fvfMainOpQuestAuditId = in.readString();
        this.answerType = in.readString();
        this.updatedAt = in.readString();
        this.userId = in.readString();
        this.fvfMainOpQuestAnswerRemark = in.readString();
        this.optQuestionId = in.readString();
        this.fvfMainAnsId = in.readString();
        this.createdAt = in.readString();
        this.fvfMainOpQuestAnswer = in.readString();
        this.optQuestionName = in.readString();
        this.deletedAt = in.readString();
        this.is_edit_icon_hideqn = in.readString();
    }

    public static final Creator<SubmittedOptionAudit> CREATOR = new Creator<SubmittedOptionAudit>() {
        @Override
        public SubmittedOptionAudit createFromParcel(Parcel source) {
            return new SubmittedOptionAudit(source);
        }

        @Override
        public SubmittedOptionAudit[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the Parcel to fill.
            return new SubmittedOptionAudit[size];
        }
    };
}
