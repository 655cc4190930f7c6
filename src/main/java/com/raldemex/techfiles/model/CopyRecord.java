/*
 * Wraps the JSON "records" array as a list of CopyOptionQuestionsModel for Gson, and is
 * Serializable. The list starts empty rather than null, so getRecords returns a usable list when
 * the key is absent, and setRecords replaces it by reference.
 */
package com.raldemex.techfiles.model;

import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyOptionQuestionsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CopyRecord implements Serializable {

    @SerializedName("records")
    @Expose
    private ArrayList<CopyOptionQuestionsModel> records = new ArrayList<>();

    public ArrayList<CopyOptionQuestionsModel> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<CopyOptionQuestionsModel> records) {
        this.records = records;
    }
}
