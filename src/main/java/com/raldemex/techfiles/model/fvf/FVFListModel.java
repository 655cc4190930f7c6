/*
 * Describes one form in a form list, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. The server sends flags as strings, and the boolean helpers return
 * true only for the exact text "1". The two package getters turn null or empty into "".
 * writeToParcel writes twelve strings in a fixed order, and both the Parcel constructor, reached
 * through CREATOR, and readFromParcel read them back in that same order.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FVFListModel implements Parcelable {

    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("android_screen_package")
    private String android_screen_package;
    @SerializedName("is_enable_deep_link")
    private String is_enable_deep_link;
    @SerializedName("android_package")
    private String android_package;
    @SerializedName("is_section_show")
    private String is_section_show;

    /**
     * True only for "1"; null, "", "0" and "true" all give false.
     */
    public boolean isLastSubmissionShow() {
        return !TextUtils.isEmpty(is_lastsubmitdate_show) && is_lastsubmitdate_show.equals("1");
    }

    @SerializedName("is_lastsubmitdate_show")
    private String is_lastsubmitdate_show;
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("is_signature")
    private String is_signature;
    @SerializedName("control_number")
    private String control_number;
    @SerializedName("is_section_wise_audit")
    private String is_section_wise_audit;

    @SerializedName("fvf_main_audit_id")
    private String fvf_main_audit_id;
    /**
     * The JSON key is_fvf_main_site maps to isChecksheetSite, and the area and plant keys below
     * map the same way. Each is read through an exact-"1" helper.
     */
    @SerializedName("is_fvf_main_site")
    private String isChecksheetSite;
    @SerializedName("is_fvf_main_area")
    private String isChecksheetArea;
    @SerializedName("is_fvf_main_plant")
    private String isChecksheetPlant;

    @SerializedName("last_audited_date")
    private String last_audited_date;

    public String getLast_audited_date() { return last_audited_date; }

    public String getFvfMainAuditID() {
        return fvf_main_audit_id;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    /**
     * Uses the same exact "1" test as the other flag helpers; for example "1" gives true and "01"
     * gives false.
     */
    public boolean isSignature() {
        return !TextUtils.isEmpty(is_signature) && is_signature.equals("1");
    }

    /**
     * Returns "" for both null and empty values, so callers can use the result without a null
     * check.
     */
    public String getAndroid_screen_package() {
        return TextUtils.isEmpty(android_screen_package)? "":android_screen_package;
    }

    public boolean isCheckSheetSite() {
        return !TextUtils.isEmpty(isChecksheetSite) && isChecksheetSite.equals("1");
    }

    public boolean isEnableDeepLink() {
        return !TextUtils.isEmpty(is_enable_deep_link) && is_enable_deep_link.equals("1");
    }

    public boolean isSectionShow() {
        return !TextUtils.isEmpty(is_section_show) && is_section_show.equals("1");
    }

    public String getAndroid_package() {
        return TextUtils.isEmpty(android_package)? "":android_package;
    }

    public boolean isSectionWiseAudit() {
        return !TextUtils.isEmpty(is_section_wise_audit) && is_section_wise_audit.equals("1");
    }

    public boolean isCheckSheetArea() {
        return !TextUtils.isEmpty(isChecksheetArea) && isChecksheetArea.equals("1");
    }

    public boolean isCheckSheetPlant() {
        return !TextUtils.isEmpty(isChecksheetPlant) && isChecksheetPlant.equals("1");
    }

    public String getControl_number() {
        return control_number;
    }

    @SerializedName("fvf_section_id")
    private String fvf_section_id;

    public String getFvf_section_id() {
        return fvf_section_id;
    }

    /**
     * The order of these writes is the parcel format. The constructor and readFromParcel read the
     * same twelve strings in the same order, so any field added here must go at the same position
     * in all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fvfMainFormName);
        dest.writeString(fvfMainFormId);
        dest.writeString(is_signature);
        dest.writeString(control_number);
        dest.writeString(is_section_wise_audit);
        dest.writeString(fvf_main_audit_id);
        dest.writeString(isChecksheetSite);
        dest.writeString(isChecksheetArea);
        dest.writeString(isChecksheetPlant);
        dest.writeString(last_audited_date);
        dest.writeString(fvf_section_id);
        dest.writeString(is_section_show);

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance from a parcel in writeToParcel order; any field it does not read
     * keeps its current value.
     */
    public void readFromParcel(Parcel source) {
        this.fvfMainFormName = source.readString();
        this.fvfMainFormId = source.readString();
        this.is_signature = source.readString();
        this.control_number = source.readString();
        this.is_section_wise_audit = source.readString();
        this.fvf_main_audit_id = source.readString();
        this.isChecksheetSite = source.readString();
        this.isChecksheetArea = source.readString();
        this.isChecksheetPlant = source.readString();
        this.last_audited_date = source.readString();
        this.fvf_section_id = source.readString();
        this.is_section_show = source.readString();

    }

    public FVFListModel() {
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel line for line, so the two must change together.
     */
    protected FVFListModel(Parcel in) {
        this.fvfMainFormName = in.readString();
        this.fvfMainFormId = in.readString();
        this.is_signature = in.readString();
        this.control_number = in.readString();
        this.is_section_wise_audit = in.readString();
        this.fvf_main_audit_id = in.readString();
        this.isChecksheetSite = in.readString();
        this.isChecksheetArea = in.readString();
        this.isChecksheetPlant = in.readString();
        this.last_audited_date = in.readString();
        this.fvf_section_id = in.readString();
        this.is_section_show = in.readString();

    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FVFListModel> CREATOR = new Parcelable.Creator<FVFListModel>() {
        @Override
        public FVFListModel createFromParcel(Parcel source) {
            return new FVFListModel(source);
        }

        @Override
        public FVFListModel[] newArray(int size) {
            return new FVFListModel[size];
        }
    };
}
