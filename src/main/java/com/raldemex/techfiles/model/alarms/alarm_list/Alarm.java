/*
 * Holds one alarm record as read from JSON by Gson, with each field filled from the snake_case key
 * named in its @SerializedName annotation. Every field carries @Expose, so the record still
 * deserializes when Gson is built to skip fields that lack that annotation. Apart from the closure
 * flag, every value is kept as a String and is handed out and replaced unchanged through plain
 * getters and setters, with no parsing or checks.
 */
package com.raldemex.techfiles.model.alarms.alarm_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alarm {

    /**
     * Identifiers such as company, alarm, module, resource and parameter arrive as strings, so any
     * numeric comparison needs parsing by the caller.
     */
    @SerializedName("company_id")
    @Expose
    private String companyId;

    @SerializedName("alarm_id")
    @Expose
    private String alarmId;

    @SerializedName("module_id")
    @Expose
    private String moduleId;

    @SerializedName("location_name")
    @Expose
    private String locationName;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("resource_id")
    @Expose
    private String resourceId;

    @SerializedName("parameter_id")
    @Expose
    private String parameterId;

    @SerializedName("tag_type")
    @Expose
    private String tagType;

    @SerializedName("alarm_name")
    @Expose
    private String alarmName;

    @SerializedName("alarm_users")
    @Expose
    private String alarmUsers;

    @SerializedName("approver_users")
    @Expose
    private String  approverUsers;

    @SerializedName("parameter_name")
    @Expose
    private String parameterName;

    @SerializedName("approve_user")
    @Expose
    private String approveUser;

    /**
     * Starts at "0" so a response without total_trigger still yields a count string. Gson runs the
     * class's implicit no-argument constructor before filling fields, which keeps this
     * initializer. A key that is present in the response replaces the value, and setTotalTrigger
     * can overwrite it with any string.
     */
    @SerializedName("total_trigger")
    @Expose
    private String totalTrigger = "0";

    /**
     * Boxed Boolean rather than boolean, so it stays null when alarm_closure is missing from the
     * response instead of defaulting to false.
     */
    @SerializedName("alarm_closure")
    @Expose
    private Boolean alarm_closure;

    /**
     * Has no matching setter. It returns null when the key was absent, so callers must test for
     * null before unboxing it into a boolean, or unboxing throws NullPointerException.
     */
    public Boolean getAlarm_closure() {
        return alarm_closure;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmUsers() {
        return alarmUsers;
    }

    public void setAlarmUsers(String alarmUsers) {
        this.alarmUsers = alarmUsers;
    }

    public String getApproverUsers() {
        return approverUsers;
    }

    public void setApproverUsers(String approverUsers) {
        this.approverUsers = approverUsers;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getApproveUser() {
        return approveUser;
    }

    public void setApproveUser(String approveUser) {
        this.approveUser = approveUser;
    }

    public String getTotalTrigger() {
        return totalTrigger;
    }

    public void setTotalTrigger(String totalTrigger) {
        this.totalTrigger = totalTrigger;
    }

    public int describeContents() {
        return 0;
    }
}
