/*
 * Holds one section of a submitted record as Gson parses it: the section's id, name and repeat
 * status, and its questions grouped as a list of SubmittedRecordQuestionItem lists.
 */
package com.raldemex.techfiles.model.product_records.submitted_records_details;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubmittedRecordDetails {

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("section_repeat_status")
    private String sectionRepeatStatus;

    @SerializedName("question_list")
    private ArrayList<ArrayList<SubmittedRecordQuestionItem>> questionList;

    public String getSectionId() {
        return sectionId;
    }

    /**
     * Returns the parsed nested list itself rather than a copy, so callers see and change the same
     * lists; it stays null when the JSON has no question_list key.
     */
    public ArrayList<ArrayList<SubmittedRecordQuestionItem>> getListOfQuestionList() {
        return questionList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionRepeatStatus() {
        return sectionRepeatStatus;
    }
}
