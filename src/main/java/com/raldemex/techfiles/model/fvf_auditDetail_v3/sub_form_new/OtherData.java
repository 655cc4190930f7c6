/*
 * Carries the form-level data that accompanies a sub-audit's answers. That is the sub-form id and
 * name, the module id, the auditor signature and QR code values as strings, an untyped
 * infra_object and a nested ApprovalData. Gson binds each field by its @SerializedName key,
 * wherever the field sits among the accessors.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtherData implements Serializable {
    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;

    public String getAuditorSignature() {
        return auditorSignature;
    }

    public void setAuditorSignature(String auditorSignature) {
        this.auditorSignature = auditorSignature;
    }

    @SerializedName("auditor_signature")
    private String auditorSignature;

    public String getAuditQRcode() {
        return auditQRcode;
    }

    /**
     * Typed Object, so Gson stores whatever the JSON holds: a map for an object, a Double for a
     * number, or null when the key is absent. Callers check its type before use.
     */
    @SerializedName("infra_object")
    Object infraObject;

    public Object getInfraObject() {
        return infraObject;
    }

    public void setInfraObject(Object infraObject) {
        this.infraObject = infraObject;
    }

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    @SerializedName("auditQRcode")
    private String auditQRcode;

    public ApprovalData getApprovalData() {
        return approvalData;
    }

    public void setApprovalData(ApprovalData approvalData) {
        this.approvalData = approvalData;
    }

    /**
     * Null when approval_data is absent. Since this class is Serializable, Java serialisation
     * succeeds only if an attached ApprovalData is serializable as well.
     */
    @SerializedName("approval_data")
    private ApprovalData approvalData;

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    @SerializedName("fvf_sub_form_name")
    private String fvfSubFormName;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @SerializedName("module_id")
    private String moduleId;
}
