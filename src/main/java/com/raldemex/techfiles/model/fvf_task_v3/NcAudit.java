/*
 * Wraps the JSON keys nc_detail and other_data as a TaskDetailItem list and an OtherData object;
 * either is null when its key is missing, and only the list has a setter for later replacement.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NcAudit implements Serializable {

    @SerializedName("nc_detail")
    @Expose
    private ArrayList<TaskDetailItem> ncDetail;

    @SerializedName("other_data")
    @Expose
    private OtherData otherData;

    public ArrayList<TaskDetailItem> getNcDetail() {
        return ncDetail;
    }

    public void setNcDetail(ArrayList<TaskDetailItem> ncDetail) {
        this.ncDetail = ncDetail;
    }

    public OtherData getOtherData() {
        return otherData;
    }

}
