/*
 * One answered audit question, deserialized by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle fifteen fields in one fixed
 * sequence, with the typed option list in eighth place. Because a Parcel is read by position, any
 * field that is added or moved must change in both methods, or every later field is read from the
 * wrong slot. All values are strings, including score and duration, and the getters return them
 * unparsed.
 */
package com.raldemex.techfiles.model.audit_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldemex.techfiles.model.OptionAudit;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditDetailItem implements Parcelable {
    @SerializedName("section_name")
    private String sectionName;
    @SerializedName("auditor_signature")
    private String auditorSignature;
    @SerializedName("answer_image")
    private String answerImage;
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("answer_type")
    private String answerType;
    @SerializedName("answer")
    private String answer;
    @SerializedName("audit_duration")
    private String auditDuration;
    /**
     * Option entries attached to the answer; OptionAudit needs a CREATOR because the list is
     * parcelled as a typed list.
     */
    @SerializedName("option_audit")
    private ArrayList<OptionAudit> optionAudit;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("is_scoring_value_comment")
    private String isScoringValueComment;
    @SerializedName("total_score")
    private String totalScore;
    @SerializedName("answer_remark")
    private String answerRemark;
    @SerializedName("ans_option_note")
    private String ansOptionNote;
    @SerializedName("answer_description")
    private String answerDescription;
    @SerializedName("task_completion_image")
    private String task_completion_image;

    public AuditDetailItem() {

    }

    public String getSectionName() {
        return sectionName;
    }

    public String getAuditorSignature() {
        return auditorSignature;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getTaskCompletionImage() {
        return task_completion_image;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAuditDuration() {
        return auditDuration;
    }

    /**
     * Returns the stored list object itself, so a caller that changes it also changes this item.
     */
    public ArrayList<OptionAudit> getOptionAudit() {
        return optionAudit;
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

    public String getAnswerRemark() {
        return answerRemark;
    }

    public String getAnsOptionNote() {
        return ansOptionNote;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionName);
        dest.writeString(auditorSignature);
        dest.writeString(answerImage);
        dest.writeString(auditId);
        dest.writeString(answerType);
        dest.writeString(answer);
        dest.writeString(auditDuration);
        // A null list is written as a -1 length marker, and createTypedArrayList turns that back
        // into null rather than an empty list, so readers still need a null check.
        dest.writeTypedList(optionAudit);
        dest.writeString(questionName);
        dest.writeString(isScoringValueComment);
        dest.writeString(totalScore);
        dest.writeString(answerRemark);
        dest.writeString(ansOptionNote);
        dest.writeString(answerDescription);
        dest.writeString(task_completion_image);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads in exactly the order writeToParcel writes, so the list is rebuilt between
     * auditDuration and questionName.
     */
    protected AuditDetailItem(Parcel in) {
        sectionName = in.readString();
        auditorSignature = in.readString();
        answerImage = in.readString();
        auditId = in.readString();
        answerType = in.readString();
        answer = in.readString();
        auditDuration = in.readString();
        optionAudit = in.createTypedArrayList(OptionAudit.CREATOR);
        questionName = in.readString();
        isScoringValueComment = in.readString();
        totalScore = in.readString();
        answerRemark = in.readString();
        ansOptionNote = in.readString();
        answerDescription = in.readString();
        task_completion_image = in.readString();
    }

    /**
     * The Android framework calls this to rebuild items, singly or as arrays, from a Parcel; it
     * must be public, static and named CREATOR.
     */
    public static final Creator<AuditDetailItem> CREATOR = new Creator<AuditDetailItem>() {
        @Override
        public AuditDetailItem createFromParcel(Parcel in) {
            return new AuditDetailItem(in);
        }

        @Override
        public AuditDetailItem[] newArray(int size) {
            return new AuditDetailItem[size];
        }
    };
}
