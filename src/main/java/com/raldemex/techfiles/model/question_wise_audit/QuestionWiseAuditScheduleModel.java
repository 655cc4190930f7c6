/*
 * Holds one audit schedule record that Gson builds from JSON, with each field bound to a
 * snake_case key through @SerializedName. It can also be passed between Android components as a
 * Parcelable. The class has no setters, so fields are filled only by Gson through reflection or by
 * the Parcel constructor. writeToParcel flattens the seventeen fields, and the Parcel constructor,
 * reached through CREATOR, rebuilds them in the same sequence.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionWiseAuditScheduleModel implements Parcelable {

    @SerializedName("checksheet_id")
    private String checksheetId;
    @SerializedName("schedule_type")
    private String scheduleType;
    @SerializedName("module_type")
    private String moduleType;
    /**
     * Stored as a String like every field here except audited. Gson hands a JSON boolean or number
     * to a String field as its text, so true becomes "true" and 1 becomes "1", and callers compare
     * text rather than test a boolean.
     */
    @SerializedName("is_filled")
    private String isFilled;
    @SerializedName("schedule_unique_id")
    private String scheduleUniqueId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("schedule_date")
    private String scheduleDate;
    /**
     * The only non-String field. When the key is absent from the JSON the int keeps its default of
     * 0, so a missing value cannot be told apart from an explicit 0.
     */
    @SerializedName("audited")
    private int audited;
    @SerializedName("schedule_name")
    private String scheduleName;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("module_id")
    private String moduleId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("scheduled_by_id")
    private String scheduledById;
    @SerializedName("schedule_id")
    private String scheduleId;

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getIsFilled() {
        return isFilled;
    }

    public String getScheduleUniqueId() {
        return scheduleUniqueId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public int getAudited() {
        return audited;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getScheduledById() {
        return scheduledById;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Android finds this field by the exact name CREATOR, which must be public static final, when
     * it recreates the object from a Parcel; renaming it or dropping static breaks unparceling.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<QuestionWiseAuditScheduleModel> CREATOR = new Creator<QuestionWiseAuditScheduleModel>() {
        @Override
        public QuestionWiseAuditScheduleModel createFromParcel(Parcel in) {
            return new QuestionWiseAuditScheduleModel(in);
        }

        @Override
        public QuestionWiseAuditScheduleModel[] newArray(int size) {
            return new QuestionWiseAuditScheduleModel[size];
        }
    };

    /**
     * The no-arg constructor leaves every String null and audited at 0. Gson can use it and then
     * set only the fields whose keys appear in the JSON.
     */
    public QuestionWiseAuditScheduleModel() {
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them, which here is also the field
     * declaration order. The int for audited sits eighth, so adding or moving a field on only one
     * side shifts every later read onto the wrong value and the wrong read type.
     */
    protected QuestionWiseAuditScheduleModel(Parcel in) {
        this.checksheetId = in.readString();
        this.scheduleType = in.readString();
        this.moduleType = in.readString();
        this.isFilled = in.readString();
        this.scheduleUniqueId = in.readString();
        this.createdAt = in.readString();
        this.scheduleDate = in.readString();
        this.audited = in.readInt();
        this.scheduleName = in.readString();
        this.deletedAt = in.readString();
        this.locationId = in.readString();
        this.frequency = in.readString();
        this.moduleId = in.readString();
        this.updatedAt = in.readString();
        this.userId = in.readString();
        this.scheduledById = in.readString();
        this.scheduleId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so fields that Gson left null are written as null and read
     * back as null. The flags argument i is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(checksheetId);
        parcel.writeString(scheduleType);
        parcel.writeString(moduleType);
        parcel.writeString(isFilled);
        parcel.writeString(scheduleUniqueId);
        parcel.writeString(createdAt);
        parcel.writeString(scheduleDate);
        parcel.writeInt(audited);
        parcel.writeString(scheduleName);
        parcel.writeString(deletedAt);
        parcel.writeString(locationId);
        parcel.writeString(frequency);
        parcel.writeString(moduleId);
        parcel.writeString(updatedAt);
        parcel.writeString(userId);
        parcel.writeString(scheduledById);
        parcel.writeString(scheduleId);
    }
}
