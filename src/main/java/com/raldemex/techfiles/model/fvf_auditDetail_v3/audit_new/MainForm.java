/*
 * Gson-mapped description of an audit's main form. It holds the form id and name, the id of the
 * main audit it belongs to, a detail-view flag, a tab status code and a nested LastAuditData. Each
 * field is a plain value with a matching getter and setter and no logic of its own. It is
 * Serializable, and LastAuditData is too, so the whole object can be serialized.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainForm implements Serializable {
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    /**
     * The flag is kept as the raw string from JSON rather than a boolean. Any truth test is up to
     * the caller and has to handle null when the key is absent.
     */
    @SerializedName("is_detail_view")
    private String isDetailView;
    /**
     * Left null when the response has no "lastAuditData" object, so callers must check it before
     * reading the audit summary.
     */
    @SerializedName("lastAuditData")
    private LastAuditData lastAuditData;
    /**
     * The Java field, getter and setter keep the snake_case JSON name, unlike the other fields.
     * Renaming the field changes the accessor names only, not the JSON key, which is fixed by the
     * annotation.
     */
    @SerializedName("activity_tabstatus_code")
    private String activity_tabstatus_code;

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

    public String getActivity_tabstatus_code() {
        return activity_tabstatus_code;
    }

    public void setActivity_tabstatus_code(String activity_tabstatus_code) {
        this.activity_tabstatus_code = activity_tabstatus_code;
    }
}
