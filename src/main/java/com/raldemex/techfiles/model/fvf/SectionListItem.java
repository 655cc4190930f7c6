/*
 * One entry in a list of sections, decoded by Gson, plus a haveLocalData flag that the app sets
 * itself. Most getters return the raw JSON strings. isSectionAlertShow turns is_section_alert into
 * a boolean, and the alert message is returned whether or not the flag is set.
 */
package com.raldemex.techfiles.model.fvf;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SectionListItem {
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("fvf_section_id")
    private String fvfSectionId;

    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * This status and section_audit_status_new come from two separate keys, and both are returned
     * raw with no conversion between them.
     */
    @SerializedName("section_audit_status")
    private String sectionAuditStatus;

    @SerializedName("section_audit_status_new")
    private String section_audit_status_new;

    /**
     * Kept as a string here, unlike SectionData, which turns the same key into a boolean, so
     * callers must compare the value themselves.
     */
    @SerializedName("is_repeat_section")
    private String isRepeatSection;

    @SerializedName("fvf_section_name")
    private String fvfSectionName;

    @SerializedName("section_image")
    private String section_image;

    @SerializedName("is_section_alert")
    private String is_section_alert;

    @SerializedName("section_alert_message")
    private String section_alert_message;

    /**
     * Has no JSON key annotation; it stays false until setHaveLocalData is called.
     */
    private boolean haveLocalData = false;

    public String getSection_image() {
        return section_image;
    }

    public boolean isHaveLocalData() {
        return haveLocalData;
    }

    public void setHaveLocalData(boolean haveLocalData) {
        this.haveLocalData = haveLocalData;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getFvfSectionId() {
        return fvfSectionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIsRepeatSection() {
        return isRepeatSection;
    }

    public String getFvfSectionName() {
        return fvfSectionName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getSectionAuditStatus() {
        return sectionAuditStatus;
    }

    public String getSectionAuditStatusNew() {
        return section_audit_status_new;
    }

    /**
     * Case is ignored, but only "1" passes; null, "" or "0" gives false.
     */
    public boolean isSectionAlertShow() {
        return !TextUtils.isEmpty(is_section_alert) && is_section_alert.equalsIgnoreCase("1");
    }

    /**
     * Returned whatever the alert flag is, so callers should check isSectionAlertShow before
     * showing it.
     */
    public String getSection_alert_message() {
        return section_alert_message;
    }
}
