/*
 * Wraps the records list of a drill-down clone response; each record is a CopyFieldOptionsItem.
 */
package com.raldemex.techfiles.model.fvf;

import com.raldemex.techfiles.model.fvf.copyFvfQuestion.CopyFieldOptionsItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DrillDownCloneRecordResponse implements Serializable {

    public ArrayList<CopyFieldOptionsItem> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<CopyFieldOptionsItem> records) {
        this.records = records;
    }

    /**
     * Starts as an empty list, so a response without records yields an empty list rather than
     * null. setRecords can still replace it with null.
     */
    @Expose
    @SerializedName("records")
    private ArrayList<CopyFieldOptionsItem> records=new ArrayList<>();


}
