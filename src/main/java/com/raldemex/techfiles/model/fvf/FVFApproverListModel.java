/*
 * One row of an approver list read from JSON. It holds the audit and form ids, form name, auditor,
 * approval status in both raw and named form, the approver remark and the creation time. All
 * fields are private and have getters only, so Gson deserialization is what sets them.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class FVFApproverListModel {
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("audited_by")
    private String auditedBy;
    @SerializedName("approve_status_name")
    private String approveStatusName;
    @SerializedName("approver_remark")
    private String approverRemark;

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getApproverRemark() {
        return approverRemark;
    }

    /**
     * approve_status and approve_status_name arrive as separate keys; neither getter derives one
     * from the other.
     */
    @SerializedName("approve_status")
    private String approveStatus;

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    public String getApproveStatus() {
        return approveStatus;
    }


    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }


}
