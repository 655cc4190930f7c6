/*
 * Holds one sub-form entry decoded by Gson from the JSON keys in its SerializedName annotations,
 * with every value kept as a String. Callers read most values raw through getters, and two of the
 * flag fields through boolean helpers that compare against "1". Instances can be copied field by
 * field or passed between Android components as a Parcelable. When parcelled, writeToParcel and
 * the Parcel constructor must handle the twelve fields in the same order.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubFormViaForm implements Parcelable {

    @SerializedName("auditQRcode")
    private String auditQRcode;

    @SerializedName("audited_by")
    private String auditedBy;

    @SerializedName("fvf_sub_form_name")
    private String fvfSubFormName;

    @SerializedName("fvf_sub_audit_id")
    private String fvfSubAuditId;

    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("audit_status")
    private String auditStatus;

    /**
     * Returned raw by getIsAuditableForm, so callers interpret its text themselves; unlike the two
     * flags below it has no boolean helper.
     */
    @SerializedName("is_auditable_form")
    private String is_auditable_form;


    /**
     * Read only through isAllowMultipleAudit, which treats exactly "1" as true.
     */
    @SerializedName("is_allow_multiple_audit")
    private String is_allow_multiple_audit;

    @SerializedName("is_allow_multiple_audit_new")
    private String is_allow_multiple_audit_new;
    @SerializedName("audit_date_time") private String auditDateTime;

    @SerializedName("total_audit_count")
    private String totalAuditCount;

    /**
     * Copies all twelve fields of formModel, the same ones that are parcelled. Since each is an
     * immutable String, a later setter call on either object does not change the other. A null
     * formModel throws NullPointerException on the first read.
     */
    public SubFormViaForm(SubFormViaForm formModel) {
        this.auditQRcode = formModel.auditQRcode;
        this.auditedBy = formModel.auditedBy;
        this.fvfSubFormName = formModel.fvfSubFormName;
        this.fvfSubAuditId = formModel.fvfSubAuditId;
        this.fvfSubFormId = formModel.fvfSubFormId;

        this.fvfMainFormId = formModel.fvfMainFormId;
        this.auditStatus = formModel.auditStatus;

        this.is_auditable_form = formModel.is_auditable_form;
        this.is_allow_multiple_audit = formModel.is_allow_multiple_audit;
        this.is_allow_multiple_audit_new = formModel.is_allow_multiple_audit_new;
        this.auditDateTime = formModel.auditDateTime;
        this.totalAuditCount = formModel.totalAuditCount;
    }

    public String getAuditDateTime() {
        return auditDateTime;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getIsAuditableForm() {
        return is_auditable_form;
    }

    /**
     * The literal comes first, so a null flag returns false instead of throwing; "1" gives true,
     * while "0", "" or "true" give false.
     */
    public boolean isAllowMultipleAudit() {
        return "1".equals(is_allow_multiple_audit);
    }
    public boolean isAllowMultipleAuditNew() {
        // The isEmpty check guards the equals call against null, so the result matches a plain "1"
        // comparison: null and "" give false, and "1" gives true.
        return !TextUtils.isEmpty(is_allow_multiple_audit_new) && is_allow_multiple_audit_new.equals("1");
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    public void setFvfSubAuditId(String fvfSubAuditId) {
        this.fvfSubAuditId = fvfSubAuditId;
    }

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getTotalAuditCount() {
        return totalAuditCount;
    }

    public void setTotalAuditCount(String totalAuditCount) {
        this.totalAuditCount = totalAuditCount;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public void setIs_auditable_form(String is_auditable_form) {
        this.is_auditable_form = is_auditable_form;
    }

    public void setIs_allow_multiple_audit(String is_allow_multiple_audit) {
        this.is_allow_multiple_audit = is_allow_multiple_audit;
    }

    public void setAuditDateTime(String auditDateTime) {
        this.auditDateTime = auditDateTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads strings back strictly
        // by position, so adding, removing or moving a line here without the same change there
        // shifts every later value into the wrong field.
        dest.writeString(this.auditQRcode);
        dest.writeString(this.auditedBy);
        dest.writeString(this.fvfSubFormName);
        dest.writeString(this.fvfSubAuditId);
        dest.writeString(this.fvfSubFormId);
        dest.writeString(this.fvfMainFormId);
        dest.writeString(this.auditStatus);
        dest.writeString(this.is_auditable_form);
        dest.writeString(this.is_allow_multiple_audit);
        dest.writeString(this.is_allow_multiple_audit_new);
        dest.writeString(this.auditDateTime);
        dest.writeString(this.totalAuditCount);
    }

    /**
     * Mirrors writeToParcel line for line; a string written as null reads back as null.
     */
    protected SubFormViaForm(Parcel in) {
        this.auditQRcode = in.readString();
        this.auditedBy = in.readString();
        this.fvfSubFormName = in.readString();
        this.fvfSubAuditId = in.readString();
        this.fvfSubFormId = in.readString();
        this.fvfMainFormId = in.readString();
        this.auditStatus = in.readString();
        this.is_auditable_form = in.readString();
        this.is_allow_multiple_audit = in.readString();
        this.is_allow_multiple_audit_new = in.readString();
        this.auditDateTime = in.readString();
        this.totalAuditCount = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, including inside lists and arrays of
     * this type.
     */
    public static final Creator<SubFormViaForm> CREATOR = new Creator<SubFormViaForm>() {
        @Override
        public SubFormViaForm createFromParcel(Parcel source) {
            return new SubFormViaForm(source);
        }

        @Override
        public SubFormViaForm[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the Parcel to fill.
            return new SubFormViaForm[size];
        }
    };
}
