/*
 * Top-level sub-audit response. Gson maps the "audit_detail" array to a list of AuditDetail
 * answers and "other_data" to one OtherData. Either one is null when its key is missing, so
 * callers check both before use.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubAuditBaseResponse implements Serializable {
    @SerializedName("audit_detail")
    private ArrayList<AuditDetail> auditDetail;

    public ArrayList<AuditDetail> getAuditDetail() {
        return auditDetail;
    }

    public void setAuditDetail(ArrayList<AuditDetail> auditDetail) {
        this.auditDetail = auditDetail;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public void setOtherData(OtherData otherData) {
        this.otherData = otherData;
    }

    @SerializedName("other_data")
    private OtherData otherData;
}
