/*
 * Holds one form section as read from JSON: its ids, its name, the questions under question_data
 * and the repeat flags. It also keeps fields set by callers: listOfListQuestion, a list of
 * question lists that starts empty, and moveToPosition and totalCount, which start at 0 and change
 * only through their setters. isRepeatSection is true only when is_repeat_section is exactly "1".
 */
package com.raldemex.techfiles.model.fvf.copyFvfQuestion;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CopySectionData {

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("fvf_main_form_id")
	private String fvfMainFormId;

	@SerializedName("deleted_at")
	private String deletedAt;

	@SerializedName("question_data")
	private ArrayList<FVFModelCopyQuestion> questionData;

	@SerializedName("fvf_section_id")
	private String fvfSectionId;

	@SerializedName("fvf_section_name")
	private String fvfSectionName;

	@SerializedName("updated_at")
	private String updatedAt;

	private int moveToPosition=0;

	private int totalCount=0;

	public String getIs_repeat_label() {
		return is_repeat_label;
	}

	@SerializedName("is_repeat_label")
	private String is_repeat_label;

	public int getMoveToPosition() {
		return moveToPosition;
	}

	public void setMoveToPosition(int moveToPosition) {
		this.moveToPosition = moveToPosition;
	}

	@SerializedName("is_repeat_section")
	private String is_repeat_section;

	/**
	 * Returns the list stored by setListOfListQuestion, since both names work on the
	 * listOfListQuestion field. The stored list itself is returned, not a copy.
	 */
	public ArrayList<ArrayList<FVFModelCopyQuestion>> getListOfQuestionList() {

		return listOfListQuestion;
	}
	public void setListOfListQuestion(ArrayList<ArrayList<FVFModelCopyQuestion>> listOfListQuestion) {
		this.listOfListQuestion = listOfListQuestion;

	}

	private ArrayList<ArrayList<FVFModelCopyQuestion>> listOfListQuestion = new ArrayList<>();


	public boolean isRepeatSection() {
		return !TextUtils.isEmpty(is_repeat_section) && is_repeat_section.equals("1");
	}
	/**
	 * Null when question_data is absent, as this field has no initializer.
	 */
	public ArrayList<FVFModelCopyQuestion> getQuestionData(){
		return questionData;
	}
	public String getSectionId(){
		return fvfSectionId;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getFvfMainFormId(){
		return fvfMainFormId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getSectionName(){
		return fvfSectionName;
	}

	public String getDeletedAt(){
		return deletedAt;
	}


	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
