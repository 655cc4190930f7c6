/*
 * Represents one selectable answer option for a checklist question, read by Gson and paired with a
 * local selection flag that has no JSON key. Only the flag can change after creation; the
 * JSON-backed fields have getters but no setters.
 */
package com.raldemex.techfiles.model.product_records;

import com.google.gson.annotations.SerializedName;

public class AnswerOptionItem{

	@SerializedName("option_value")
	private String optionValue;

	@SerializedName("answer_type")
	private String answerType;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("option_id")
	private String optionId;

	@SerializedName("deleted_at")
	private String deletedAt;

	@SerializedName("records_question_id")
	private String recordsQuestionId;

	/**
	 * Without an annotation, Gson maps this field only under the key isSelected, so it stays false
	 * when that key is absent.
	 */
	private boolean isSelected;

	/**
	 * Copies every field of another option and gives the copy its own flag, leaving the source's
	 * flag untouched. Passing null throws NullPointerException on the first field read.
	 */
	public AnswerOptionItem(AnswerOptionItem answerOptionItem, boolean isSelected) {
		this.optionValue = answerOptionItem.optionValue;
		this.answerType = answerOptionItem.answerType;
		this.updatedAt = answerOptionItem.updatedAt;
		this.createdAt = answerOptionItem.createdAt;
		this.optionId = answerOptionItem.optionId;
		this.deletedAt = answerOptionItem.deletedAt;
		this.recordsQuestionId = answerOptionItem.recordsQuestionId;
		this.isSelected = isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public String getAnswerType() {
		return answerType;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getOptionId() {
		return optionId;
	}

	public String getDeletedAt() {
		return deletedAt;
	}

	public String getRecordsQuestionId() {
		return recordsQuestionId;
	}
}
