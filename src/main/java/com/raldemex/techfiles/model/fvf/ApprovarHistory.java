/*
 * One entry of an approval history, filled by Gson from JSON keys. The class has no setters, so
 * its values are read only through getters.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class ApprovarHistory {

    @SerializedName("approve_status_name")
    private String approve_status_name;

    @SerializedName("approve_date")
    private String approve_date;

    @SerializedName("approver_name")
    private String approver_name;

    /**
     * The JSON key approve_status is stored in approver_status and read through
     * getApprover_status. approve_status_name arrives separately as its own text.
     */
    @SerializedName("approve_status")
    private String approver_status;

    public String getApprover_id() {
        return approver_id;
    }

    public String getApprover_status() {
        return approver_status;
    }

    @SerializedName("approver_id")
    private String approver_id;

    public String getApprover_remark() {
        return approver_remark;
    }

    @SerializedName("approver_remark")
    private String approver_remark;

    public String getApproved_at() {
        return approved_at;
    }

    @SerializedName("approved_at")
    private String approved_at;

    public String getApprove_status_name() {
        return approve_status_name;
    }

    public String getApprover_name() {
        return approver_name;
    }

    public String getApprove_date() {
        return approve_date;
    }
}
