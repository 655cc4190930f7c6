/*
 * NC form link for a task, filled by Gson and carried inside TaskDetailItem. It is Serializable
 * rather than Parcelable, so Parcel.writeValue stores it through Java serialization and every
 * field must stay serializable. The button flags are kept as raw strings and read back as
 * booleans. The setters let client code build or change an instance directly.
 */
package com.raldemex.techfiles.model.audit_details;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NcformObj implements Serializable {

    @SerializedName("nc_id")
    private String ncId;

    @SerializedName("nc_form_id")
    private String ncFormId;

    @SerializedName("nc_form_name")
    private String ncFormName;

    @SerializedName("is_nc_form_btn")
    private String isNcFormBtn;

    @SerializedName("is_nc_detail_btn")
    private String isNcDetailBtn;


    @SerializedName("nc_audit_id")
    private String ncAuditId;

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
     * Gives true only when the string is "1"; null or empty short-circuits to false, and "0" or
     * "true" also give false.
     */
    public Boolean getIsNcFormBtn() {
        return !TextUtils.isEmpty(isNcFormBtn) && isNcFormBtn.equalsIgnoreCase("1");
    }

    /**
     * Same check as getIsNcFormBtn, applied to the detail-button flag.
     */
    public Boolean getIsNcDetailBtn() {
        return !TextUtils.isEmpty(isNcDetailBtn) && isNcDetailBtn.equalsIgnoreCase("1");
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
}
