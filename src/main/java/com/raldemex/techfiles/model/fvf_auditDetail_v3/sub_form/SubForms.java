/*
 * Describes one sub-form entry parsed by Gson. It carries the sub-form id and name, the main audit
 * id, a nested sub_form LastAuditData summary and a "1"-coded detail-view flag.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubForms {
    /**
     * Resolves to the sub_form package's LastAuditData, which carries fvf_sub_audit_id. It is null
     * when the "lastAuditData" key is absent.
     */
    @SerializedName("lastAuditData")
    LastAuditData lastAuditData;

    @SerializedName("fvf_sub_form_id")
    String fvfSubFormId;

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    @SerializedName("fvf_sub_form_name")
    String fvfSubFormName;

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    @SerializedName("fvf_main_audit_id")
    String fvfMainAuditId;

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    @SerializedName("is_detail_view")
    String isDetailView;

    public void setIsDetailView(String isDetailView) {
        this.isDetailView = isDetailView;
    }

    /**
     * True only when the raw value is "1" ignoring case. Null, "" or "0" give false.
     */
    public boolean getIsDetailView() {
        return !TextUtils.isEmpty(isDetailView) && isDetailView.equalsIgnoreCase("1");
    }

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }
}
