/*
 * Holds one answer to an optional sub-question under a QuestionAnswers entry: ids, the answer and
 * its remark, the answer type, timestamps and an edit-icon flag. It is filled in one of two ways.
 * Gson sets the annotated fields from JSON through the no-argument constructor, or Android's
 * Parcelable mechanism copies all twelve string fields between components through writeToParcel
 * and CREATOR. The fields have only getters, so their values come from one of those two paths.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubmittedOptionAudit implements Parcelable {


    public SubmittedOptionAudit() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping or skipping one line shifts every later value into the wrong field. For
     * example, deleting the answerType read would give updatedAt the value written for answerType.
     */
    protected SubmittedOptionAudit(Parcel in) {
        fvfMainOpQuestAuditId = in.readString();
        answerType = in.readString();
        updatedAt = in.readString();
        userId = in.readString();
        fvfMainOpQuestAnswerRemark = in.readString();
        optQuestionId = in.readString();
        fvfMainAnsId = in.readString();
        createdAt = in.readString();
        fvfMainOpQuestAnswer = in.readString();
        optQuestionName = in.readString();
        deletedAt = in.readString();
        is_edit_icon_hideqn = in.readString();
    }

    /**
     * Writes the twelve fields in the same order the Parcel constructor reads them. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fvfMainOpQuestAuditId);
        dest.writeString(answerType);
        dest.writeString(updatedAt);
        dest.writeString(userId);
        dest.writeString(fvfMainOpQuestAnswerRemark);
        dest.writeString(optQuestionId);
        dest.writeString(fvfMainAnsId);
        dest.writeString(createdAt);
        dest.writeString(fvfMainOpQuestAnswer);
        dest.writeString(optQuestionName);
        dest.writeString(deletedAt);
        dest.writeString(is_edit_icon_hideqn);
    }

    /**
     * Returns zero because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a Parcel. Gson skips it because it is static.
     */
    public static final Creator<SubmittedOptionAudit> CREATOR = new Creator<SubmittedOptionAudit>() {
        @Override
        public SubmittedOptionAudit createFromParcel(Parcel in) {
            return new SubmittedOptionAudit(in);
        }

        @Override
        public SubmittedOptionAudit[] newArray(int size) {
            return new SubmittedOptionAudit[size];
        }
    };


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

    /**
     * Returns true only when is_edit_icon_hideqn is "1". Null, empty or "0" give false.
     */
    public boolean isEditVisible() {

        if (!TextUtils.isEmpty(is_edit_icon_hideqn) && is_edit_icon_hideqn.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    /**
     * Although declared after the method, this field is still part of the parcel order as the last
     * string written and read.
     */
    @SerializedName("is_edit_icon_hideqn")
    private String is_edit_icon_hideqn;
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
}
