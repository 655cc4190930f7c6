/*
 * Top-level audit response that Gson fills from JSON using the @SerializedName keys. It groups the
 * audit answers, the approval state, the task items and two check-sheet sections. The class has
 * only getters, so its contents come solely from deserialization. Any key missing from the JSON
 * leaves its field null.
 */
package com.raldemex.techfiles.model.audit_details;

import com.raldemex.techfiles.model.audit_check_sheet.InfraData;
import com.raldemex.techfiles.model.audit_check_sheet.OtherData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllAuditDetails {
    @SerializedName("audit_detail")
    private ArrayList<AuditDetailItem> auditDetail;
    @SerializedName("approve_detail")
    private ApproveDetail approveDetail;
    @SerializedName("task_detail")
    private ArrayList<TaskDetailItem> taskDetail;
    @SerializedName("infra_data")
    private InfraData infraData;
    @SerializedName("other_data")
    private OtherData otherData;

    public OtherData getOtherData() {
        return otherData;
    }

    public InfraData getInfraData() {
        return infraData;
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


}
