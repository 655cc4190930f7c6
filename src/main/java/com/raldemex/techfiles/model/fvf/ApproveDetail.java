/*
 * Holds the current approval state of an audit as returned in JSON, including whether the approve
 * and reject buttons apply.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class ApproveDetail {

    @SerializedName("approve_date")
    private  String approveDate;
    @SerializedName("approve_status")
    private  String approveStatus;

    /**
     * Only the value 1 shows the buttons. A value of 0 or 2 gives false, and so does a missing
     * key, because the int then stays 0.
     */
    public boolean isApproveRejectButtonShow() {
        return isAprRjcBtn==1;
    }

    @SerializedName("is_apr_rjc_btn")
    private  int  isAprRjcBtn;

    public String getApproverName() {
        return approverName;
    }

    @SerializedName("approver_name")
    private  String  approverName;

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public String getApprover_remark() {
        return approver_remark;
    }

    @SerializedName("approver_remark")
    private  String approver_remark;

}
