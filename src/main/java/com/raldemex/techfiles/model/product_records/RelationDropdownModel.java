/*
 * Holds two lists read by Gson: recursive entries, each carrying only a question id, and
 * relationship entries parsed as answer options. Either getter returns null when its key is
 * absent.
 */
package com.raldemex.techfiles.model.product_records;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RelationDropdownModel{

	@SerializedName("recursive")
	private ArrayList<RecursiveItem> recursive;

	@SerializedName("relationship")
	private ArrayList<AnswerOptionItem> relationship;

	public ArrayList<AnswerOptionItem> getRelationship(){
		return relationship;
	}

	public ArrayList<RecursiveItem> getRecursive(){
		return recursive;
	}

	public static class RecursiveItem{

		@SerializedName("question_id")
		private String questionId;

		public String getQuestionId() {
			return questionId;
		}
	}
}
