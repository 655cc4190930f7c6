/*
 * Models a meeting closure record that Gson builds from JSON. The meeting, project, document,
 * remark and closer details stay as strings, and three nested lists hold attendees, projects and
 * project types. Getters return the stored references and setters replace them, so a caller that
 * edits a returned list also changes this object.
 */
package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mom_Closure {

    @SerializedName("meeting_name")
    private String meeting_name;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("project_name")
    private String project_name;
    @SerializedName("project_type_name")
    private String project_type_name;
    /**
     * Holds whatever string the server sends for the closure document; nothing here checks or
     * resolves it.
     */
    @SerializedName("closure_document")
    private String closure_document;
    @SerializedName("remark")
    private String remark;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so any formatting or comparison
     * is left to the caller.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("closure_id")
    private String closure_id;
    @SerializedName("meeting_closed_by")
    private String meeting_closed_by;
    /**
     * The explicit null initialisers match what Gson leaves when a list key is absent or JSON
     * null, so callers must null-check before iterating. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("meeting_users")
    private List<Closure_User> meeting_users = null;
    @SerializedName("projects")
    private List<Closure_Project> projects = null;
    @SerializedName("project_types")
    private List<Project_Type> project_types = null;

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getClosure_document() {
        return closure_document;
    }

    public void setClosure_document(String closure_document) {
        this.closure_document = closure_document;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getClosure_id() {
        return closure_id;
    }

    public void setClosure_id(String closure_id) {
        this.closure_id = closure_id;
    }

    public String getMeeting_closed_by() {
        return meeting_closed_by;
    }

    public void setMeeting_closed_by(String meeting_closed_by) {
        this.meeting_closed_by = meeting_closed_by;
    }

    public List<Project_Type> getProject_types() {
        return project_types;
    }

    public void setProject_types(List<Project_Type> project_types) {
        this.project_types = project_types;
    }

    public List<Closure_User> getMeeting_users() {
        return meeting_users;
    }

    /**
     * Stores the given list itself, not a copy, so later edits by the caller show through
     * getMeeting_users.
     */
    public void setMeeting_users(List<Closure_User> meeting_users) {
        this.meeting_users = meeting_users;
    }

    public List<Closure_Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Closure_Project> projects) {
        this.projects = projects;
    }

    public String getProject_type_name() {
        return project_type_name;
    }

    public void setProject_type_name(String project_type_name) {
        this.project_type_name = project_type_name;
    }
}
