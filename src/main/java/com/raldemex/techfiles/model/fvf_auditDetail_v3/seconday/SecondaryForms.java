/*
 * Describes one secondary form entry in a Gson-parsed list. It carries the form id and name, the
 * owning user id, two main audit ids, a nested LastAuditData summary and a "1"-coded detail-view
 * flag. SecondaryResponse holds a list of these under "secondary_forms".
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.seconday;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SecondaryForms {
    /**
     * Resolves to the seconday package's LastAuditData, which is the one with fvf_main_audit_id.
     * It is null when "lastAuditData" is absent, and the getter returns it without a check.
     */
    @SerializedName("lastAuditData")
    LastAuditData lastAuditData;

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }

    @SerializedName("fvf_main_form_id")
    String fvfMainFormId;

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    @SerializedName("fvf_main_form_name")
    String fvfMainFormName;

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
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

    @SerializedName("user_id")
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @SerializedName("is_detail_view")
    String isDetailView;

    public void setIsDetailView(String isDetailView) {
        this.isDetailView = isDetailView;
    }

    /**
     * True only for "1" compared ignoring case. Null, empty, "0" or "yes" all give false. The
     * setter stores the raw string, so setIsDetailView("1") makes this return true.
     */
    public boolean getIsDetailView() {
        return !TextUtils.isEmpty(isDetailView) && isDetailView.equalsIgnoreCase("1");
    }
}
