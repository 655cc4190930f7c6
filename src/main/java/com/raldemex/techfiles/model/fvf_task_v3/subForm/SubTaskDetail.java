/*
 * Describes one sub form inside a main form task as Gson reads it: its ids, display name, order,
 * audit status, tab status code and the nested last audit record. Values keep the types they are
 * sent in. The multiple-audit flag is a String that its getter turns into a boolean, while the
 * auditable flag stays a nullable Integer.
 */
package com.raldemex.techfiles.model.fvf_task_v3.subForm;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubTaskDetail implements Serializable {
    @SerializedName("fvf_sub_form_id")
    @Expose
    private String fvfSubFormId;

    @SerializedName("fvf_sub_form_name")
    @Expose
    private String fvfSubFormName;

    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;

    /**
     * Order sequence is a String, so sorting on it directly compares text, where "10" sorts before
     * "9"; parse it for numeric order.
     */
    @SerializedName("order_sequence")
    @Expose
    private String orderSequence;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;

    @SerializedName("is_allow_multiple_audit")
    @Expose
    private String isAllowMultipleAudit;

    @SerializedName("audit_status")
    @Expose
    private String auditStatus;
    /**
     * Null when the JSON has no lastAuditData key, so callers must check before reading its
     * fields.
     */
    @SerializedName("lastAuditData")
    @Expose
    private LastAuditData lastAuditData;
    /**
     * A boxed Integer that stays null when the key is missing; unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("is_auditable_form")
    @Expose
    private Integer isAuditableForm;
    @SerializedName("activity_tabstatus_code")
    @Expose
    private String activity_tabstatus_code;

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    /**
     * True only for the value "1": null or empty short-circuits to false before equalsIgnoreCase
     * runs, and "0", "true" or " 1" also give false. TextUtils ties this getter to the Android
     * framework.
     */
    public boolean getIsAllowMultipleAudit() {
        return !TextUtils.isEmpty(isAllowMultipleAudit) && isAllowMultipleAudit.equalsIgnoreCase("1");
    }

    public void setIsAllowMultipleAudit(String isAllowMultipleAudit) {
        this.isAllowMultipleAudit = isAllowMultipleAudit;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public Integer getIsAuditableForm() {
        return isAuditableForm;
    }

    public void setIsAuditableForm(Integer isAuditableForm) {
        this.isAuditableForm = isAuditableForm;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getActivity_tabstatus_code() {
        return activity_tabstatus_code;
    }

    public void setActivity_tabstatus_code(String activity_tabstatus_code) {
        this.activity_tabstatus_code = activity_tabstatus_code;
    }
}
