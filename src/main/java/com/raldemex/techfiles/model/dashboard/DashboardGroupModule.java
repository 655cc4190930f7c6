/*
 * Groups dashboard modules under one module group as read from JSON, with its id, name, company,
 * timestamps, status and a list of Root modules. Only getters exist, so the fields are set by Gson
 * through their SerializedName keys and are null when a key is missing.
 */
package com.raldemex.techfiles.model.dashboard;

import com.google.gson.annotations.SerializedName;
import com.raldemex.techfiles.model.Root;

import java.util.ArrayList;

public class DashboardGroupModule {

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("module_group_name")
    private String moduleGroupName;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Holds Root objects, not ModulesItem, and is null rather than empty when the JSON lacks a
     * modules array.
     */
    @SerializedName("modules")
    private ArrayList<Root> modules;

    @SerializedName("status")
    private String status;

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getModuleGroupName() {
        return moduleGroupName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }


    public ArrayList<Root> getModules() {
        return modules;
    }

    public String getStatus() {
        return status;
    }
}
