/*
 * Holds a disabled secondary form entry with the same JSON keys, fields and accessors as
 * CompletedSecondaryForm, but as a separate type. The two cannot be assigned to each other, and
 * Gson must be given this class to fill it. Values stay as the strings received, and nothing is
 * parsed or checked. Serializable lets instances move through Java serialization.
 */
package com.raldemex.techfiles.model.fvf.secondaryForm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A java object class which hold the DisabledSecondaryForm.
 */
public class DisabledSecondaryForm implements Serializable {

    /**
     * Same number as CompletedSecondaryForm; Java matches the UID together with the class name, so
     * the two serialized forms stay distinct.
     */
    private static final long serialVersionUID = 9130164941270361303L;
    /**
     * Expose counts only when Gson excludes fields without it; all fields here carry it, so both
     * modes map the same keys.
     */
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    /**
     * The flag fields through is_hide_disabled_subform are strings; compare them as text, since no
     * boolean getter exists.
     */
    @SerializedName("is_secondary")
    @Expose
    private String isSecondary;
    @SerializedName("is_section_wise_audit")
    @Expose
    private String isSectionWiseAudit;
    @SerializedName("is_section_show")
    @Expose
    private String isSectionShow;
    @SerializedName("is_section_shift_audit")
    @Expose
    private String isSectionShiftAudit;
    @SerializedName("is_allow_multiple_audit")
    @Expose
    private String isAllowMultipleAudit;
    @SerializedName("is_lastsubmitdate_show")
    @Expose
    private String isLastsubmitdateShow;
    @SerializedName("is_hide_disabled_subform")
    @Expose
    private String isHideDisabledSubform;
    /**
     * One string as received, not split into separate users.
     */
    @SerializedName("assigned_users")
    @Expose
    private String assignedUsers;
    /**
     * The audit id, auditor, dates and linked id that follow are passed through unchanged.
     */
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("auditor_id")
    @Expose
    private String auditorId;
    @SerializedName("audit_date")
    @Expose
    private String auditDate;
    @SerializedName("audit_update_date")
    @Expose
    private String auditUpdateDate;
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;
    /**
     * Raw status string; this class defines no allowed values.
     */
    @SerializedName("secondary_audit_status")
    @Expose
    private String secondaryAuditStatus;
    @SerializedName("fvf_section_id")
    @Expose
    private String fvfSectionId;

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getIsSecondary() {
        return isSecondary;
    }

    public void setIsSecondary(String isSecondary) {
        this.isSecondary = isSecondary;
    }

    public String getIsSectionWiseAudit() {
        return isSectionWiseAudit;
    }

    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    public String getIsSectionShow() {
        return isSectionShow;
    }

    public void setIsSectionShow(String isSectionShow) {
        this.isSectionShow = isSectionShow;
    }

    public String getIsSectionShiftAudit() {
        return isSectionShiftAudit;
    }

    public void setIsSectionShiftAudit(String isSectionShiftAudit) {
        this.isSectionShiftAudit = isSectionShiftAudit;
    }

    public String getIsAllowMultipleAudit() {
        return isAllowMultipleAudit;
    }

    public void setIsAllowMultipleAudit(String isAllowMultipleAudit) {
        this.isAllowMultipleAudit = isAllowMultipleAudit;
    }

    public String getIsLastsubmitdateShow() {
        return isLastsubmitdateShow;
    }

    public void setIsLastsubmitdateShow(String isLastsubmitdateShow) {
        this.isLastsubmitdateShow = isLastsubmitdateShow;
    }

    public String getIsHideDisabledSubform() {
        return isHideDisabledSubform;
    }

    public void setIsHideDisabledSubform(String isHideDisabledSubform) {
        this.isHideDisabledSubform = isHideDisabledSubform;
    }

    public String getAssignedUsers() {
        return assignedUsers;
    }

    public void setAssignedUsers(String assignedUsers) {
        this.assignedUsers = assignedUsers;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    /**
     * Returns Object over a String field, so callers cast or call toString; the value is a String
     * or null.
     */
    public Object getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    /**
     * Same Object return type as getAuditorId, while the setter accepts only a String.
     */
    public Object getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    /**
     * Object return again; a cast to String is needed before using String methods.
     */
    public Object getAuditUpdateDate() {
        return auditUpdateDate;
    }

    public void setAuditUpdateDate(String auditUpdateDate) {
        this.auditUpdateDate = auditUpdateDate;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    /**
     * Null when the entry has no fvf_section_id key.
     */
    public String getFvfSectionId() {
        return fvfSectionId;
    }

    public void setFvfSectionId(String fvfSectionId) {
        this.fvfSectionId = fvfSectionId;
    }

    /**
     * Returned exactly as stored, with no mapping to a status type.
     */
    public String getSecondaryAuditStatus() {
        return secondaryAuditStatus;
    }

    public void setSecondaryAuditStatus(String secondaryAuditStatus) {
        this.secondaryAuditStatus = secondaryAuditStatus;
    }


}
