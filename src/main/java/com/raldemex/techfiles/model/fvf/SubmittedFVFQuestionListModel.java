/*
 * Holds one answered field of a submitted main form decoded by Gson from the annotated JSON keys:
 * the answer text, answer image, field type, field name and field id. It has getters only and no
 * setters, so it keeps the values it was decoded with.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class SubmittedFVFQuestionListModel {


    @SerializedName("answer")
    private String answer;

    @SerializedName("answer_image")
    private String answerImage;


    @SerializedName("fvf_main_field_type")
    private String fvfMainFieldType;

    @SerializedName("fvf_main_field_name")
    private String fvfMainFieldName;


    @SerializedName("fvf_main_field_id")
    private String fvfMainFieldId;

    public String getAnswerImage() {
        return answerImage;
    }

    public String getFvfMainFieldId() {
        return fvfMainFieldId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getFvfMainFieldType() {
        return fvfMainFieldType;
    }

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }
}
