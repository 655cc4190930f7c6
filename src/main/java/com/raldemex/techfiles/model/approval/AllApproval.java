/*
 * Represents one approval entry deserialized by Gson. It carries the ids, names and statuses of a
 * checksheet or form audit, along with any attached submitted sub-forms. A local selection flag,
 * not mapped to any JSON key, lets code mark entries without changing their server data. Most
 * fields have only a getter; the selection flag alone also has a setter.
 */
package com.raldemex.techfiles.model.approval;

import com.raldemex.techfiles.model.fvf.SubmittedFvfSubForm;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllApproval {

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("approver_id")
    private String approverId;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("audited_by")
    private String auditedBy;

    @SerializedName("audited_by_name")
    private String auditedByName;

    @SerializedName("id")
    private String id;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("audit_status_name")
    private String auditStatusName;

    @SerializedName("approved_by_name")
    private String approvedByName;

    @SerializedName("approve_status")
    private String approveStatus;

    @SerializedName("approve_status_name")
    private String approveStatusName;

    /**
     * Primitive int, so a missing is_approve_tab key leaves it at 0; the same holds for
     * is_action_tab below.
     */
    @SerializedName("is_approve_tab")
    private int isApproveTab;

    @SerializedName("is_action_tab")
    private int isActionTab;

    @SerializedName("module_type")
    private String moduleType;

    // this field uses for checking item is selected or not, this field not given from api
    private boolean isSelected;

    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    @SerializedName("task_status_name")
    private String taskStatusName;

    /**
     * Remains null when subform_data is absent. getSubFormData returns this same list, not a copy,
     * so callers should test for null before iterating.
     */
    @SerializedName("subform_data")
    private ArrayList<SubmittedFvfSubForm> subFormData;

    public ArrayList<SubmittedFvfSubForm> getSubFormData() {
        return subFormData;
    }

    /**
     * The only setter here; every other field is written by Gson during deserialization and read
     * through getters.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getAuditedByName() {
        return auditedByName;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getChecksheetName() {
        return checksheetName;
    }

    public String getApproverId() {
        return approverId;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }



    public String getApprovedByName() {
        return approvedByName;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    /**
     * Returns 0 both when the server sent 0 and when the key was missing, so the two cases can't
     * be told apart here.
     */
    public int getIsActionTab() {
        return isActionTab;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }
}
