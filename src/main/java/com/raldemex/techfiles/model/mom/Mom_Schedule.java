/*
 * Holds one scheduled meeting as Gson reads it from JSON: ids, names, group, project, frequency
 * code and label, date, status, closure marker and remark, all as strings. Every field has a plain
 * getter. All fields except remark also have a setter, so remark can only come from the JSON.
 */
package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

public class Mom_Schedule {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("user_group_id")
    private String user_group_id;
    @SerializedName("project_id")
    private String project_id;
    @SerializedName("project_name")
    private String project_name;
    @SerializedName("group_name")
    private String group_name;
    /**
     * frequency and frequency_label arrive as separate keys. The label is not derived from the
     * code here, so updating one with its setter leaves the other unchanged.
     */
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("frequency_label")
    private String frequency_label;
    /**
     * The date is stored unparsed, so ordering or formatting it is left to the caller.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("meeting_status")
    private String meeting_status;
    /**
     * This is a string, not a boolean, so callers compare its text, and a missing key leaves it
     * null.
     */
    @SerializedName("is_meeting_closure")
    private String is_meeting_closure;
    @SerializedName("remark")
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequency_label() {
        return frequency_label;
    }

    public void setFrequency_label(String frequency_label) {
        this.frequency_label = frequency_label;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMeeting_status() {
        return meeting_status;
    }

    public void setMeeting_status(String meeting_status) {
        this.meeting_status = meeting_status;
    }

    public String getIs_meeting_closure() {
        return is_meeting_closure;
    }

    public String getRemark() {
        return remark;
    }

    public void setIs_meeting_closure(String is_meeting_closure) {
        this.is_meeting_closure = is_meeting_closure;
    }
}
