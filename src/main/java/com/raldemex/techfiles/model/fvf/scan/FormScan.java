/*
 * Holds a form's id, name, module, assigned users and section id as Gson maps them from JSON, with
 * a getter and setter for each and no logic of its own.
 */
package com.raldemex.techfiles.model.fvf.scan;

import com.google.gson.annotations.SerializedName;

public class FormScan {

    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("module_id")
    private String moduleId;
    /**
     * Held as one string as received; nothing here splits it into separate users.
     */
    @SerializedName("assigned_users")
    private String assignedUsers;

    /**
     * Null until set or when the key is absent, as for every field here.
     */
    @SerializedName("fvf_section_id")
    private String fvf_section_id;


    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getAssignedUsers() {
        return assignedUsers;
    }

    public void setAssignedUsers(String assignedUsers) {
        this.assignedUsers = assignedUsers;
    }

    public String getFvf_section_id() {
        return fvf_section_id;
    }

    public void setFvf_section_id(String fvf_section_id) {
        this.fvf_section_id = fvf_section_id;
    }
}
