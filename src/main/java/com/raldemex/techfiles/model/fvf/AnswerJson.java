/*
 * Holds one question's answer as read from JSON by Gson, keyed by its question prefix, along with
 * the main field type. It is Serializable, so it can be stored or passed with standard Java
 * serialization.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerJson implements Serializable {

    @SerializedName("question_prefix")
    private String questionPrefix;

    @SerializedName("answer")
    private String answer;

    /**
     * Starts as an empty string, so an instance built in code or parsed without this key returns
     * "" rather than null. There is no setter, so only deserialization can change it.
     */
    @Expose
    @SerializedName("fvf_main_field_type")
    private String fvf_main_field_type="";

    public String getQuestionPrefix() {
        return questionPrefix;
    }

    public void setQuestionPrefix(String questionPrefix) {
        this.questionPrefix = questionPrefix;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFvf_main_field_type() {
        return fvf_main_field_type;
    }

}
