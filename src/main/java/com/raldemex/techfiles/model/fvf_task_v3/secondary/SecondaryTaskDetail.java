/*
 * Describes one secondary form task read from JSON: form id and name, section id, linked main form
 * and audit id, status text, tab status code and the form's last audit. Three flags arrive as
 * strings and are exposed only through boolean helpers. These helpers treat "1", compared
 * case-insensitively, as on, and everything else, including null and empty, as off. The raw flag
 * strings can be set but not read from outside.
 */
package com.raldemex.techfiles.model.fvf_task_v3.secondary;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryTaskDetail implements Serializable {
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("fvf_section_id")
    @Expose
    private String fvf_section_id;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    @SerializedName("lastAuditData")
    @Expose
    private LastAuditData lastAuditData;
    @Expose
    @SerializedName("is_allow_multiple_audit")
    private String isAllowMultipleAudit;
    @Expose
    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;
    @Expose
    @SerializedName("is_section_show")
    private String isSectionShow;
    @Expose
    @SerializedName("linked_mainaudit_id")
    private String linkedMainauditId;
    /**
     * secondary_audit_status and activity_tabstatus_code stay raw strings with no helper, so
     * callers decide what their values mean.
     */
    @Expose
    @SerializedName("secondary_audit_status")
    private String secondaryAuditStatus;
    /**
     * linked_main_form has a getter but no setter, so it is set only by deserialization.
     */
    @Expose
    @SerializedName("linked_main_form")
    private String linked_main_form;
    @SerializedName("activity_tabstatus_code")
    @Expose
    private String activity_tabstatus_code;


    public String getFvf_section_id() {
        return fvf_section_id;
    }


    /**
     * TextUtils.isEmpty guards the null case before equalsIgnoreCase runs. For example, null, "",
     * "0" and " 1" with a leading space all give false, and only "1" gives true.
     */
    public boolean isSectionWiseAuditEnable() {
        return !TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equalsIgnoreCase("1");
    }


    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    /**
     * Returns a boxed Boolean, but the expression always yields true or false, so it is never
     * null.
     */
    public Boolean isSectionShowEnable() {
        return !TextUtils.isEmpty(isSectionShow) && isSectionShow.equalsIgnoreCase("1");
    }

    public void setIsSectionShow(String isSectionShow) {
        this.isSectionShow = isSectionShow;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    /*
     * @return the fvfMainFormName
     */
    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    /*
     * @param fvfMainFormName the fvfMainFormName to set
     */
    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    /*
     * @return the linkedMainauditId
     */
    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    /*
     * @param linkedMainauditId the linkedMainauditId to set
     */
    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    /*
     * @return the isAllowMultipleAudit
     */
    public boolean getIsAllowMultipleAudit() {
        // Converts the stored string with the same "1" rule instead of returning it, so callers
        // get false when the key is absent.
        return !TextUtils.isEmpty(isAllowMultipleAudit) && isAllowMultipleAudit.equalsIgnoreCase("1");
    }

    /*
     * @param isAllowMultipleAudit the isAllowMultipleAudit to set
     */
    public void setIsAllowMultipleAudit(String isAllowMultipleAudit) {
        this.isAllowMultipleAudit = isAllowMultipleAudit;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public String getSecondaryAuditStatus() {
        return secondaryAuditStatus;
    }

    public void setSecondaryAuditStatus(String secondaryAuditStatus) {
        this.secondaryAuditStatus = secondaryAuditStatus;
    }


    public String getLinked_main_form() {
        return linked_main_form;
    }

    public String getActivity_tabstatus_code() {
        return activity_tabstatus_code;
    }

    public void setActivity_tabstatus_code(String activity_tabstatus_code) {
        this.activity_tabstatus_code = activity_tabstatus_code;
    }
}
