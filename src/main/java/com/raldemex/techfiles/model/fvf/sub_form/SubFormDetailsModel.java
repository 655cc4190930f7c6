/*
 * Read-only record of one submitted sub-form audit, filled by Gson reflection from keys such as
 * fvf_sub_audit_id and audit_detail. With no setters, its values change only through
 * deserialization.
 */
package com.raldemex.techfiles.model.fvf.sub_form;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubFormDetailsModel {
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_sub_audit_id")
    private String fvfSubAuditId;
    @SerializedName("fvf_sub_form_name")
    private String fvfSubFormName;
    @SerializedName("audited_by")
    private String auditedBy;
    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Holds the per-entry details of the audit. It is null when the key is missing, and the getter
     * hands back this same list.
     */
    @SerializedName("audit_detail")
    private ArrayList<SubmittedSubFVFModel> auditDetail;

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<SubmittedSubFVFModel> getAuditDetail() {
        return auditDetail;
    }
}
