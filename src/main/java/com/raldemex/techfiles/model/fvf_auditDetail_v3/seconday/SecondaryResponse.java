/*
 * Wraps the "secondary_forms" JSON array as a list of SecondaryForms. The list stays null, not
 * empty, when the key is missing.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SecondaryResponse {
    @SerializedName("secondary_forms")
    ArrayList<SecondaryForms> secondaryForms;

    public void setSecondaryForms(ArrayList<SecondaryForms> secondaryForms) {
        this.secondaryForms = secondaryForms;
    }

    public ArrayList<SecondaryForms> getSecondaryForms() {
        return secondaryForms;
    }
}
