/*
 * Holds one row of an assets-management report as Gson parses it from JSON. Gson fills each
 * private field by reflection, using the key named in that field's @SerializedName. The class
 * carries several record shapes at once: audit fields, fields whose keys start with mom_, material
 * stock fields, training video fields and module fields. For any one response, fields whose keys
 * are absent stay null. Apart from viewType, every field has only a getter, so Gson is the only
 * writer shown here.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.SerializedName;

public class AssetsManagementReportModel {

    @SerializedName("audit_unique_id")
    private String auditUniqueId;

    @SerializedName("tags_audit_id")
    private String tagsAuditId;

    @SerializedName("location_name")
    private String locationName;

    /**
     * The JSON key is location_id, but the getter is spelled getLocationID with a capital D, so
     * callers must use that spelling.
     */
    @SerializedName("location_id")
    private String locationID;

    @SerializedName("checksheet_id")
    private String checksheetId;


    @SerializedName("user_id")
    private String userId;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("auditor")
    private String auditor;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * This starts the fields whose keys begin with mom_. Like every other value here they are
     * plain strings, so any date or time in mom_date, mom_start_time or mom_end_time has to be
     * parsed by whoever reads it.
     */
    @SerializedName("mom_id")
    private String momId;

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("mom_start_time")
    private String momStartTime;

    @SerializedName("department_id")
    private String departmentId;


    private int viewType;

    /**
     * This is the only setter in the class. It stores the number unchecked, and getViewType
     * returns it exactly as given, so any range of valid view types is kept by the caller.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    @SerializedName("meeting_type")
    private String meetingType;


    @SerializedName("mom_status")
    private String momStatus;


    @SerializedName("mom_description")
    private String momDescription;

    @SerializedName("mom_subject")
    private String momSubject;

    @SerializedName("mom_location")
    private String momLocation;

    @SerializedName("module_id")
    private String moduleId;


    @SerializedName("mom_end_time")
    private String momEndTime;


    @SerializedName("mom_no")
    private String momNo;

    @SerializedName("mom_date")
    private String momDate;
    @SerializedName("material_type")
    private String materialType;

    @SerializedName("unit")
    private String unit;

    /**
     * Quantities come in as strings, not numbers. Comparing maximum_quantity, minimum_quantity and
     * available_stock means parsing each one first, and a missing key gives null rather than 0.
     */
    @SerializedName("maximum_quantity")
    private String maximumQuantity;

    @SerializedName("minimum_quantity")
    private String minimumQuantity;

    @SerializedName("material_name")
    private String materialName;

    @SerializedName("video_name")
    private String videoName;

    /**
     * The key t_video_id maps to a field whose name starts with a lowercase t. That is why its
     * getter is gettVideoId and not getTVideoId; the same holds for tVideoUniqueId.
     */
    @SerializedName("t_video_id")
    private String tVideoId;

    @SerializedName("machine_id")
    private String machineId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("version")
    private String version;

    @SerializedName("video_thumbnail")
    private String videoThumbnail;

    @SerializedName("video_description")
    private String videoDescription;

    @SerializedName("video_title")
    private String videoTitle;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("t_video_unique_id")
    private String tVideoUniqueId;

    @SerializedName("video_qr_code")
    private String videoQrCode;

    @SerializedName("training_type")
    private String trainingType;

    /**
     * view_count and video_seen_count are separate keys with separate fields. Both are strings,
     * and either one may be null on its own.
     */
    @SerializedName("view_count")
    private String viewCount;

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("module_description")
    private String moduleDescription;

    @SerializedName("module_type")
    private String moduleType;

    @SerializedName("module_image")
    private String moduleImage;

    @SerializedName("module_name")
    private String moduleName;

    /**
     * The key is the bare name url, with no prefix, so its value is taken exactly as the response
     * sends it.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("module_status")
    private String moduleStatus;

    @SerializedName("material_id")
    private String materialId;

    @SerializedName("available_stock")
    private String availableStock;

    @SerializedName("last_updated_stock")
    private String lastUpdatedStock;

    @SerializedName("last_updated_date")
    private String lastUpdatedDate;

    @SerializedName("video_seen_count")
    private String videoSeenCount;


    /**
     * Every getter below returns the stored reference directly, so for a key the response did not
     * include it returns null.
     */
    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getTagsAuditId() {
        return tagsAuditId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationID() {
        return locationID;
    }

    public String getChecksheetId() {
        return checksheetId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChecksheetName() {
        return checksheetName;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMomId() {
        return momId;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getMomStartTime() {
        return momStartTime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getMomStatus() {
        return momStatus;
    }

    public String getMomDescription() {
        return momDescription;
    }

    public String getMomSubject() {
        return momSubject;
    }

    public String getMomLocation() {
        return momLocation;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMomEndTime() {
        return momEndTime;
    }

    public String getMomNo() {
        return momNo;
    }

    public String getMomDate() {
        return momDate;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getUnit() {
        return unit;
    }

    public String getMaximumQuantity() {
        return maximumQuantity;
    }

    public String getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getVideoName() {
        return videoName;
    }

    /**
     * The getter name follows the field tVideoId letter for letter, with get placed in front of
     * the lowercase t.
     */
    public String gettVideoId() {
        return tVideoId;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getVersion() {
        return version;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String gettVideoUniqueId() {
        return tVideoUniqueId;
    }

    public String getVideoQrCode() {
        return videoQrCode;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getModuleDescription() {
        return moduleDescription;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getUrl() {
        return url;
    }

    public String getModuleStatus() {
        return moduleStatus;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getAvailableStock() {
        return availableStock;
    }

    public String getLastUpdatedStock() {
        return lastUpdatedStock;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * This is the last key mapped from the response. It is returned as received, with no numeric
     * conversion.
     */
    public String getVideoSeenCount() {
        return videoSeenCount;
    }
}
