/*
 * Holds one plant record as Gson maps it from JSON: ids, name, status, tracking flag and
 * timestamps, all kept as strings and exposed only through getters. Nothing in the class sets a
 * field after parsing, and any key absent from the JSON leaves its field null.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.google.gson.annotations.SerializedName;

public class PlantModel {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("is_tracking_allowed")
    private String isTrackingAllowed;

    @SerializedName("plant_status")
    private String plantStatus;

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("plant_name")
    private String plantName;

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getPlantStatus() {
        return plantStatus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the raw string as received; unlike the check sheet flags, no boolean helper
     * interprets it here.
     */
    public String getIsTrackingAllowed() {
        return isTrackingAllowed;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getPlantName() {
        return plantName;
    }
}
