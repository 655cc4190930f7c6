/*
 * Wraps a response that holds a list of secondary form tasks under forms and shared extra data
 * under other_data, both mapped by Gson.
 */
package com.raldemex.techfiles.model.fvf_task_v3.secondary;

import com.raldemex.techfiles.model.fvf_task_v3.OtherData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondaryResponse implements Serializable {
    /**
     * Initialized to null, so a response without a forms key makes getForms return null rather
     * than an empty list.
     */
    @SerializedName("forms")
    @Expose
    private ArrayList<SecondaryTaskDetail> forms = null;
    @SerializedName("other_data")
    @Expose
    private OtherData otherData;

    public ArrayList<SecondaryTaskDetail> getForms() {
        return forms;
    }

    public void setForms(ArrayList<SecondaryTaskDetail> forms) {
        this.forms = forms;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
    }
}
