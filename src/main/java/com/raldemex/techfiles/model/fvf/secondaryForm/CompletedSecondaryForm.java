/*
 * Holds one secondary form entry as Gson maps it from JSON: form id and name, a set of flag
 * fields, assigned users, audit ids and dates, a linked main audit id, a status and a section id.
 * Every value is kept as the string received, and no method here parses or checks it. Each field
 * has a getter and setter with no other logic. The class is Serializable, so instances can be
 * passed or stored with Java serialization.
 */
package com.raldemex.techfiles.model.fvf.secondaryForm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A java class object which hold the single item of SecondaryForm
 */
public class CompletedSecondaryForm implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible changes to the class.
     * DisabledSecondaryForm uses the same number, which causes no clash because Java checks the
     * UID per class.
     */
    private static final long serialVersionUID = 9130164941270361303L;
    /**
     * Expose takes effect only when Gson is built to exclude fields that lack it; every field here
     * carries it.
     */
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    /**
     * The flags from here to is_hide_disabled_subform are strings, so a caller tests them by
     * string comparison; this class gives no boolean form.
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
    @SerializedName("assigned_users")
    @Expose
    private String assignedUsers;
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
     * Status is kept as the raw string received; no values are defined in this class.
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
     * Declared to return Object though the field is a String, so callers cast or call toString;
     * the value is a String or null.
     */
    public Object getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    /**
     * Same Object return type as getAuditorId, while the setter still accepts only a String.
     */
    public Object getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    /**
     * Also returns Object over a String field, so callers need a cast to use String methods.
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
     * Section id read from fvf_section_id; null when the entry carries none.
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
