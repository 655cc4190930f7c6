/*
 * Top-level closure audit response: Gson fills one main form from main_form and a list of
 * secondary forms from secondary_forms.
 */
package com.raldemex.techfiles.model.fvf.ncClosureAuditV4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NcClosureAudit implements Serializable {

    @SerializedName("main_form")
    @Expose
    private ClosureForm closureForm;
    /**
     * The list starts empty, so a response without secondary_forms yields an empty list and not
     * null. The getter returns this same list, so edits made through it change this object.
     */
    @SerializedName("secondary_forms")
    @Expose
    private ArrayList<SecondaryForm> secondaryForms = new ArrayList<>();

    public ClosureForm getClosureForm() {
        return closureForm;
    }

    public void setClosureForm(ClosureForm closureForm) {
        this.closureForm = closureForm;
    }

    public ArrayList<SecondaryForm> getSecondaryForms() {
        return secondaryForms;
    }

    public void setSecondaryForms(ArrayList<SecondaryForm> secondaryForms) {
        this.secondaryForms = secondaryForms;
    }

}
