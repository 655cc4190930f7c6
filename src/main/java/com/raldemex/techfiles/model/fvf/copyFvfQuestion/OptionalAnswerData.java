/*
 * Holds the answer recorded for one question, together with the field type and option it belongs
 * to, as read from or written to JSON. The copy constructor builds a blank answer. It keeps only
 * fvfMainFieldOptionId, fvfMainFieldType and isValue, and sets every answer-related field to an
 * empty string. The no-arg constructor leaves every field null, and CopyOptionQuestionsModel uses
 * it for its default answer object.
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import com.google.gson.annotations.SerializedName;

public class OptionalAnswerData {

	@SerializedName("answer")
	private String answer;

	@SerializedName("is_value")
	private String isValue;

	@SerializedName("answer_remark")
	private String answerRemark;

	@SerializedName("task_responsibility_id")
	private String taskResponsibilityId;

	@SerializedName("answer_image")
	private String answerImage;

	@SerializedName("answer_image_url")
	private String answerImageUrl;

	@SerializedName("task_target_date")
	private String taskTargetDate;

	@SerializedName("fvf_main_ans_id")
	private String fvfMainAnsId;

	@SerializedName("fvf_main_field_type")
	private String fvfMainFieldType;

	@SerializedName("fvf_main_field_option_id")
	private String fvfMainFieldOptionId;

	/**
	 * Used by CopyOptionQuestionsModel so that each copy starts with no answer. answerData must be
	 * non-null, since its fields are read directly. Example: a source with answer "Yes" and
	 * isValue "1" gives a copy with answer "" and isValue "1".
	 */
	public OptionalAnswerData(OptionalAnswerData answerData) {
		this.fvfMainFieldOptionId=answerData.fvfMainFieldOptionId;
		this.fvfMainFieldType=answerData.fvfMainFieldType;
		this.answer="";
		this.isValue=answerData.isValue;
		this.answerRemark="";
		this.taskResponsibilityId="";
		this.answerImage="";
		this.answerImageUrl="";
		this.taskTargetDate="";
        this.fvfMainAnsId="";
		this.time="";

	}

	public OptionalAnswerData() {

	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getIsValue() {
		return isValue;
	}

	public void setIsValue(String isValue) {
		this.isValue = isValue;
	}

	public String getAnswerRemark() {
		return answerRemark;
	}

	public void setAnswerRemark(String answerRemark) {
		this.answerRemark = answerRemark;
	}

	public String getTaskResponsibilityId() {
		return taskResponsibilityId;
	}

	public void setTaskResponsibilityId(String taskResponsibilityId) {
		this.taskResponsibilityId = taskResponsibilityId;
	}

	public String getTaskTargetDate() {
		return taskTargetDate;
	}

	public void setTaskTargetDate(String taskTargetDate) {
		this.taskTargetDate = taskTargetDate;
	}

	public String getAnswerImage() {
		return answerImage;
	}

	public void setAnswerImage(String answerImage) {
		this.answerImage = answerImage;
	}

	public String getFvfMainFieldType() {
		return fvfMainFieldType;
	}

	public void setFvfMainFieldType(String fvfMainFieldType) {
		this.fvfMainFieldType = fvfMainFieldType;
	}
	public String getFvfMainAnsId() {
		return fvfMainAnsId;
	}

	public void setFvfMainAnsId(String fvfMainAnsId) {
		this.fvfMainAnsId = fvfMainAnsId;
	}

	public String getFvfMainFieldOptionId() {
		return fvfMainFieldOptionId;
	}

	public void setFvfMainFieldOptionId(String fvfMainFieldOptionId) {
		this.fvfMainFieldOptionId = fvfMainFieldOptionId;
	}
	/**
	 * Package-private and without a SerializedName. The copy constructor sets it to "", and
	 * setTime replaces it.
	 */
	String time;

	public String getAnswerImageUrl() {
		return answerImageUrl;
	}

	public void setAnswerImageUrl(String answerImageUrl) {
		this.answerImageUrl = answerImageUrl;
	}
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
