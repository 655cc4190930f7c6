/*
 * Gson-mapped secondary form within an audit module. It carries the same id, name, detail-view,
 * tab-status and last-audit fields as MainForm, but has no main audit id. It also has two
 * unannotated holders, a list of SecondaryAuditList entries and an AuditDetailResponse, that sit
 * next to the parsed fields. Because it is Serializable, anything stored in those holders must be
 * Serializable too.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.secondary_form.SecondaryAuditList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondaryForm implements Serializable {
    /**
     * The keys reuse the "fvf_main_form_*" names even on a secondary form, so the JSON names must
     * stay as written for Gson to fill these fields.
     */
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("is_detail_view")
    private String isDetailView;
    @SerializedName("lastAuditData")
    private LastAuditData lastAuditData;
    @SerializedName("activity_tabstatus_code")
    private String activity_tabstatus_code;
    private ArrayList<SecondaryAuditList> secondaryFormAuditList;

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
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

    public ArrayList<SecondaryAuditList> getSecondaryFormAuditList() {
        return secondaryFormAuditList;
    }

    public void setSecondaryFormAuditList(ArrayList<SecondaryAuditList> secondaryFormAuditList) {
        this.secondaryFormAuditList = secondaryFormAuditList;
    }

    /**
     * Also unannotated and initially null. As a field of a Serializable class, any
     * AuditDetailResponse stored here must itself be serializable for Java serialization of the
     * form to work.
     */
    private AuditDetailResponse auditViewList;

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
