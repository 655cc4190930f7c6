/*
 * Holds approval details read from JSON: an integer flag plus status, date and approver strings.
 */
package com.raldemex.techfiles.model.alarms;

import com.google.gson.annotations.SerializedName;

public class ApproveDetail {
    @SerializedName("is_approve")
    private int is_approve;

    @SerializedName("approve_status")
    private String approveStatus;

    @SerializedName("approved_date")
    private String approvedDate;

    @SerializedName("approved_by")
    private String approvedBy;

    /**
     * Returns true only when is_approve is exactly 1; a missing key leaves it 0 and so yields
     * false, as does a value of 2.
     */
    public boolean isApproverTab() {
        return is_approve == 1;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApprovedDate() {
        return approvedDate;
    }
}
