/*
 * Carries one form's id and name from JSON via Gson; toString returns only the name, so string
 * conversion of the object shows that name, or null when the key was missing.
 */
package com.raldemex.techfiles.model.additional_information_form;

import com.google.gson.annotations.SerializedName;

public class AdditionalInformationModel {
//    task_form_id
//    task_form_name
    @SerializedName("task_form_id")
    private String taskFormID;

    @SerializedName("task_form_name")
    private String taskFormName;

    public String getTaskFormID() {
        return taskFormID;
    }

    public String getTaskFormName() {
        return taskFormName;
    }


    @Override
    public String toString() {
        return taskFormName;
    }
}
