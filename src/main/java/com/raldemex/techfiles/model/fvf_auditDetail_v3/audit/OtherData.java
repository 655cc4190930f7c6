/*
 * Holds the extra data that comes beside the sections of an audit detail response: an untyped
 * infra object, signature and QR code strings, the ApprovalData block and a share-report flag.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class OtherData {

    /**
     * This is declared as Object, so Gson builds whatever the JSON holds: a LinkedTreeMap for an
     * object, a List for an array, a Double for a number, or a String.
     */
    @SerializedName("infra_object")
    Object infraObject;

    @SerializedName("auditor_signature")
    String auditorSignature;

    @SerializedName("auditQRcode")
    String auditQRcode;

    @SerializedName("approval_data")
    ApprovalData approvalData;

    @SerializedName("is_allow_share_report")
    String is_allow_share_report;


    public void setInfraObject(Object infraObject) {
        this.infraObject = infraObject;
    }

    public Object getInfraObject() {
        return infraObject;
    }

    public void setAuditorSignature(String auditorSignature) {
        this.auditorSignature = auditorSignature;
    }

    public String getAuditorSignature() {
        return auditorSignature;
    }

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public void setApprovalData(ApprovalData approvalData) {
        this.approvalData = approvalData;
    }

    public ApprovalData getApprovalData() {
        return approvalData;
    }

    /**
     * Returns true only when the flag is "1". A missing, empty or "0" flag hides report sharing.
     */
    public boolean isShareReportShow() {
        if (!TextUtils.isEmpty(is_allow_share_report) && is_allow_share_report.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }


}
