/*
 * Represents one IoT alarm trigger from JSON, with the alarm and parameter it belongs to, the tag
 * value and type, the location, a user's id, name and email, and approval state. Three integer
 * flags, is_approve, approver_tab and is_action, each have a raw getter and a boolean form that is
 * true only for the value 1. All other fields are strings without setters, so values come only
 * from Gson or from a Parcel. writeToParcel and the Parcel constructor share one field order,
 * unlike the declaration order, with the three ints placed between strings.
 */
package com.raldemex.techfiles.model.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IOTTriggerModel implements Parcelable {
//    alarm_name,firstname,approve_status_name,tag_type,approve_status,description,created_at,title,
//    id,approver_tab,email,parameter_id,is_approve,approver_users,company_id,parameter_name,
//    lastname,location_name,tag_value,module_id,is_action,user_id,resource_id,alarm_id,alarm_users


    @SerializedName("is_approve")
    private int isApprove;

    @SerializedName("approver_tab")
    private int approverTab;

    @SerializedName("is_action")
    private int isAction;

    @SerializedName("alarm_id")
    private String alarmId;

    @SerializedName("title")
    private String title;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("approve_status_name")
    private String approveStatusName;

    @SerializedName("parameter_name")
    private String parameterName;

    @SerializedName("approver_users")
    private String approverUsers;

    @SerializedName("approve_status")
    private String approveStatus;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("alarm_name")
    private String alarmName;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("email")
    private String email;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("parameter_id")
    private String parameterId;

    @SerializedName("resource_id")
    private String resourceId;

    /**
     * Tag value and tag type are passed through as strings with no parsing, whatever kind of tag
     * they describe.
     */
    @SerializedName("tag_value")
    private String tagValue;

    @SerializedName("description")
    private String description;

    @SerializedName("tag_type")
    private String tagType;

    @SerializedName("id")
    private String id;

    @SerializedName("alarm_users")
    private String alarmUsers;

    public String getAlarmName() {
        return alarmName;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getTagType() {
        return tagType;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getApproverTab() {
        return approverTab;
    }

    /**
     * getApproverTab returns the raw number, while this collapses it so that only 1 counts; for
     * example 0 or 2 both give false.
     */
    public boolean isApproverTab() {
        return approverTab == 1;
    }

    public String getEmail() {
        return email;
    }

    public String getParameterId() {
        return parameterId;
    }

    public int getIsApprove() {
        return isApprove;
    }

    /**
     * Same rule as isApproverTab, applied to is_approve: true only for the value 1.
     */
    public boolean isApprove() {
        return isApprove == 1;
    }

    public String getApproverUsers() {
        return approverUsers;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getTagValue() {
        return tagValue;
    }

    public String getModuleId() {
        return moduleId;
    }

    public int getIsAction() {
        return isAction;
    }

    /**
     * True only when is_action is 1; getIsAction still exposes the raw number.
     */
    public boolean isAction() {
        return isAction == 1;
    }

    public String getUserId() {
        return userId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmUsers() {
        return alarmUsers;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow a fixed order that the Parcel constructor repeats read for read;
        // approverTab, isApprove and isAction go through writeInt at the 10th, 13th and 21st
        // positions, so moving one of them or switching it to a string desynchronises every value
        // after it.
        dest.writeString(this.alarmName);
        dest.writeString(this.firstname);
        dest.writeString(this.approveStatusName);
        dest.writeString(this.tagType);
        dest.writeString(this.approveStatus);
        dest.writeString(this.description);
        dest.writeString(this.createdAt);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeInt(this.approverTab);
        dest.writeString(this.email);
        dest.writeString(this.parameterId);
        dest.writeInt(this.isApprove);
        dest.writeString(this.approverUsers);
        dest.writeString(this.companyId);
        dest.writeString(this.parameterName);
        dest.writeString(this.lastname);
        dest.writeString(this.locationName);
        dest.writeString(this.tagValue);
        dest.writeString(this.moduleId);
        dest.writeInt(this.isAction);
        dest.writeString(this.userId);
        dest.writeString(this.resourceId);
        dest.writeString(this.alarmId);
        dest.writeString(this.alarmUsers);
    }

    public IOTTriggerModel() {
    }

    protected IOTTriggerModel(Parcel in) {
        // Restores fields in the same order writeToParcel wrote them; reading an int slot with
        // readString, or the reverse, would misread that slot and shift every later field.
        this.alarmName = in.readString();
        this.firstname = in.readString();
        this.approveStatusName = in.readString();
        this.tagType = in.readString();
        this.approveStatus = in.readString();
        this.description = in.readString();
        this.createdAt = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.approverTab = in.readInt();
        this.email = in.readString();
        this.parameterId = in.readString();
        this.isApprove = in.readInt();
        this.approverUsers = in.readString();
        this.companyId = in.readString();
        this.parameterName = in.readString();
        this.lastname = in.readString();
        this.locationName = in.readString();
        this.tagValue = in.readString();
        this.moduleId = in.readString();
        this.isAction = in.readInt();
        this.userId = in.readString();
        this.resourceId = in.readString();
        this.alarmId = in.readString();
        this.alarmUsers = in.readString();
    }

    public static final Parcelable.Creator<IOTTriggerModel> CREATOR = new Parcelable.Creator<IOTTriggerModel>() {
        @Override
        public IOTTriggerModel createFromParcel(Parcel source) {
            // Invoked by the platform to rebuild a trigger; it delegates to the protected Parcel
            // constructor.
            return new IOTTriggerModel(source);
        }

        @Override
        public IOTTriggerModel[] newArray(int size) {
            // Allocates an array of the given size with every slot null.
            return new IOTTriggerModel[size];
        }
    };
}
