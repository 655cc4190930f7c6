/*
 * One approval record read by Gson, with date, approver, remark and status name as plain strings.
 * None of these fields has an Expose annotation, so a Gson built to require Expose would skip
 * them, while the default Gson maps them.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3;

import com.google.gson.annotations.SerializedName;

public class ApproveHistory {

    @SerializedName("approval_date")
    private String approvalDate;
    @SerializedName("approved_by")
    private String approvedBy;
    @SerializedName("approver_remark")
    private String approverRemark;
    @SerializedName("approve_status_name")
    private String approveStatusName;

    public String getApprovalDate() {
        return approvalDate;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApproverRemark() {
        return approverRemark;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }
}
