/*
 * Holds one audit entry for a secondary form as read from JSON by Gson, and it can also be sent
 * through Java serialization. Most fields map a JSON key to a String. isDetailView starts as "1",
 * and auditViewList holds a nested AuditDetailResponse set through its setter. All fields except
 * isDetailView and auditViewList carry @Expose.
 */
package com.raldemex.techfiles.model.secondary_form;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryAuditList implements Serializable {
    @SerializedName("is_detail_view")
    private String isDetailView = "1";

    private AuditDetailResponse auditViewList;
    @Expose
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @Expose
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @Expose
    @SerializedName("form_name")
    private String formName;
    @Expose
    @SerializedName("audited_by")
    private String auditedBy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("auditQRcode")
    private String auditQRcode;

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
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

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }


    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    public String getIsDetailView() {
        // Returned as text, so callers decide what counts as enabled.
        return isDetailView;
    }

    public void setIsDetailView(String isDetailView) {
        this.isDetailView = isDetailView;
    }
}
