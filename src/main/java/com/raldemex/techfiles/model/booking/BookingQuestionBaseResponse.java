/*
 * Top-level Gson reply for booking questions, holding the questions list and an other_data object;
 * either stays null if its key is absent from the JSON.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingQuestionBaseResponse {

    @SerializedName("questions")
    @Expose
    private List<Questions> questions;
    @SerializedName("other_data")
    @Expose
    private OtherData otherData;

    public List<Questions> getQuestions() {
        return questions;
    }

    public OtherData getOtherData() {
        return otherData;
    }
}
