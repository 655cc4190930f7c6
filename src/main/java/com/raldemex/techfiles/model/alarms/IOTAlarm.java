/*
 * Represents one IoT alarm as delivered in JSON: its name, status, resource, parameter, module,
 * company and user fields, plus approver users and alarm users kept as single strings. Gson fills
 * every field from the annotated keys, and there are no setters, so an instance only gets values
 * from parsing or from a Parcel. writeToParcel and the Parcel constructor move all sixteen strings
 * in the same order, which lets the object be rebuilt through CREATOR.
 */
package com.raldemex.techfiles.model.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IOTAlarm implements Parcelable {
//    alarm_name,approver_users,company_id,user_name,created_at,parameter_name,deleted_at,module_id,
//    updated_at,alarm_status,resource_id,alarm_id,alarm_users,resource_name,parameter_type,parameter_id,

    @SerializedName("alarm_name")
    private String alarmName;

    /**
     * Approver users and alarm users each arrive as one string; nothing here splits or checks
     * them.
     */
    @SerializedName("approver_users")
    private String approverUsers;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("user_name")
    private String userName;

    /**
     * Timestamps, including deleted_at, stay as raw strings; a null deletedAt is carried through
     * unchanged.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("parameter_name")
    private String parameterName;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("alarm_status")
    private String alarmStatus;

    @SerializedName("resource_id")
    private String resourceId;

    @SerializedName("alarm_id")
    private String alarmId;

    @SerializedName("alarm_users")
    private String alarmUsers;

    @SerializedName("resource_name")
    private String resourceName;

    @SerializedName("parameter_type")
    private String parameterType;

    @SerializedName("parameter_id")
    private String parameterId;

    public String getAlarmName() {
        return alarmName;
    }

    public String getApproverUsers() {
        return approverUsers;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAlarmStatus() {
        return alarmStatus;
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

    public String getResourceName() {
        return resourceName;
    }

    public String getParameterType() {
        return parameterType;
    }

    public String getParameterId() {
        return parameterId;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are stored in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes follow the declaration order and must match the reads in the Parcel
        // constructor one for one; writeString accepts null, so missing JSON fields survive the
        // round trip as null.
        dest.writeString(this.alarmName);
        dest.writeString(this.approverUsers);
        dest.writeString(this.companyId);
        dest.writeString(this.userName);
        dest.writeString(this.createdAt);
        dest.writeString(this.parameterName);
        dest.writeString(this.deletedAt);
        dest.writeString(this.moduleId);
        dest.writeString(this.updatedAt);
        dest.writeString(this.alarmStatus);
        dest.writeString(this.resourceId);
        dest.writeString(this.alarmId);
        dest.writeString(this.alarmUsers);
        dest.writeString(this.resourceName);
        dest.writeString(this.parameterType);
        dest.writeString(this.parameterId);
    }

    public IOTAlarm() {
    }

    /**
     * Reads in the same order as writeToParcel; a field added to one side but not the other would
     * shift every later value, for example putting resourceId's text into alarmId.
     */
    protected IOTAlarm(Parcel in) {
        this.alarmName = in.readString();
        this.approverUsers = in.readString();
        this.companyId = in.readString();
        this.userName = in.readString();
        this.createdAt = in.readString();
        this.parameterName = in.readString();
        this.deletedAt = in.readString();
        this.moduleId = in.readString();
        this.updatedAt = in.readString();
        this.alarmStatus = in.readString();
        this.resourceId = in.readString();
        this.alarmId = in.readString();
        this.alarmUsers = in.readString();
        this.resourceName = in.readString();
        this.parameterType = in.readString();
        this.parameterId = in.readString();
    }

    public static final Parcelable.Creator<IOTAlarm> CREATOR = new Parcelable.Creator<IOTAlarm>() {
        @Override
        public IOTAlarm createFromParcel(Parcel source) {
            // Called by the platform to rebuild an alarm from a Parcel; it delegates to the
            // protected constructor.
            return new IOTAlarm(source);
        }

        @Override
        public IOTAlarm[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null, for the platform
            // to fill.
            return new IOTAlarm[size];
        }
    };
}
