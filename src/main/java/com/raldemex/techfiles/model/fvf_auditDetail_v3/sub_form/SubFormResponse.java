/*
 * Reads the same "secondary_forms" key as SecondaryResponse, but into SubForms items. The list is
 * null when the key is absent.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubFormResponse {
    @SerializedName("secondary_forms")
    ArrayList<SubForms> secondaryForms;

    public void setSecondaryForms(ArrayList<SubForms> secondaryForms) {
        this.secondaryForms = secondaryForms;
    }

    public ArrayList<SubForms> getSecondaryForms() {
        return secondaryForms;
    }
}
