/*
 * Represents one answered sub-field of an audit. Gson maps the name, type, answer, remark, image
 * and id from JSON, plus a list of option answers. For parceling it writes the six strings first
 * and the option list last. The Parcel constructor reads them in that order and relies on the
 * field initializer for the list.
 */
package com.raldemex.techfiles.model.fvf.completed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditDetailItem implements Parcelable {

    /**
     * Starts as an empty list, so two paths always have a list to work with. Gson goes through the
     * no-arg constructor and leaves it empty when option_audit is absent, and the Parcel
     * constructor appends into it.
     */
    @SerializedName("option_audit")
    private ArrayList<SubmittedOptionAudit> submittedOptionAudit=new ArrayList<>();
    @SerializedName("fvf_sub_field_name")
    private String fvfSubFieldName;
    @SerializedName("answer")
    private String answer;
    @SerializedName("answer_remark")
    private String answer_remark;
    @SerializedName("fvf_sub_field_type")
    private String fvfSubFieldType;
    @SerializedName("answer_image")
    private String answerImage;
    @SerializedName("fvf_sub_field_id")
    private String fvfSubFieldId;

    public AuditDetailItem() {
    }

    protected AuditDetailItem(Parcel in) {
        this.fvfSubFieldName = in.readString();
        this.answer = in.readString();
        this.answer_remark = in.readString();
        this.fvfSubFieldType = in.readString();
        this.answerImage = in.readString();
        this.fvfSubFieldId = in.readString();
        // Field initializers run before this body, so the list exists; a null list written by
        // writeToParcel reads back as empty.
        in.readList(this.submittedOptionAudit, SubmittedOptionAudit.class.getClassLoader());
    }

    public ArrayList<SubmittedOptionAudit> getSubmittedOptionAudit() {
        return submittedOptionAudit;
    }

    /**
     * Returns the answer_remark field, whose name keeps the JSON spelling.
     */
    public String getAnswerRemark() {
        return answer_remark;
    }

    public String getFvfSubFieldName() {
        return fvfSubFieldName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getFvfSubFieldType() {
        return fvfSubFieldType;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getFvfSubFieldId() {
        return fvfSubFieldId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fvfSubFieldName);
        dest.writeString(this.answer);
        dest.writeString(this.answer_remark);
        dest.writeString(this.fvfSubFieldType);
        dest.writeString(this.answerImage);
        dest.writeString(this.fvfSubFieldId);
        dest.writeList(this.submittedOptionAudit);
    }

    public static final Parcelable.Creator<AuditDetailItem> CREATOR = new Parcelable.Creator<AuditDetailItem>() {
        @Override
        public AuditDetailItem createFromParcel(Parcel source) {
            return new AuditDetailItem(source);
        }

        @Override
        public AuditDetailItem[] newArray(int size) {
            return new AuditDetailItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
