/*
 * Describes one module attached to an asset as deserialized by Gson, with each JSON key mapped to
 * a private String field and read through a matching getter. There are no setters, so an instance
 * is populated only during deserialization and is read-only afterwards.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.SerializedName;

public class AssetsManagementDetailsModuleModel {

    @SerializedName("module_description")
    private String moduleDescription;

    @SerializedName("module_type")
    private String moduleType;

    @SerializedName("module_image")
    private String moduleImage;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * The url is returned exactly as received, with no validation.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("module_status")
    private String moduleStatus;

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("module_tagline")
    private String moduleTagline;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Sort order is held as a string, so sorting by it directly compares text, where "10" comes
     * before "9"; parse it first to get numeric order.
     */
    @SerializedName("module_sort")
    private String moduleSort;

    /**
     * audit_counts is also text, and a missing key yields null rather than "0".
     */
    @SerializedName("audit_counts")
    private String auditCounts;

    @SerializedName("module_name")
    private String moduleName;

    public String getModuleDescription() {
        return moduleDescription;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getModuleStatus() {
        return moduleStatus;
    }

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getModuleTagline() {
        return moduleTagline;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getModuleSort() {
        return moduleSort;
    }

    public String getAuditCounts() {
        return auditCounts;
    }

    public String getModuleName() {
        return moduleName;
    }
}
