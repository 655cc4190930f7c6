/*
 * Wraps a booking question reply: status and message strings, with "Root" parsed as one
 * BookingQuestionBaseResponse object rather than a list. An array under that key would therefore
 * fail to parse.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Base {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Root")
    @Expose
    private BookingQuestionBaseResponse root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BookingQuestionBaseResponse getRoot() {
        return root;
    }
}
