/*
 * Holds the latest audit summary for a main form, read from JSON by Gson. It carries the count,
 * auditor, QR code value, creation time and two audit ids, all as strings. A class with the same
 * simple name in the sub_form package has fvf_sub_audit_id in place of fvf_main_audit_id, so each
 * import has to name the right package.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastAuditData {
    @Expose
    @SerializedName("total_audit")
    private String total_audit;

    public String getTotal_audit() {
        return total_audit;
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

    @SerializedName("fvf_main_audit_id")
    String fvfMainAuditId;

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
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
