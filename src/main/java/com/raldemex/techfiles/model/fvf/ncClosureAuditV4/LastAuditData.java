/*
 * Summarises the latest audit linked to a closure form, as Gson maps it from the lastAuditData
 * object inside ClosureForm. Every field is a plain value with direct accessors and no validation.
 */
package com.raldemex.techfiles.model.fvf.ncClosureAuditV4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastAuditData implements Serializable {

    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;
    @SerializedName("audited_by")
    @Expose
    private String auditedBy;
    /**
     * Boxed, so a missing or null total_audit key leaves it null; unboxing that into an int throws
     * NullPointerException, so check it before doing arithmetic.
     */
    @SerializedName("total_audit")
    @Expose
    private Integer totalAudit;
    /**
     * The timestamp is kept as the raw response string, and no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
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

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

}
