/*
 * Carries the header data of one audit decoded by Gson: form and module IDs, status, auditor,
 * dates, tab flags and loader settings. Most values are kept as raw strings or Integers. A few
 * helpers turn coded values into booleans: "2" for a completed task, and "1" or 1 for the other
 * flags. Every field except actual_max_score has @Expose, so a Gson built to require @Expose skips
 * that field.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherData {
    @Expose
    @SerializedName("module_id")
    private String moduleId;
    @Expose
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    @Expose
    @SerializedName("auditor_signature")
    private String auditorSignature;
    @Expose
    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;
    @Expose
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @Expose
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @Expose
    @SerializedName("is_onlyNcDetail")
    private String is_onlyNcDetail;
    @Expose
    @SerializedName("is_draft_save")
    private String isDraftSave;
    @Expose
    @SerializedName("audit_duration")
    private String auditDuration;
    @Expose
    @SerializedName("audited_by")
    private String auditedBy;
    /**
     * Boxed Integer, so a missing key leaves null, which is distinct from 0. isActionTab() treats
     * null as false.
     */
    @Expose
    @SerializedName("is_action_tab")
    private Integer isActionTab;
    @Expose
    @SerializedName("audited_date")
    private String auditedDate;
    @Expose
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("actual_max_score")
    private String actual_max_score;
    @Expose
    @SerializedName("is_approve_tab")
    private Integer isApproveTab;
    @Expose
    @SerializedName("task_status")
    private String taskStatus;
    @Expose
    @SerializedName("task_status_name")
    private String taskStatusName;
    @Expose
    @SerializedName("resource_question")
    private String resourceQuestion;
    @Expose
    @SerializedName("resource_name")
    private String resourceName;

    /**
     * Primitive int, so it defaults to 0. isSecondaryLoaderShow treats 0 as hidden.
     */
    @Expose
    @SerializedName("is_secondary_loader")
    private int is_secondary_loader = 0;
    /**
     * Defaults to the string "0" and is returned unparsed by its getter.
     */
    @Expose
    @SerializedName("is_secondary_loader_time")
    private String is_secondary_loader_time = "0";

    /**
     * Returns the raw Integer, which may be null. Unboxing it into an int would throw
     * NullPointerException, so use isActionTab() when a boolean is needed.
     */
    public Integer getIsActionTab() {
        return isActionTab;
    }

    public void setIsActionTab(Integer isActionTab) {
        this.isActionTab = isActionTab;
    }

    public Integer getIsApproveTab() {
        return isApproveTab;
    }

    public void setIsApproveTab(Integer isApproveTab) {
        this.isApproveTab = isApproveTab;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getAuditorSignature() {
        return auditorSignature;
    }

    public void setAuditorSignature(String auditorSignature) {
        this.auditorSignature = auditorSignature;
    }

    public String getIsDraftSave() {
        return isDraftSave;
    }

    public void setIsDraftSave(String isDraftSave) {
        this.isDraftSave = isDraftSave;
    }

    public String getIsSectionWiseAudit() {
        return isSectionWiseAudit;
    }

    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getAuditDuration() {
        return auditDuration;
    }

    public String getActual_max_score() {
        return actual_max_score;
    }

    public void setAuditDuration(String auditDuration) {
        this.auditDuration = auditDuration;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getAuditedDate() {
        return auditedDate;
    }

    public void setAuditedDate(String auditedDate) {
        this.auditedDate = auditedDate;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    /**
     * True only for the task status "2". Calling equalsIgnoreCase on the literal means a null
     * taskStatus gives false instead of throwing. The result is boxed but is never null.
     */
    public Boolean isCompletedStatus() {
        return "2".equalsIgnoreCase(taskStatus);
    }

    /**
     * True only when is_onlyNcDetail is "1"; null or any other value gives false.
     */
    public Boolean isAuditVisible() {
        return "1".equalsIgnoreCase(is_onlyNcDetail);
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public String getResourceQuestion() {
        return resourceQuestion;
    }

    public void setResourceQuestion(String resourceQuestion) {
        this.resourceQuestion = resourceQuestion;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * The comparison unboxes the Integer, so the null test must come first or a missing value
     * would throw NullPointerException. 0, 2 or any value other than 1 gives false.
     */
    public boolean isActionTab() {
        // A missing key (null) counts as not 1.
        return isActionTab != null && isActionTab == 1;
    }

    /**
     * Same rule as isActionTab: only 1 gives true, and null is checked before unboxing.
     */
    public boolean isApproveTab() {
        return isApproveTab != null && isApproveTab == 1;
    }

    /**
     * Only 1 shows the loader. The default 0, or any other number, gives false.
     */
    public boolean isSecondaryLoaderShow() {
        return is_secondary_loader == 1;
    }

    public String getIs_secondary_loader_time() {
        return is_secondary_loader_time;
    }
}
