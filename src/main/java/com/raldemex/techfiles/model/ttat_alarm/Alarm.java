/*
 * Carries one alarm entry decoded by Gson: user, company and truck ids, the alarm id, type and
 * name, the truck name, and the total_alarms, today_alarm and alarm_notification_status values.
 * Fields and accessors are interleaved, but Gson matches each field by its SerializedName key, so
 * declaration order has no effect on decoding. Unlike the sub-form models, this class is not
 * Serializable.
 */
package com.raldemex.techfiles.model.ttat_alarm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alarm {
    /**
     * All ids here are strings, so compare them with equals rather than as numbers.
     */
    @SerializedName("user_id")
    @Expose

    private String user_id;
    @SerializedName("company_id")
    @Expose
    private String company_id;
    @SerializedName("truck_id")
    @Expose

    private String truck_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }    @SerializedName("alarm_id")
    @Expose
    private String alarm_id;
    @SerializedName("alarm_type")
    @Expose
    private String alarm_type;
    @SerializedName("truck_name")
    @Expose

    private String truck_name;

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public String getTruck_name() {
        return truck_name;
    }

    public void setTruck_name(String truck_name) {
        this.truck_name = truck_name;
    }


    @SerializedName("alarm_name")
    @Expose
    private String alarm_name;

    public String getAlarm_name() {
        return alarm_name;
    }

    public void setAlarm_name(String alarm_name) {
        this.alarm_name = alarm_name;
    }

    /**
     * total_alarms and today_alarm arrive as strings, so any arithmetic or comparison must parse
     * them first, and parsing fails on null or non-numeric text.
     */
    public String getTotal_alarms() {
        return total_alarms;
    }

    public void setTotal_alarms(String total_alarms) {
        this.total_alarms = total_alarms;
    }

    @SerializedName("total_alarms")
    @Expose
    private String total_alarms;

    public String getToday_alarm() {
        return today_alarm;
    }

    public void setToday_alarm(String today_alarm) {
        this.today_alarm = today_alarm;
    }

    @SerializedName("today_alarm")
    @Expose
    private String today_alarm;

    public String getAlarm_notification_status() {
        return alarm_notification_status;
    }

    public void setAlarm_notification_status(String alarm_notification_status) {
        this.alarm_notification_status = alarm_notification_status;
    }

    /**
     * Kept as the raw string from the JSON, and no check here limits which values it may hold.
     */
    @SerializedName("alarm_notification_status")
    @Expose
    private String alarm_notification_status;
}
