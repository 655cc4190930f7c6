/*
 * Gson model of one meeting row: its name, project and group names, frequency label, date and
 * meeting status, all kept as text from the reply. The fields keep the JSON's snake_case names and
 * have no setters, so a row is only read after parsing.
 */
package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

/**
 * One meeting of the getMomMeetingList reply, listed by MOMAdapter.
 */
public class Mom_Meeting {

    @SerializedName("name")
    private String name;
    @SerializedName("project_name")
    private String project_name;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("frequency_label")
    private String frequency_label;
    @SerializedName("date")
    private String date;
    @SerializedName("meeting_status")
    private String meeting_status;

    public String getName() {
        return name;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getFrequency_label() {
        return frequency_label;
    }

    public String getDate() {
        return date;
    }

    public String getMeeting_status() {
        return meeting_status;
    }
}
