/*
 * Holds one schedule entry parsed from JSON, where Gson maps each snake_case key onto a String
 * field. It implements Parcelable so that an entry can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the nineteen fields in the same order,
 * because a parcel stores values by position and not by name. A copy constructor makes a
 * field-by-field duplicate.
 */
package com.raldemex.techfiles.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyScheduleData implements Parcelable {

    /**
     * Every field is a String, including flags and dates such as is_filled and schedule_date.
     * Callers must parse or compare these values themselves.
     */
    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("schedule_type")
    private String scheduleType;

    @SerializedName("module_type")
    private String moduleType;

    @SerializedName("is_filled")
    private String isFilled;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("schedule_unique_id")
    private String scheduleUniqueId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("schedule_date")
    private String scheduleDate;

    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("scheduled_by_id")
    private String scheduledById;

    @SerializedName("schedule_audit_status")
    private String scheduleAuditStatus;

    @SerializedName("schedule_id")
    private String scheduleId;

    // Copy Constructor
    public MyScheduleData(MyScheduleData other) {
        // Only references are copied, but Strings are immutable, so the copy and the source cannot
        // affect each other through these fields.
        this.checksheetId = other.checksheetId;
        this.scheduleType = other.scheduleType;
        this.moduleType = other.moduleType;
        this.isFilled = other.isFilled;
        this.departmentName = other.departmentName;
        this.scheduleUniqueId = other.scheduleUniqueId;
        this.createdAt = other.createdAt;
        this.scheduleDate = other.scheduleDate;
        this.isSectionWiseAudit = other.isSectionWiseAudit;
        this.locationId = other.locationId;
        this.departmentId = other.departmentId;
        this.frequency = other.frequency;
        this.locationName = other.locationName;
        this.moduleId = other.moduleId;
        this.userId = other.userId;
        this.checksheetName = other.checksheetName;
        this.scheduledById = other.scheduledById;
        this.scheduleAuditStatus = other.scheduleAuditStatus;
        this.scheduleId = other.scheduleId;
    }

    // Getters
    public String getChecksheetId() { return checksheetId; }

    public String getScheduleType() { return scheduleType; }

    public String getModuleType() { return moduleType; }

    /**
     * Returns the raw flag text as received, with no conversion to a boolean.
     */
    public String getIsFilled() { return isFilled; }

    public String getDepartmentName() { return departmentName; }

    public String getScheduleUniqueId() { return scheduleUniqueId; }

    public String getCreatedAt() { return createdAt; }

    /**
     * Returned exactly as received, with no date parsing or format check.
     */
    public String getScheduleDate() { return scheduleDate; }

    public String getIsSectionWiseAudit() { return isSectionWiseAudit; }

    public String getLocationId() { return locationId; }

    public String getDepartmentId() { return departmentId; }

    public String getFrequency() { return frequency; }

    public String getLocationName() { return locationName; }

    public String getModuleId() { return moduleId; }

    public String getUserId() { return userId; }

    public String getChecksheetName() { return checksheetName; }

    public String getScheduledById() { return scheduledById; }

    public String getScheduleAuditStatus() { return scheduleAuditStatus; }

    public String getScheduleId() { return scheduleId; }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parcel.writeString accepts null, and readString later returns null for it, so fields
        // that are missing from the JSON survive the round trip.
        dest.writeString(this.checksheetId);
        dest.writeString(this.scheduleType);
        dest.writeString(this.moduleType);
        dest.writeString(this.isFilled);
        dest.writeString(this.departmentName);
        dest.writeString(this.scheduleUniqueId);
        dest.writeString(this.createdAt);
        dest.writeString(this.scheduleDate);
        dest.writeString(this.isSectionWiseAudit);
        dest.writeString(this.locationId);
        dest.writeString(this.departmentId);
        dest.writeString(this.frequency);
        dest.writeString(this.locationName);
        dest.writeString(this.moduleId);
        dest.writeString(this.userId);
        dest.writeString(this.checksheetName);
        dest.writeString(this.scheduledById);
        dest.writeString(this.scheduleAuditStatus);
        dest.writeString(this.scheduleId);

    }

    /**
     * The reads mirror writeToParcel one for one. For example, the fourth readString fills
     * isFilled because isFilled was the fourth value written.
     */
    protected MyScheduleData(Parcel in) {

        this.checksheetId = in.readString();
        this.scheduleType = in.readString();
        this.moduleType = in.readString();
        this.isFilled = in.readString();
        this.departmentName = in.readString();
        this.scheduleUniqueId = in.readString();
        this.createdAt = in.readString();
        this.scheduleDate = in.readString();
        this.isSectionWiseAudit = in.readString();
        this.locationId = in.readString();
        this.departmentId = in.readString();
        this.frequency = in.readString();
        this.locationName = in.readString();
        this.moduleId = in.readString();
        this.userId = in.readString();
        this.checksheetName = in.readString();
        this.scheduledById = in.readString();
        this.scheduleAuditStatus = in.readString();
        this.scheduleId = in.readString();
    }

    /**
     * The Android framework finds this static CREATOR field to rebuild instances from a parcel and
     * to allocate arrays of them.
     */
    public static final Parcelable.Creator<MyScheduleData> CREATOR = new Parcelable.Creator<MyScheduleData>() {
        @Override
        public MyScheduleData createFromParcel(Parcel source) {
            return new MyScheduleData(source);
        }

        @Override
        public MyScheduleData[] newArray(int size) {
            return new MyScheduleData[size];
        }
    };

}
