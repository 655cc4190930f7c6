/*
 * Serializable Gson model of a question and its answer text, both read-only. serialVersionUID is
 * fixed at 1, and Java serialization accepts stored copies only while that value matches.
 */
package com.raldemex.techfiles.model.sub_form_qr_scan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditAnswer implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
