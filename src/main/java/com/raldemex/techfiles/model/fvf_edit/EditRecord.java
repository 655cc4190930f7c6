/*
 * Wraps the records array of a response as a list of EditOptionQuestionsModel, starting empty so
 * getRecords is non-null until null is set or decoded.
 */
package com.raldemex.techfiles.model.fvf_edit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EditRecord implements Serializable {

    @SerializedName("records")
    @Expose
    private ArrayList<EditOptionQuestionsModel> records = new ArrayList<>();

    public ArrayList<EditOptionQuestionsModel> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<EditOptionQuestionsModel> records) {
        this.records = records;
    }
}
