/*
 * Holds one option question of a form as read from JSON, with its list of answer options and a
 * hidden answer object, and can build a blank working copy of it. The copy constructor keeps the
 * question's definition. It gives the copy its own option items and its own OptionalAnswerData
 * with the answer fields cleared, so filling in one copy changes neither the source nor other
 * copies. Flag strings such as is_value and image_attachment_mandatory count as true only when
 * they equal "1".
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CopyOptionQuestionsModel {
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("question_id")
	private String questionId;

	@SerializedName("deleted_at")
	private String deletedAt;

	@SerializedName("opt_question_status")
	private String optQuestionStatus;

	@SerializedName("scoring_step_range")
	private String scoringStepRange;

	@SerializedName("scoring_min_range")
	private String scoringMinRange;

	@SerializedName("answer_type")
	private String answerType;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("scoring_max_range")
	private String scoringMaxRange;

	@SerializedName("opt_question_id")
	private String optQuestionId;

	@SerializedName("option_id")
	private String optionId;

	/**
	 * Starts as an empty list when a constructor runs. The copy constructor replaces it with the
	 * result of copyOptions, which is null when the source list is null.
	 */
	@SerializedName("option_question_options")
	private List<OptionQuestionOptionsItem> optionQuestionOptions = new ArrayList<>();

	@SerializedName("opt_question_name")
	private String optQuestionName;

	/**
	 * Read from the answer_object_hide key. The copy constructor needs this to be non-null on the
	 * source, because it passes it to the OptionalAnswerData copy constructor, which reads its
	 * fields directly.
	 */
	@SerializedName("answer_object_hide")
	private OptionalAnswerData optionalAnswerData = new OptionalAnswerData();
	/**
	 * Has no SerializedName. The copy constructor resets this and optionField_optionId to empty
	 * strings, so every copy starts with no quantity and no linked option.
	 */
	private String materialQuantity="";
	private String optionField_optionId;
	@SerializedName("is_value")
	private String is_value;

	@SerializedName("image_attachment_mandatory")
	private String image_attachment_mandatory;

	/**
	 * Definition fields are copied by reference, which is harmless because Strings are immutable.
	 * The options and the answer data get new objects instead. Both the source and its
	 * optionalAnswerData must be non-null.
	 */
	public CopyOptionQuestionsModel(CopyOptionQuestionsModel optionQuestionsModel) {
		this.createdAt = optionQuestionsModel.createdAt;
		this.questionId = optionQuestionsModel.questionId;
		this.deletedAt = optionQuestionsModel.deletedAt;
		this.optQuestionStatus = optionQuestionsModel.optQuestionStatus;
		this.scoringStepRange = optionQuestionsModel.scoringStepRange;
		this.scoringMinRange = optionQuestionsModel.scoringMinRange;
		this.answerType = optionQuestionsModel.answerType;
		this.updatedAt = optionQuestionsModel.updatedAt;
		this.scoringMaxRange = optionQuestionsModel.scoringMaxRange;
		this.optQuestionId = optionQuestionsModel.optQuestionId;
		this.optionId = optionQuestionsModel.optionId;
		// The option list is cloned with fresh items that start unselected, so setSelected on an
		// item in the copy never marks it in the source.
		this.optionQuestionOptions = copyOptions(optionQuestionsModel.optionQuestionOptions);
		this.optQuestionName = optionQuestionsModel.optQuestionName;
		this.is_value = optionQuestionsModel.is_value;
		this.image_attachment_mandatory = optionQuestionsModel.image_attachment_mandatory;
		this.optionalAnswerData = new OptionalAnswerData(optionQuestionsModel.optionalAnswerData);
		this.materialQuantity = "";
		this.optionField_optionId = "";

	}

	/**
	 * Returns a list of the same size and order as the source, so index i in the copy matches
	 * index i in the source. A null source gives null, and a null item stays null at its position.
	 * Every other item becomes a new OptionQuestionOptionsItem with the same field values.
	 * Example: source [A(selected), null, B] gives [A'(unselected), null, B'].
	 */
	private static List<OptionQuestionOptionsItem> copyOptions(List<OptionQuestionOptionsItem> source) {
		if (source == null) {
			return null;
		}
		List<OptionQuestionOptionsItem> copy = new ArrayList<>(source.size());
		for (OptionQuestionOptionsItem item : source) {
			if (item == null) {
				copy.add(null);
				continue;
			}
			OptionQuestionOptionsItem fresh = new OptionQuestionOptionsItem();
			fresh.createdAt = item.createdAt;
			fresh.optQuestionId = item.optQuestionId;
			fresh.answerType = item.answerType;
			fresh.ansOptQuestionValue = item.ansOptQuestionValue;
			fresh.deletedAt = item.deletedAt;
			fresh.updatedAt = item.updatedAt;
			fresh.ansOptQuestionId = item.ansOptQuestionId;
			fresh.ansOptQuestionName = item.ansOptQuestionName;
			fresh.isSelected = false;
			copy.add(fresh);
		}
		return copy;
	}


	public String getMaterialQuantity() {
		return materialQuantity;
	}

	public void setMaterialQuantity(String materialQuantity) {
		this.materialQuantity = materialQuantity;
	}

	public String getOptionField_optionId() {
		return optionField_optionId;
	}

	public void setOptionField_optionId(String optionField_optionId) {
		this.optionField_optionId = optionField_optionId;
	}

	public OptionalAnswerData getOptionalAnswerData() {
		return optionalAnswerData;
	}

	public void setOptionalAnswerData(OptionalAnswerData optionalAnswerData) {
		this.optionalAnswerData = optionalAnswerData;
	}
	/**
	 * True only for the exact string "1". Null or "" is caught by isEmpty before equals runs, and
	 * values such as "0", "true" or " 1" give false.
	 */
	public boolean isValue() {
		return !TextUtils.isEmpty(is_value) && is_value.equals("1");
	}

	/**
	 * True once optionField_optionId holds any non-empty text. A copy starts with "" here, so it
	 * reports false until setOptionField_optionId is called with a value.
	 */
	public boolean isFetchQuantity() {
		return(!TextUtils.isEmpty(optionField_optionId));
	}

	public boolean isImageAttachmentMandatory() {
		// Uses the same exact "1" test as isValue.
		return !TextUtils.isEmpty(image_attachment_mandatory) && image_attachment_mandatory.equals("1");
	}

	/**
	 * Compares answerType case-sensitively with "Image", so "image" or "IMAGE" gives false.
	 */
	public boolean isImageAttachment() {
		return !TextUtils.isEmpty(answerType) && answerType.equals("Image");
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getQuestionId(){
		return questionId;
	}

	public String getDeletedAt(){
		return deletedAt;
	}

	public String getOptQuestionStatus(){
		return optQuestionStatus;
	}

	public String getScoringStepRange(){
		return scoringStepRange;
	}

	public String getScoringMinRange(){
		return scoringMinRange;
	}

	public String getAnswerType(){
		return answerType;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getScoringMaxRange(){
		return scoringMaxRange;
	}

	public String getOptQuestionId(){
		return optQuestionId;
	}

	public String getOptionId(){
		return optionId;
	}

	public List<OptionQuestionOptionsItem> getOptionQuestionOptions() {
		return optionQuestionOptions;
	}

	/**
	 * Stores the given list itself rather than a copy, so later changes to that list show through
	 * getOptionQuestionOptions.
	 */
	public void setOptionQuestionOptions(List<OptionQuestionOptionsItem> optionQuestionOptions) {
		this.optionQuestionOptions = optionQuestionOptions;
	}


	public String getOptQuestionName(){
		return optQuestionName;
	}

	/**
	 * One selectable answer for the question. isSelected has no SerializedName and changes only
	 * through setSelected. copyOptions sets it to false on every new item it builds.
	 */
	public static class OptionQuestionOptionsItem {
		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("opt_question_id")
		private String optQuestionId;

		@SerializedName("answer_type")
		private String answerType;

		@SerializedName("ans_opt_question_value")
		private String ansOptQuestionValue;

		@SerializedName("deleted_at")
		private String deletedAt;

		@SerializedName("updated_at")
		private String updatedAt;

		@SerializedName("ans_opt_question_id")
		private String ansOptQuestionId;

		@SerializedName("ans_opt_question_name")
		private String ansOptQuestionName;
		private boolean isSelected;

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		public String getAnsOptQuestionId() {
			return ansOptQuestionId;
		}

		public String getAnswerType() {
			return answerType;
		}

		public String getUpdatedAt() {
			return updatedAt;
		}

		public String getOptQuestionId() {
			return optQuestionId;
		}

		public String getCreatedAt(){
			return createdAt;
		}

		public String getAnsOptQuestionValue(){
			return ansOptQuestionValue;
		}

		public String getDeletedAt(){
			return deletedAt;
		}

		public String getAnsOptQuestionName(){
			return ansOptQuestionName;
		}
	}

}
