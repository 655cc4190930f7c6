/*
 * Gson model of an answer string and its created_at time as text; each is null when its key is
 * missing.
 */
package com.raldemex.techfiles.model.fvf.question_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastAudit {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAnswer() {
        return answer;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
