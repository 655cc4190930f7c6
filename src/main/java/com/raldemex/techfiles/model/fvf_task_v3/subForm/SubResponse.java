/*
 * Wraps one response holding the list of sub forms and its accompanying other data, both mapped by
 * Gson from the keys forms and other_data.
 */
package com.raldemex.techfiles.model.fvf_task_v3.subForm;

import com.raldemex.techfiles.model.fvf_task_v3.OtherData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubResponse implements Serializable {
    /**
     * No initializer, so a response without a forms key yields null rather than an empty list.
     */
    @SerializedName("forms")
    @Expose
    private ArrayList<SubTaskDetail> forms;

    @SerializedName("other_data")
    @Expose
    private OtherData otherData;

    public ArrayList<SubTaskDetail> getForms() {
        return forms;
    }

    public void setForms(ArrayList<SubTaskDetail> forms) {
        this.forms = forms;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
    }
}
