/*
 * Holds the latest sub-audit summary read from JSON by Gson. It carries the count, auditor, QR
 * code value, creation time, the sub-audit id and the linked main audit id, all as strings. It
 * shares its simple name with the class in the seconday package, which has fvf_main_audit_id
 * instead of fvf_sub_audit_id.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form;

import com.google.gson.annotations.SerializedName;

public class LastAuditData {
    /**
     * Binds the "total_audit" key to a field named differently from the other classes and keeps it
     * as a String. There is no setter, so only deserialisation fills it.
     */
    @SerializedName("total_audit")
    private String totalAuditCount;

    public String getTotalAuditCount() {
        return totalAuditCount;
    }

    @SerializedName("audited_by")
    String auditedBy;

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    @SerializedName("auditQRcode")
    String auditQRcode;

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    @SerializedName("created_at")
    String createdAt;

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("fvf_sub_audit_id")
    String fvfSubAuditId;

    public void setFvfSubAuditId(String fvfSubAuditId) {
        this.fvfSubAuditId = fvfSubAuditId;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    @SerializedName("linked_mainaudit_id")
    String linkedMainauditId;

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

}
