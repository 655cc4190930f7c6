/*
 * Holds one sub-form audit record read from JSON: its ids, the form name, who did the audit and
 * when, and a QR code string. Gson fills the annotated fields by key, and SubForm_AuditList holds
 * these records as a list. The SubAuditBaseResponse field also has a setter, so callers can attach
 * one after parsing.
 */
package com.raldemex.techfiles.model.fvf.sub_form_audit;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sub_For_Audit implements Serializable {

    /**
     * The explicit no-argument constructor lets Gson and other reflective code build an empty
     * instance before filling its fields.
     */
    public Sub_For_Audit() {
    }

    public String getFvf_sub_audit_id() {
        return fvf_sub_audit_id;
    }

    public void setFvf_sub_audit_id(String fvf_sub_audit_id) {
        this.fvf_sub_audit_id = fvf_sub_audit_id;
    }

    @SerializedName("fvf_sub_audit_id")
    private String fvf_sub_audit_id;

    public String getFvf_sub_form_id() {
        return fvf_sub_form_id;
    }

    public void setFvf_sub_form_id(String fvf_sub_form_id) {
        this.fvf_sub_form_id = fvf_sub_form_id;
    }

    @SerializedName("fvf_sub_form_id")
    private String fvf_sub_form_id;

    /**
     * There is no setter for auditQRcode, so code outside this class can only read it; Gson writes
     * it by reflection.
     */
    public String getAuditQRcode() {
        return auditQRcode;
    }

    @SerializedName("auditQRcode")
    private String auditQRcode;

    /**
     * created_at is kept as the raw JSON string, and no date parsing happens here.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("fvf_sub_form_name")
    private String fvf_sub_form_name;
    @SerializedName("audited_by")
    private String audited_by;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFvf_sub_form_name() {
        return fvf_sub_form_name;
    }

    public void setFvf_sub_form_name(String fvf_sub_form_name) {
        this.fvf_sub_form_name = fvf_sub_form_name;
    }

    public String getAudited_by() {
        return audited_by;
    }

    public void setAudited_by(String audited_by) {
        this.audited_by = audited_by;
    }

    private SubAuditBaseResponse subAuditBaseResponse;

    public SubAuditBaseResponse getSubAuditBaseResponse() {
        return subAuditBaseResponse;
    }

    public void setSubAuditBaseResponse(SubAuditBaseResponse subAuditBaseResponse) {
        this.subAuditBaseResponse = subAuditBaseResponse;
    }
}
