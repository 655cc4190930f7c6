/*
 * Serializable Gson model of an approval's state: approve_status holds the status value and
 * approve_status_name its readable label, next to the approver's name and remark. Every field is a
 * string, and there are no setters, so nothing changes after parsing.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApprovalData implements Serializable {

    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("approve_status_name")
    private String approveStatusName;
    @SerializedName("approved_by_name")
    private String approvedByName;
    @SerializedName("approver_remark")
    private String approverRemark;

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public String getApproverRemark() {
        return approverRemark;
    }
}
