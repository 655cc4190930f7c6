/*
 * Groups secondary forms by state into three lists that Gson fills from the pending_forms,
 * disabled_forms and completed_forms keys. A key absent from the JSON leaves its list null rather
 * than empty, so callers check for null before iterating.
 */
package com.raldemex.techfiles.model.fvf.secondaryForm;

import com.raldemex.techfiles.model.secondary_form.SecondaryMainForm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also needs every SecondaryMainForm element to be serializable,
 * otherwise writing it throws NotSerializableException.
 */
public class SecondaryFormModel implements Serializable {
    @SerializedName("pending_forms")
    @Expose
    private ArrayList<SecondaryMainForm> pendingForms;
    @SerializedName("disabled_forms")
    @Expose
    private ArrayList<SecondaryMainForm> disabledForms;
    @SerializedName("completed_forms")
    @Expose
    private ArrayList<SecondaryMainForm> completedForms;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * model.
     */
    public ArrayList<SecondaryMainForm> getPendingForms() {
        return pendingForms;
    }

    public void setPendingForms(ArrayList<SecondaryMainForm> pendingForms) {
        this.pendingForms = pendingForms;
    }

    public ArrayList<SecondaryMainForm> getDisabledForms() {
        return disabledForms;
    }

    public void setDisabledForms(ArrayList<SecondaryMainForm> disabledForms) {
        this.disabledForms = disabledForms;
    }

    public ArrayList<SecondaryMainForm> getCompletedForms() {
        return completedForms;
    }

    public void setCompletedForms(ArrayList<SecondaryMainForm> completedForms) {
        this.completedForms = completedForms;

    }
}
