/*
 * Holds a summary of the latest secondary audit submission, read from JSON by Gson and nested
 * inside SecondaryMainForm as its lastaudit_data. It implements Serializable so that it can travel
 * with the form that contains it.
 */
package com.raldemex.techfiles.model.secondary_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryLastSubmission implements Serializable {

    @Expose
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @Expose
    @SerializedName("audited_by")
    private String auditedBy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("auditQRcode")
    private String auditQRcode;
    /**
     * A count that is still kept as a String, exactly as received.
     */
    @Expose
    @SerializedName("total_audit")
    private String total_audit;

    /**
     * The QR code and total_audit have getters but no setters, so they are filled only by
     * deserialisation.
     */
    public String getAuditQRcode() {
        return auditQRcode;
    }

    public String getTotal_audit() {
        return total_audit;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
