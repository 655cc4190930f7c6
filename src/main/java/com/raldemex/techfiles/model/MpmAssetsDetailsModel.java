/*
 * Gson target for one asset record, with getters only and every value a string. It holds module
 * and asset ids, a QR code string, a shift, company, location and department values, an employee's
 * first and last name and id, a status, and created, updated and deleted timestamps. Each getter
 * sits just above its field. Field order has no effect on parsing, since Gson matches JSON keys
 * through @SerializedName.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class MpmAssetsDetailsModel {

    public String getModuleId() {
        return moduleId;
    }

    @SerializedName("module_id")
    private String moduleId;

    public String getMpmAssetId() {
        return mpmAssetId;
    }

    @SerializedName("mpm_asset_id")
    private String mpmAssetId;

    public String getFirstname() {
        return firstname;
    }

    @SerializedName("firstname")
    private String firstname;

    public String getCompanyId() {
        return companyId;
    }

    @SerializedName("company_id")
    private String companyId;

    public String getUpdatedAt() {
        return updatedAt;
    }

    @SerializedName("updated_at")
    private String updatedAt;

    public String getEmployeeId() {
        return employeeId;
    }

    @SerializedName("employee_id")
    private String employeeId;

    public String getMpmAssetShift() {
        return mpmAssetShift;
    }

    @SerializedName("mpm_asset_shift")
    private String mpmAssetShift;

    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Holds whatever string the "mpm_assets_qrcode" key carries; nothing here generates or checks
     * the code.
     */
    public String getMpmAssetsQrcode() {
        return mpmAssetsQrcode;
    }

    @SerializedName("mpm_assets_qrcode")
    private String mpmAssetsQrcode;

    public String getDeletedAt() {
        return deletedAt;
    }

    /**
     * Passed through as given; no getter here treats a non-null value differently from null.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    public String getLocationName() {
        return locationName;
    }

    @SerializedName("location_name")
    private String locationName;

    public String getDepartmentName() {
        return departmentName;
    }

    @SerializedName("department_name")
    private String departmentName;

    public String getLastname() {
        return lastname;
    }

    @SerializedName("lastname")
    private String lastname;

    /**
     * The getter and field use a capital ID, unlike the others, while the JSON key is still
     * location_id.
     */
    public String getLocationID() {
        return locationID;
    }

    @SerializedName("location_id")
    private String locationID;

    /**
     * A plain string with no mapping to fixed values, so callers compare the raw text.
     */
    public String getStatus() {
        return status;
    }

    @SerializedName("status")
    private String status;
}
