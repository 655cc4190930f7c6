/*
 * Gson model for one submitted sub-form answer; it maps five JSON keys to private fields and
 * offers getters only, with no setters.
 */
package com.raldemex.techfiles.model.fvf.sub_form;

import com.google.gson.annotations.SerializedName;

public class SubmittedSubFVFModel {

	@SerializedName("fvf_sub_field_name")
	private String fvfSubFieldName;

	@SerializedName("answer")
	private String answer;

	/**
	 * The answer_image value is returned exactly as received, and is null when the key is absent.
	 */
	@SerializedName("answer_image")
	private String answerImage;

	@SerializedName("fvf_sub_field_type")
	private String fvfSubFieldType;

	@SerializedName("fvf_sub_field_id")
	private String fvfSubFieldId;

	public String getAnswerImage(){
		return answerImage;
	}

	public String getFvfSubFieldName(){
		return fvfSubFieldName;
	}

	public String getAnswer(){
		return answer;
	}

	public String getFvfSubFieldType(){
		return fvfSubFieldType;
	}

	public String getFvfSubFieldId(){
		return fvfSubFieldId;
	}
}
