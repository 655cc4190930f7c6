/*
 * Describes a user's profile as returned in JSON, mapped field by field by Gson. Only getters
 * exist, so Gson sets every value by reflection during deserialization, and nothing in this class
 * changes them afterwards. Most values are kept as raw strings. isPresent is the only real
 * boolean, and isTrackingAllowed derives a boolean from a string flag.
 */
package com.raldemex.techfiles.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ProfileModel {
    @SerializedName("firstname")
    private String firstname;

    @SerializedName("user_shift")
    private String userShift;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("user_modules")
    private String userModules;

    /**
     * This JSON key is capitalized, unlike the others, so the annotation string must keep that
     * exact case to match.
     */
    @SerializedName("Authorization")
    private String authorization;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("user_role")
    private String userRole;

    @SerializedName("password")
    private String password;

    @SerializedName("plant_id")
    private String plantId;

    /**
     * This is a primitive boolean, so when the key is absent it keeps its default of false rather
     * than null.
     */
    @SerializedName("is_present")
    private boolean isPresent;

    @SerializedName("user_type")
    private String userType;

    /**
     * Kept as text under the raw JSON key name; within this class, only isTrackingAllowed reads
     * it.
     */
    @SerializedName("is_tracking_allowed")
    private String is_tracking_allowed;

    /**
     * Returns true only for the exact string "1"; null, empty, "0" or "true" all give false. The
     * TextUtils.isEmpty check keeps equals from being called on a null value when the key is
     * absent.
     */
    public boolean isTrackingAllowed() {
        if (!TextUtils.isEmpty(is_tracking_allowed) && is_tracking_allowed.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Declared after the method above; field order has no effect here, because the annotation
     * alone decides the JSON key.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("email")
    private String email;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("user_status")
    private String userStatus;

    @SerializedName("unique_id")
    private String uniqueId;

    @SerializedName("company_id")
    private String companyId;

    @SerializedName("device_android")
    private String deviceAndroid;

    @SerializedName("department_id")
    private String departmentId;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("subresource_id")
    private String subresourceId;

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("gmail_id")
    private String gmailId;

    @SerializedName("device_iphone")
    private String deviceIphone;

    /**
     * Each getter returns the stored value unchanged, which is null whenever the JSON lacked that
     * key.
     */
    public String getPlantId() {
        return plantId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getUserShift() {
        return userShift;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserModules() {
        return userModules;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getPassword() {
        return password;
    }

    public boolean isPresent() {
        return isPresent;
    }

    public String getUserType() {
        return userType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getEmail() {
        return email;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDeviceAndroid() {
        return deviceAndroid;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getLastname() {
        return lastname;
    }

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubresourceId() {
        return subresourceId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getDeviceIphone() {
        return deviceIphone;
    }

    public String getGmailId() {
        return gmailId;
    }
}
