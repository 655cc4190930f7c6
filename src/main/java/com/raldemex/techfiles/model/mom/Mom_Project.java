package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

/**
 * One project of the getMomProjectList reply, offered by MOMAddActivity.
 */
public class Mom_Project {

    @SerializedName("project_id")
    private String project_id;
    @SerializedName("project_name")
    private String project_name;

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }
}
