/*
 * Holds the main form of a closure audit as Gson maps it from JSON, with each annotated field
 * bound to the snake_case key named in its annotation. Identifiers, the tab status code and the
 * detail-view flag stay as raw strings, and the accessors do no parsing or checks. NcClosureAudit
 * holds one instance under main_form beside its secondary forms, and the nested LastAuditData
 * carries a summary of the latest audit.
 */
package com.raldemex.techfiles.model.fvf.ncClosureAuditV4;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClosureForm implements Serializable {

    @SerializedName("activity_tabstatus_code")
    @Expose
    private String activity_tabstatus_code;
    @SerializedName("is_detail_view")
    @Expose
    private String isDetailView;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    /**
     * This nested object has no initializer, so it stays null when the response has no
     * lastAuditData key; check it before reading its fields.
     */
    @SerializedName("lastAuditData")
    @Expose
    private LastAuditData lastAuditData;
    @SerializedName("nc_id")
    @Expose
    private String ncId;
    /**
     * It has no SerializedName or Expose annotation, so a Gson set to include only exposed fields
     * skips it; otherwise Gson binds it to the key auditViewList itself.
     */
    private AuditDetailResponse auditViewList;

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getIsDetailView() {
        return isDetailView;
    }

    public void setIsDetailView(String isDetailView) {
        this.isDetailView = isDetailView;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public String getNcId() {
        return ncId;
    }

    public void setNcId(String ncId) {
        this.ncId = ncId;
    }

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    public String getActivity_tabstatus_code() {
        return activity_tabstatus_code;
    }

    public void setActivity_tabstatus_code(String activity_tabstatus_code) {
        this.activity_tabstatus_code = activity_tabstatus_code;
    }
}
