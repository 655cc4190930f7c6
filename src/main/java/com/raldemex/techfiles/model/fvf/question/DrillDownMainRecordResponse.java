/*
 * Wraps the JSON "records" array as a list of MainFieldOptionsItem. The field starts as an empty
 * list, so a response without records yields an empty list, not null, unless setRecords is passed
 * null.
 */
package com.raldemex.techfiles.model.fvf.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DrillDownMainRecordResponse implements Serializable {


    @Expose
    @SerializedName("records")
    private ArrayList<MainFieldOptionsItem> records = new ArrayList<>();

    public ArrayList<MainFieldOptionsItem> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<MainFieldOptionsItem> records) {
        this.records = records;
    }

}
