/*
 * Wraps the records list of a drill-down response as FieldOptionsItem entries.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DrillDownRecordResponse implements Serializable {

    /**
     * Empty by default, so a missing records key yields an empty list rather than null.
     */
    @Expose
    @SerializedName("records")
    private ArrayList<FieldOptionsItem> records=new ArrayList<>();

    public ArrayList<FieldOptionsItem> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<FieldOptionsItem> records) {
        this.records = records;
    }
}
