/*
 * Top-level response for an audit detail request. It pairs the list of section AuditDetail entries
 * with one OtherData block.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditDetailResponse {

    /**
     * Both fields start null and stay null when their key is absent, so callers must check them
     * before use.
     */
    @SerializedName("audit_detail")
    ArrayList<AuditDetail> auditDetail = null;

    @SerializedName("other_data")
    OtherData otherData = null;

    public void setAuditDetail(ArrayList<AuditDetail> auditDetail) {
        this.auditDetail = auditDetail;
    }

    public ArrayList<AuditDetail> getAuditDetail() {
        return auditDetail;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
    }

    public OtherData getOtherData() {
        return otherData;
    }

}
