/*
 * Serializable Gson wrapper around a "records" array of OptionQuestionsModel. The list starts
 * empty, so parsing JSON without that key still yields an empty list, and setRecords swaps in the
 * given reference.
 */
package com.raldemex.techfiles.model;

import com.raldemex.techfiles.model.fvf.OptionQuestionsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Record implements Serializable {
    @Expose
    @SerializedName("records")
    private ArrayList<OptionQuestionsModel> records = new ArrayList<>();

    public ArrayList<OptionQuestionsModel> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<OptionQuestionsModel> records) {
        this.records = records;
    }
}
