/*
 * A question name and answer pair with the same JSON keys and shape as AnswerObject, kept as its
 * own Serializable type; values are stored as received.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditAnswer implements Serializable {

    @SerializedName("question_name")
    @Expose
    private String questionName;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestionName() {
        return questionName;
    }

    public String getAnswer() {
        return answer;
    }
}
