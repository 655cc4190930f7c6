/*
 * Gathers the full details of one form audit from a single JSON response. These are infrastructure
 * data, other data, task details, per-question audit details, the current approval state and the
 * approval history. Each part is read through a getter and has no initializer, so any part whose
 * key is absent stays null.
 */
package com.raldemex.techfiles.model.fvf;

import com.raldemex.techfiles.model.audit_check_sheet.InfraData;
import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FVFMainFormDetailsModel {

    @SerializedName("infra_data")
    private InfraData infraData;

    @SerializedName("other_data")
    private OtherData otherData;

    @SerializedName("task_detail")
    private ArrayList<TaskDetailItem> taskDetail;

    @SerializedName("audit_detail")
    private ArrayList<AuditDetailItem> auditDetail;

    @SerializedName("approve_detail")
    private ApproveDetail approveDetail;

    /**
     * The JSON key approval_history fills approvarHistories, read through getApprovarHistories.
     */
    @SerializedName("approval_history")
    private ArrayList<ApprovarHistory> approvarHistories;

    public InfraData getInfraData() {
        return infraData;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public ArrayList<TaskDetailItem> getTaskDetail() {
        return taskDetail;
    }

    public ApproveDetail getApproveDetail() {
        return approveDetail;
    }

    public ArrayList<AuditDetailItem> getAuditDetail() {
        return auditDetail;
    }

    public ArrayList<ApprovarHistory> getApprovarHistories() {
        return approvarHistories;
    }
}
