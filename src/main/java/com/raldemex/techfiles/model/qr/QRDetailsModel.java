/*
 * Holds form details that Gson parses from snake_case keys, all as strings. Two flags,
 * is_section_wise_audit and is_section_show, are turned into booleans by isSectionWiseAudit and
 * isSectionShow. Every other value is returned raw for callers to read, including is_signature and
 * the is_fvf_main_* flags. Only the main audit id has a setter, so callers can fill it in after
 * parsing.
 */
package com.raldemex.techfiles.model.qr;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class QRDetailsModel {

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;

    @SerializedName("is_signature")
    private String isSignature;

    @SerializedName("fvf_main_type")
    private String fvfMainType;

    @SerializedName("control_number")
    private String controlNumber;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("is_fvf_main_site")
    private String isFvfMainSite;

    @SerializedName("is_fvf_main_plant")
    private String isFvfMainPlant;

    @SerializedName("is_fvf_main_area")
    private String isFvfMainArea;

    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;

    @SerializedName("is_section_show")
    private String is_section_show;

    @SerializedName("module_id")
    private String moduleID;

    @SerializedName("fvf_section_id")
    private String fvf_section_id;

    /**
     * Starts as an empty string rather than null because Gson builds this class through its
     * implicit no-arg constructor, so the initializer runs. The empty value remains when the key
     * is absent, but a JSON null replaces it.
     */
    @SerializedName("fvf_main_audit_id")
    private String fvf_main_audit_id = "";

    public String getModuleID() {
        return moduleID;
    }

    /**
     * True only for exactly "1". TextUtils.isEmpty screens out null and "" first, so equals never
     * runs on null, and "0", "true" or " 1" all give false.
     */
    public boolean isSectionWiseAudit() {
        return !TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equals("1");
    }

    public boolean isSectionShow() {
        return !TextUtils.isEmpty(is_section_show) && is_section_show.equals("1");
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getIsSignature() {
        return isSignature;
    }

    public String getFvfMainType() {
        return fvfMainType;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getIsFvfMainSite() {
        return isFvfMainSite;
    }

    public String getIsFvfMainPlant() {
        return isFvfMainPlant;
    }

    public String getIsSectionWiseAudit() {
        return isSectionWiseAudit;
    }

    public String getIsFvfMainArea() {
        return isFvfMainArea;
    }

    public String getFvf_section_id() {
        return fvf_section_id;
    }

    public String getFvf_main_audit_id() {
        return fvf_main_audit_id;
    }

    public void setFvf_main_audit_id(String fvf_main_audit_id) {
        this.fvf_main_audit_id = fvf_main_audit_id;
    }
}
