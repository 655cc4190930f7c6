/*
 * Holds one form record parsed by Gson: its flags, ids, names, audit metadata and attached audit
 * data. Instances can be written with Java serialization. The server sends flags as strings. Each
 * boolean accessor returns true only for "1" (ignoring case), and false for null, empty or any
 * other value. The audit detail and the multiple-audit list carry no @SerializedName key and are
 * read and replaced through their own accessors.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.nc.NcFormMultipleAudit;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NcformObj implements Serializable {

    /**
     * Raw flag string; callers read it as a boolean through getIsNcFormBtn.
     */
    @SerializedName("is_nc_form_btn")
    private String isNcFormBtn;

    @SerializedName("is_allow_multiple_audit")
    private String is_allow_multiple_audit;

    @SerializedName("is_nc_detail_btn")
    private String isNcDetailBtn;

    @SerializedName("nc_id")
    private String ncId;

    @SerializedName("nc_form_name")
    private String ncFormName;

    @SerializedName("nc_form_id")
    private String ncFormId;

    @SerializedName("nc_audit_id")
    private String ncAuditId;

    @Expose
    @SerializedName("is_section_show")
    private String isSectionShow;

    @Expose
    @SerializedName("fvf_section_id")
    private String fvf_section_id;

    @Expose
    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;

    /**
     * Primitive int, so it stays 0 when the JSON has no total_audit key.
     */
    @SerializedName("total_audit")
    private int total_audit;

    /**
     * TextUtils.isEmpty runs first, so equalsIgnoreCase is never called on null. For example, "1"
     * gives true, while "0", "" or null give false.
     */
    public boolean isSectionWiseAuditEnable() {
        if (!TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    public String getFvf_section_id() {
        return fvf_section_id;
    }

    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    /**
     * Returns a boxed Boolean, but both branches give a literal, so the result is never null.
     */
    public Boolean isSectionShowEnable() {
        if (!TextUtils.isEmpty(isSectionShow) && isSectionShow.equalsIgnoreCase("1"))
            return true;
        else
            return false;

    }

    public String getNcId() {
        return ncId;
    }

    public void setNcId(String ncId) {
        this.ncId = ncId;
    }

    public String getNcFormId() {
        return ncFormId;
    }

    public void setNcFormId(String ncFormId) {
        this.ncFormId = ncFormId;
    }

    public String getNcFormName() {
        return ncFormName;
    }

    public void setNcFormName(String ncFormName) {
        this.ncFormName = ncFormName;
    }

    /**
     * Same "1"-means-true rule as the other flags, and the boxed result is never null.
     */
    public Boolean getIsNcFormBtn() {
        if (!TextUtils.isEmpty(isNcFormBtn) && isNcFormBtn.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    public Boolean getIsNcDetailBtn() {
        if (!TextUtils.isEmpty(isNcDetailBtn) && isNcDetailBtn.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    public void setIsNcFormBtn(String isNcFormBtn) {
        this.isNcFormBtn = isNcFormBtn;
    }

    public void setIsNcDetailBtn(String isNcDetailBtn) {
        this.isNcDetailBtn = isNcDetailBtn;
    }

    public String getNcAuditId() {
        return ncAuditId;
    }

    public void setNcAuditId(String ncAuditId) {
        this.ncAuditId = ncAuditId;
    }

    @SerializedName("audited_by")
    private String audited_by;
    @SerializedName("created_at")
    private String created_at;
    /**
     * Has no JSON key annotation, so Gson can only match it by its field name; callers normally
     * fill it through setAuditViewList.
     */
    private AuditDetailResponse auditViewList;
    /**
     * Starts as an empty list, so the getter returns a non-null list until something assigns null.
     */
    private ArrayList<NcFormMultipleAudit> ncFormMultipleAudits = new ArrayList<>();

    public int getTotal_audit() {
        return total_audit;
    }

    /**
     * Follows the same "1"-means-true rule, so a missing key gives false.
     */
    public boolean isAllowMultipleAudit() {
        if (!TextUtils.isEmpty(is_allow_multiple_audit) && is_allow_multiple_audit.equalsIgnoreCase("1"))
            return true;
        else
            return false;
    }

    public String getAudited_by() {
        return audited_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setNcFormMultipleAudits(ArrayList<NcFormMultipleAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this object's state.
     */
    public ArrayList<NcFormMultipleAudit> getNcFormMultipleAudits() {
        return ncFormMultipleAudits;
    }
}
