/*
 * Gson-mapped summary of the most recent audit of a form. It holds the main and sub audit ids, the
 * link back to a main audit, when the audit was created, who performed it, a QR code value and an
 * audit count. MainForm, SecondaryForm and SubForm each embed one under the key "lastAuditData".
 * It is Serializable so it can travel inside those Serializable forms.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastAuditData implements Serializable {
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    /**
     * Kept as the raw JSON string and never parsed here, so any date formatting or comparison is
     * left to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("fvf_sub_audit_id")
    private String fvfSubAuditId;
    @SerializedName("linked_mainaudit_id")
    private String linkedMainauditId;

    /**
     * A boxed Integer rather than int, so a missing or null "total_audit" stays null instead of
     * becoming 0. Callers must null-check before unboxing, or they get a NullPointerException.
     */
    @SerializedName("total_audit")
    private Integer totalAudit;
    /**
     * This key is camelCase, unlike the snake_case keys around it. Gson matches names
     * case-sensitively, so the annotation string must keep this exact spelling.
     */
    @SerializedName("auditQRcode")
    private String auditQRcode;
    @SerializedName("audited_by")
    private String auditedBy;

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    public Integer getTotalAudit() {
        return totalAudit;
    }

    public void setTotalAudit(Integer totalAudit) {
        this.totalAudit = totalAudit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    public void setFvfSubAuditId(String fvfSubAuditId) {
        this.fvfSubAuditId = fvfSubAuditId;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }
}
