/*
 * Describes the most recent audit of a form: who audited it, when, its QR code text, an audit
 * total and the main and linked audit ids, all as Strings read from JSON. Two further fields hold
 * an audit detail response and a list of secondary audits. These two carry no JSON annotations and
 * are reached through their setters and getters. Every field has a getter and setter pair, and the
 * class is Serializable.
 */
package com.raldemex.techfiles.model.fvf_task_v3.secondary;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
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
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("total_audit")
    @Expose
    private String totalAudit;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    /**
     * linked_mainaudit_id is also carried by SecondaryTaskDetail, so the same key can appear both
     * on a task and on its last audit.
     */
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;
    private AuditDetailResponse auditViewList;
    /**
     * Declared as ArrayList rather than List, so its setter accepts only an ArrayList; it starts
     * null, unlike the answer lists in the sibling models.
     */
    private ArrayList<SecondaryAuditList> secondaryFormAuditList;


    /*
     * @return the auditedBy
     */
    public String getAuditedBy() {
        return auditedBy;
    }

    /*
     * @param auditedBy the auditedBy to set
     */
    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    /*
     * @return the auditQRcode
     */
    public String getAuditQRcode() {
        return auditQRcode;
    }

    /*
     * @param auditQRcode the auditQRcode to set
     */
    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    /*
     * @return the createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /*
     * @param createdAt the createdAt to set
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /*
     * @return the totalAudit
     */
    public String getTotalAudit() {
        return totalAudit;
    }

    /*
     * @param totalAudit the totalAudit to set
     */
    public void setTotalAudit(String totalAudit) {
        this.totalAudit = totalAudit;
    }

    /*
     * @return the fvfMainAuditId
     */
    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    /*
     * @param fvfMainAuditId the fvfMainAuditId to set
     */
    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    /*
     * @return the linkedMainauditId
     */
    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    /*
     * @param linkedMainauditId the linkedMainauditId to set
     */
    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public ArrayList<SecondaryAuditList> getSecondaryFormAuditList() {
        return secondaryFormAuditList;
    }

    public void setSecondaryFormAuditList(ArrayList<SecondaryAuditList> secondaryFormAuditList) {
        this.secondaryFormAuditList = secondaryFormAuditList;
    }

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }
}
