/*
 * Holds one area record as Gson maps it from JSON. Each annotated field takes the value under its
 * snake_case key, is kept as a string and is read only through a getter. The isSelected flag is
 * the one field that code can change after parsing, through setSelected.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.google.gson.annotations.SerializedName;

public class AreaModel {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("area_owner")
    private String areaOwner;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("status")
    private String status;

    /**
     * Carries no SerializedName, so Gson binds it only to a key spelled exactly isSelected;
     * otherwise it stays false until setSelected is called.
     */
    private boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getAreaOwner() {
        return areaOwner;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getStatus() {
        return status;
    }
}
