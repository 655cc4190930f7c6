/*
 * Models one recorded action on an alarm as Gson decodes it: which alarm and truck it concerns,
 * who acted, when, and with what remark, image and status, plus the record's own created, updated
 * and deleted timestamps. Display fields such as truck_name, alarm_name, action_status_name and
 * action_by_name sit beside the matching ids in the same object. Every field is a String with a
 * plain getter and setter, and no value is validated or converted.
 */
package com.raldemex.techfiles.model.ttat_alarm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlarmDetail {
    public String getAction_by_name() {
        return action_by_name;
    }

    public void setAction_by_name(String action_by_name) {
        this.action_by_name = action_by_name;
    }

    /**
     * Declared after its accessors; Gson binds it by the action_by_name key, not by position.
     */
    @SerializedName("action_by_name")
    @Expose
    private String action_by_name;
    /**
     * id and alarm_id are separate keys in the JSON; both are kept as strings, so compare them
     * with equals.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("truck_id")
    @Expose
    private String truck_id;
    @SerializedName("alarm_id")
    @Expose
    private String alarm_id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("action_by_id")
    @Expose
    private String action_by_id;
    /**
     * action_date, action_submitted_at and the created, updated and deleted timestamps are kept as
     * raw JSON text, so any formatting or comparison must parse them first.
     */
    @SerializedName("action_date")
    @Expose
    private String action_date;
    @SerializedName("action_remark")
    @Expose
    private String action_remark;
    /**
     * Holds whatever string the JSON gives for action_image; nothing here loads or checks it.
     */
    @SerializedName("action_image")
    @Expose
    private String action_image;
    /**
     * action_status and action_status_name are separate keys, so setting one does not change the
     * other.
     */
    @SerializedName("action_status")
    @Expose
    private String action_status;
    @SerializedName("action_submitted_at")
    @Expose
    private String action_submitted_at;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    /**
     * Null when the key is missing or null in the JSON, the same as every other field.
     */
    @SerializedName("deleted_at")
    @Expose
    private String deleted_at;
    @SerializedName("truck_name")
    @Expose
    private String truck_name;
    @SerializedName("alarm_name")
    @Expose
    private String alarm_name;
    @SerializedName("action_status_name")
    @Expose
    private String action_status_name;
    /**
     * Alarm also carries alarm_type under the same key.
     */
    @SerializedName("alarm_type")
    @Expose
    private String alarm_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction_by_id() {
        return action_by_id;
    }

    public void setAction_by_id(String action_by_id) {
        this.action_by_id = action_by_id;
    }

    public String getAction_date() {
        return action_date;
    }

    public void setAction_date(String action_date) {
        this.action_date = action_date;
    }

    public String getAction_remark() {
        return action_remark;
    }

    public void setAction_remark(String action_remark) {
        this.action_remark = action_remark;
    }

    public String getAction_image() {
        return action_image;
    }

    public void setAction_image(String action_image) {
        this.action_image = action_image;
    }

    public String getAction_status() {
        return action_status;
    }

    public void setAction_status(String action_status) {
        this.action_status = action_status;
    }

    public String getAction_submitted_at() {
        return action_submitted_at;
    }

    public void setAction_submitted_at(String action_submitted_at) {
        this.action_submitted_at = action_submitted_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getTruck_name() {
        return truck_name;
    }

    public void setTruck_name(String truck_name) {
        this.truck_name = truck_name;
    }

    public String getAlarm_name() {
        return alarm_name;
    }

    public void setAlarm_name(String alarm_name) {
        this.alarm_name = alarm_name;
    }


    public String getAction_status_name() {
        return action_status_name;
    }

    public void setAction_status_name(String action_status_name) {
        this.action_status_name = action_status_name;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }
}
