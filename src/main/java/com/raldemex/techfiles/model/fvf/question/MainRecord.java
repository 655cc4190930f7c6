/*
 * Wraps the "records" array of a JSON reply as a list of MainOptionQuestionsModel.
 */
package com.raldemex.techfiles.model.fvf.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MainRecord implements Serializable {

    public MainRecord() {
    }

    /**
     * Starts empty so getRecords returns a list rather than null, unless setRecords or the JSON
     * puts null here.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<MainOptionQuestionsModel> records = new ArrayList<>();


    public ArrayList<MainOptionQuestionsModel> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<MainOptionQuestionsModel> records) {
        this.records = records;
    }
}
