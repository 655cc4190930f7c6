/*
 * Holds one answer to an option question within an audited sub-field, as listed under option_audit
 * in AuditDetailItem. Gson maps each field from its fvf_sub_* or plain key; several getters carry
 * FvfMain names but return these sub values. Parceling copies twelve string fields in one fixed
 * order, and isHidden turns the edit-icon flag into a boolean.
 */
package com.raldemex.techfiles.model.fvf.completed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubmittedOptionAudit implements Parcelable {

	@SerializedName("fvf_sub_op_quest_audit_id")
	private String fvfMainOpQuestAuditId;

	@SerializedName("answer_type")
	private String answerType;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("fvf_sub_op_quest_answer_remark")
	private String fvfMainOpQuestAnswerRemark;

	@SerializedName("opt_question_id")
	private String optQuestionId;

	@SerializedName("fvf_sub_ans_id")
	private String fvfMainAnsId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("fvf_sub_op_quest_answer")
	private String fvfMainOpQuestAnswer;

	@SerializedName("opt_question_name")
	private String optQuestionName;

	@SerializedName("deleted_at")
	private String deletedAt;

	/**
	 * Kept as a string, so the flag is compared as text rather than parsed as a number.
	 */
	@SerializedName("is_edit_icon_hideqn")
	private String is_edit_icon_hideqn;

	@SerializedName("is_value")
	private String isValue;

	/**
	 * Returns true only for the text "1". TextUtils.isEmpty screens out null and "" before the
	 * comparison, and other values such as "0", "true" or " 1" give false.
	 */
	public boolean isHidden() {
		return !TextUtils.isEmpty(is_edit_icon_hideqn)&&is_edit_icon_hideqn.equalsIgnoreCase("1");
	}

	public String getFvfMainOpQuestAuditId(){
		return fvfMainOpQuestAuditId;
	}

	public String getAnswerType(){
		return answerType;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUserId(){
		return userId;
	}

	public String getFvfMainOpQuestAnswerRemark(){
		return fvfMainOpQuestAnswerRemark;
	}

	public String getOptQuestionId(){
		return optQuestionId;
	}

	public String getFvfMainAnsId(){
		return fvfMainAnsId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getFvfMainOpQuestAnswer(){
		return fvfMainOpQuestAnswer;
	}

	public String getOptQuestionName(){
		return optQuestionName;
	}

	public String getDeletedAt(){
		return deletedAt;
	}

	/**
	 * Writes each string in field order; the Parcel constructor must read the same sequence,
	 * ending with the edit-icon flag.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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

	public SubmittedOptionAudit() {
	}

	/**
	 * Reads the twelve strings in writeToParcel's order; a null written on one side comes back as
	 * null.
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

	/**
	 * Lets Android rebuild instances, and arrays of them, from a Parcel. readList in
	 * AuditDetailItem finds this class through the class loader it passes.
	 */
	public static final Parcelable.Creator<SubmittedOptionAudit> CREATOR = new Parcelable.Creator<SubmittedOptionAudit>() {
		@Override
		public SubmittedOptionAudit createFromParcel(Parcel source) {
			return new SubmittedOptionAudit(source);
		}

		@Override
		public SubmittedOptionAudit[] newArray(int size) {
			return new SubmittedOptionAudit[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
