/*
 * Holds the approval block of an audit detail: status code and label, approver name and remark,
 * and a history flag. Gson fills the package-private fields by key, and isApprovalHistory turns
 * the string flag into a boolean.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ApprovalData {

    @SerializedName("approve_status")
    String approveStatus;

    @SerializedName("is_approval_history")
    String is_approval_history;

    @SerializedName("approved_by_name")
    String approvedByName;
    @SerializedName("approve_status_name")
    String approveStatusName;

    @SerializedName("approver_remark")
    String approverRemark;

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatusName(String approveStatusName) {
        this.approveStatusName = approveStatusName;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public void setApproverRemark(String approverRemark) {
        this.approverRemark = approverRemark;
    }

    public String getApproverRemark() {
        return approverRemark;
    }


    /**
     * Returns true only when the flag is "1". Null, "", "0" or "true" all give false, so a missing
     * key means no approval history.
     */
    public boolean isApprovalHistory() {
        if (!TextUtils.isEmpty(is_approval_history) && is_approval_history.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

}
