/*
 * Wraps the single fvf_qrscan_answer_id string from a JSON reply; the value stays null when that
 * key is absent, and the class is Serializable.
 */
package com.raldemex.techfiles.model.form_via_form;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScannerCheck implements Serializable {

    public String getFvfQrscanAnswerId() {
        return fvfQrscanAnswerId;
    }

    public void setFvfQrscanAnswerId(String fvfQrscanAnswerId) {
        this.fvfQrscanAnswerId = fvfQrscanAnswerId;
    }

    @SerializedName("fvf_qrscan_answer_id")
    private String fvfQrscanAnswerId;
}
