/*
 * Carries the latest audit of one sub form as Gson reads it: auditor, time, a QR code value, an
 * audit total and the ids linking the sub audit to its main audit. The base response and the audit
 * item list carry no Gson annotations. Whether Gson fills those two depends on how the Gson
 * instance is configured; otherwise only their setters do.
 */
package com.raldemex.techfiles.model.fvf_task_v3.subForm;

import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LastAuditData implements Serializable {
    @SerializedName("audited_by")
    @Expose
    private String auditedBy;

    @SerializedName("auditQRcode")
    @Expose
    private String auditQRcode;
    /**
     * A String as sent in the JSON; parse it before doing arithmetic, and expect null when the key
     * is absent.
     */
    @SerializedName("total_audit")
    @Expose
    private String totalAudit;

    @SerializedName("created_at")
    @Expose
    private String createdAt;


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

    public String getTotalAudit() {
        return totalAudit;
    }

    public void setTotalAudit(String totalAudit) {
        this.totalAudit = totalAudit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @SerializedName("fvf_sub_audit_id")
    @Expose
    private String fvfSubAuditId;
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;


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

    private SubAuditBaseResponse subAuditBaseResponse;

    public SubAuditBaseResponse getSubAuditBaseResponse() {
        return subAuditBaseResponse;
    }

    public void setSubAuditBaseResponse(SubAuditBaseResponse subAuditBaseResponse) {
        this.subAuditBaseResponse = subAuditBaseResponse;
    }

    public ArrayList<Sub_For_Audit> getSubForAuditList() {
        return subForAuditList;
    }

    public void setSubForAuditList(ArrayList<Sub_For_Audit> subForAuditList) {
        this.subForAuditList = subForAuditList;
    }

    /**
     * Starts empty so callers can iterate without a null check, unless null is passed to the
     * setter.
     */
    private ArrayList<Sub_For_Audit> subForAuditList = new ArrayList<>();
}
