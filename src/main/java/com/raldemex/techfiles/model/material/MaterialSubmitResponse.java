/*
 * Gson reply to a material submit: status and message strings, plus is_exist, a string array that
 * is null, not empty, when its key is absent.
 */
package com.raldemex.techfiles.model.material;

import com.google.gson.annotations.SerializedName;

public class MaterialSubmitResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("is_exist")
    private String[] is_exist;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String[] getIs_exist() {
        return is_exist;
    }
}
