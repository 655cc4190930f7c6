/*
 * Holds audit context (ids, name, type, colour, auditor, creation time and several flags) that
 * Gson fills from JSON, and implements Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR hands the Parcel constructor to the framework. Flags come in two forms:
 * a string "1" for is_allow_new_audit, and an int 1 for the approve, action and draft flags.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class OtherData implements Parcelable {
    @SerializedName("audit_unique_id")
    private String auditUniqueId;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("is_allow_new_audit")
    private String isAllowNewAudit;

    /**
     * Stored as an int, so Gson expects a JSON number here; a missing key leaves it 0, and
     * isApproveTab then returns false.
     */
    @SerializedName("is_approve_tab")
    private int isApproveTab;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("module_type")
    private String moduleType;

    @SerializedName("is_action_tab")
    private int isActionTab;

    @SerializedName("ans_option_color")
    private String ansOptionColor;

    @SerializedName("audited_by")
    private String auditedBy;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("is_draft_save")
    private int is_draft_save;

    public String getAuditedBy() {
        return auditedBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAnsOptionColor() {
        return ansOptionColor;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or a missing key (default 0) all give false.
     */
    public boolean isDraftSave() {
        return is_draft_save == 1;
    }

    /**
     * A null or empty string gives false before equals is reached.
     */
    public boolean isAllowNewAudit() {
        return !TextUtils.isEmpty(isAllowNewAudit) && isAllowNewAudit.equals("1");
    }

    public boolean isActionTab() {
        return isActionTab == 1;
    }

    public boolean isApproveTab() {
        return isApproveTab == 1;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getIsAllowNewAudit() {
        return isAllowNewAudit;
    }

    public int getIsApproveTab() {
        return isApproveTab;
    }

    public String getChecksheetName() {
        return checksheetName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public int getIsActionTab() {
        return isActionTab;
    }

    /**
     * Gson can build instances through this no-argument constructor, leaving each field at its
     * Java default until JSON values are set.
     */
    public OtherData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match the read at the same position in the Parcel constructor, so a new
        // field has to be added at the same spot in both places.
        dest.writeString(this.auditUniqueId);
        dest.writeString(this.checksheetId);
        dest.writeString(this.moduleId);
        dest.writeString(this.isAllowNewAudit);
        dest.writeInt(this.isApproveTab);
        dest.writeString(this.checksheetName);
        dest.writeString(this.moduleType);
        dest.writeString(this.ansOptionColor);
        dest.writeString(this.auditedBy);
        dest.writeString(this.createdAt);
        dest.writeInt(this.isActionTab);
        dest.writeInt(this.is_draft_save);
    }

    /**
     * Reads strings and ints in exactly the order writeToParcel wrote them; any mismatch would
     * shift values into the wrong fields.
     */
    protected OtherData(Parcel in) {
        this.auditUniqueId = in.readString();
        this.checksheetId = in.readString();
        this.moduleId = in.readString();
        this.isAllowNewAudit = in.readString();
        this.isApproveTab = in.readInt();
        this.checksheetName = in.readString();
        this.moduleType = in.readString();
        this.ansOptionColor = in.readString();
        this.auditedBy = in.readString();
        this.createdAt = in.readString();
        this.isActionTab = in.readInt();
        is_draft_save = in.readInt();
    }

    public static final Parcelable.Creator<OtherData> CREATOR = new Parcelable.Creator<OtherData>() {
        @Override
        public OtherData createFromParcel(Parcel source) {
            return new OtherData(source);
        }

        @Override
        public OtherData[] newArray(int size) {
            return new OtherData[size];
        }
    };
}
