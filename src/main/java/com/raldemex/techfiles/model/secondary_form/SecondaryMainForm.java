/*
 * Describes a secondary form and its settings as read from JSON by Gson, with a nested summary of
 * its last audit submission. Each flag arrives as a String. Three of them are turned into booleans
 * by helper methods that accept only "1", and the other flags are returned raw. Java serialisation
 * is supported, and a fixed serialVersionUID lets a stored instance be read back after the class
 * changes in compatible ways.
 */
package com.raldemex.techfiles.model.secondary_form;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryMainForm implements Serializable {
    /**
     * Fixing the version ID stops a recompiled class from rejecting objects that were serialised
     * earlier.
     */
    private static final long serialVersionUID = -4395038360106106998L;

    @Expose
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @Expose
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    /**
     * Has a getter but no setter, so it is filled only from the fvf_section_id key in the JSON.
     */
    @Expose
    @SerializedName("fvf_section_id")
    private String fvf_section_id;



    /**
     * No setter exists, so this flag comes only from JSON. isMultipleAudit turns it into a
     * boolean.
     */
    @Expose
    @SerializedName("is_allow_multiple_audit")
    private String isAllowMultipleAudit;

    @Expose
    @SerializedName("is_lastsubmitdate_show")
    private String isLastsubmitdateShow;

    @Expose
    @SerializedName("is_secondary")
    private String isSecondary;

    @Expose
    @SerializedName("is_section_show")
    private String isSectionShow;

    @Expose
    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;
    @Expose
    @SerializedName("is_section_shift_audit")
    private String isSectionShiftAudit;

    @Expose
    @SerializedName("linked_mainaudit_id")
    private String linkedMainauditId;

    @Expose
    @SerializedName("secondary_audit_status")
    private String secondaryAuditStatus;

    /**
     * The nested JSON object under lastaudit_data becomes a SecondaryLastSubmission. It stays null
     * when the key is absent.
     */
    @Expose
    @SerializedName("lastaudit_data")
    private SecondaryLastSubmission lastauditData;

    public String getFvf_section_id() {
        return fvf_section_id;
    }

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

    /**
     * TextUtils.isEmpty is checked first, so null and "" return false without an exception. "1"
     * returns true, while "0" and "true" return false.
     */
    public boolean isSectionWiseAuditEnable() {
        return !TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equalsIgnoreCase("1");
    }

    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    /**
     * This returns a boxed Boolean, but it is never null because the expression always gives true
     * or false. Callers can unbox it directly.
     */
    public Boolean isSectionShowEnable() {
        return !TextUtils.isEmpty(isSectionShow) && isSectionShow.equalsIgnoreCase("1");
    }

    public void setIsSectionShow(String isSectionShow) {
        this.isSectionShow = isSectionShow;
    }

    /**
     * Unlike the section and multiple-audit flags, this one is returned as raw text with no
     * conversion.
     */
    public String getIsSectionShiftAudit() {
        return isSectionShiftAudit;
    }

    public void setIsSectionShiftAudit(String isSectionShiftAudit) {
        this.isSectionShiftAudit = isSectionShiftAudit;
    }

    public boolean isMultipleAudit() {
        // Follows the same rule as the other flag helpers: only the text "1" means enabled.
        return !TextUtils.isEmpty(isAllowMultipleAudit) && isAllowMultipleAudit.equalsIgnoreCase("1");

    }

    /**
     * Returned raw, so callers must compare the text themselves.
     */
    public String getIsLastsubmitdateShow() {
        return isLastsubmitdateShow;
    }

    public void setIsLastsubmitdateShow(String isLastsubmitdateShow) {
        this.isLastsubmitdateShow = isLastsubmitdateShow;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getSecondaryAuditStatus() {
        return secondaryAuditStatus;
    }

    public void setSecondaryAuditStatus(String secondaryAuditStatus) {
        this.secondaryAuditStatus = secondaryAuditStatus;
    }

    public SecondaryLastSubmission getLastauditData() {
        return lastauditData;
    }

    public void setLastauditData(SecondaryLastSubmission lastauditData) {
        this.lastauditData = lastauditData;
    }
}
