/*
 * Holds one entry parsed from JSON by Gson through its @SerializedName keys: ids, a display name,
 * the auditor and creation time as raw strings, a count as an int, and "1"-coded string flags
 * exposed as booleans. Two further values, an AuditDetailResponse and a list of
 * NcFormMultipleAudit, have no @SerializedName and are filled through their setters. The class is
 * Serializable, so the whole entry can be passed between components only if the objects it
 * references are serializable too.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.nc;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NcFormObj implements Serializable {
    @SerializedName("nc_id")
    private String ncId;
    @SerializedName("nc_form_id")
    private String ncFormId;
    @SerializedName("nc_form_name")
    private String ncFormName;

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

    @SerializedName("is_nc_form_btn")
    private String isNcFormBtn;

    /**
     * True only when the raw value equals "1" ignoring case, so null, "", "0" or "true" all give
     * false. The return type is a boxed Boolean, but it is never null. getIsNcDetailBtn applies
     * the same test to its own field.
     */
    public Boolean getIsNcFormBtn() {
        return !TextUtils.isEmpty(isNcFormBtn) && isNcFormBtn.equalsIgnoreCase("1");
    }

    @SerializedName("is_nc_detail_btn")
    private String isNcDetailBtn;

    public Boolean getIsNcDetailBtn() {
        return !TextUtils.isEmpty(isNcDetailBtn) && isNcDetailBtn.equalsIgnoreCase("1");
    }

    public void setIsNcFormBtn(String isNcFormBtn) {
        this.isNcFormBtn = isNcFormBtn;

    }

    public void setIsNcDetailBtn(String isNcDetailBtn) {
        this.isNcDetailBtn = isNcDetailBtn;
    }

    @SerializedName("nc_audit_id")
    private String ncAuditId;

    public String getNcAuditId() {
        return ncAuditId;
    }

    public void setNcAuditId(String ncAuditId) {
        this.ncAuditId = ncAuditId;
    }

    /**
     * Declared as int, so a missing key leaves 0. The LastAuditData classes keep the same
     * "total_audit" key as a String. There is no setter, so only deserialisation fills it.
     */
    @SerializedName("total_audit")
    private int total_audit;

    public int getTotal_audit() {
        return total_audit;
    }

    @SerializedName("is_allow_multiple_audit")
    private String is_allow_multiple_audit;

    /**
     * Applies the same "1" test as the button flags. The field has no setter, so only parsed JSON
     * can make this true.
     */
    public boolean isAllowMultipleAudit() {
        return !TextUtils.isEmpty(is_allow_multiple_audit) && is_allow_multiple_audit.equalsIgnoreCase("1");
    }

    /**
     * Java serialisation of this object throws NotSerializableException if the object attached
     * here is not Serializable.
     */
    private AuditDetailResponse auditViewList;

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null until
     * setNcFormMultipleAudits replaces the reference. The getter hands out the live list, so a
     * caller that adds to it changes this object.
     */
    private ArrayList<NcFormMultipleAudit> ncFormMultipleAudits = new ArrayList<>();

    public ArrayList<NcFormMultipleAudit> getNcFormMultipleAudits() {
        return ncFormMultipleAudits;
    }

    public void setNcFormMultipleAudits(ArrayList<NcFormMultipleAudit> ncFormMultipleAudits) {
        this.ncFormMultipleAudits = ncFormMultipleAudits;
    }

    /**
     * audited_by and created_at have getters but no setters, so only deserialisation fills them.
     * Either one is null when its key is absent.
     */
    @SerializedName("audited_by")
    private String audited_by;

    public String getAudited_by() {
        return audited_by;
    }

    @SerializedName("created_at")
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }
}
