/*
 * Carries a main field's name, its past audits and up to five info texts as read by Gson. The info
 * getters turn null or empty into "", so callers can use them without a null check. The name and
 * audits are returned as stored.
 */
package com.raldemex.techfiles.model.fvf.question_info;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionInfo {

    /**
     * Each field carries Expose, which matters only when Gson is built to exclude fields without
     * it.
     */
    @SerializedName("fvf_main_field_name")
    @Expose
    private String fvfMainFieldName;
    /**
     * Stays null when the JSON has no last_audits key, so callers must check before iterating.
     */
    @SerializedName("last_audits")
    @Expose
    private List<LastAudit> lastAudits = null;

    /**
     * No setters exist for the five info texts, so outside this class only deserialization fills
     * them.
     */
    @SerializedName("fvf_main_field_info")
    @Expose
    private String fvfMainFieldInfo;

    @SerializedName("fvf_main_field_info2")
    @Expose
    private String fvf_main_field_info2;


    @SerializedName("fvf_main_field_info3")
    @Expose
    private String fvf_main_field_info3;


    @SerializedName("fvf_main_field_info4")
    @Expose
    private String fvf_main_field_info4;


    @SerializedName("fvf_main_field_info5")
    @Expose
    private String fvf_main_field_info5;

    public String getFvfMainFieldName() {
        return fvfMainFieldName;
    }

    public void setFvfMainFieldName(String fvfMainFieldName) {
        this.fvfMainFieldName = fvfMainFieldName;
    }

    public List<LastAudit> getLastAudits() {
        return lastAudits;
    }

    public void setLastAudits(List<LastAudit> lastAudits) {
        this.lastAudits = lastAudits;
    }

    public String getFvfMainFieldInfo() {
        return TextUtils.isEmpty(fvfMainFieldInfo) ? "" : fvfMainFieldInfo;
    }

    public String getFvf_main_field_info3() {
        return TextUtils.isEmpty(fvf_main_field_info3) ? "" : fvf_main_field_info3;
    }

    public String getFvf_main_field_info2() {
        return TextUtils.isEmpty(fvf_main_field_info2) ? "" : fvf_main_field_info2;
    }

    public String getFvf_main_field_info4() {
        return TextUtils.isEmpty(fvf_main_field_info4) ? "" : fvf_main_field_info4;
    }

    public String getFvf_main_field_info5() {
        return TextUtils.isEmpty(fvf_main_field_info5) ? "" : fvf_main_field_info5;
    }
}
