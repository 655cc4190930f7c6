/*
 * Holds the detail record of one asset resource as deserialized by Gson: vendor, purchase,
 * location and attachment data, a nested form-data object and two module lists. Three flags arrive
 * as strings and are turned into booleans by methods that test for the value "1", treating a
 * missing, null or empty value as false. Getters return the stored references directly, so the
 * lists and the nested object are shared with callers and may be null when their keys are absent.
 */
package com.raldemex.techfiles.model.assets_management;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetsManagement {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("resource_id")
    private String resourceId;

    @SerializedName("resource_status")
    private String resourceStatus;

    /**
     * Fields with snake_case names are read through camelCase getters, for example
     * resource_asset_type_id through getResourceAssetTypeId, so a search by getter name won't find
     * the field name.
     */
    @SerializedName("resource_asset_type_id")
    private String resource_asset_type_id;

    @SerializedName("global_tag_id")
    private String global_tag_id;

    @SerializedName("deleted_at")
    private String deleted_at;

    @SerializedName("location_name")
    private String location_name;

    @SerializedName("vendor_email")
    private String vendor_email;

    @SerializedName("department_id")
    private String department_id;

    @SerializedName("location_id")
    private String location_id;

    @SerializedName("resource_photo")
    private String resource_photo;

    @SerializedName("vendor_name")
    private String vendor_name;

    @SerializedName("purchase_date")
    private String purchase_date;

    @SerializedName("asset_type_name")
    private String asset_type_name;

    @SerializedName("created_at")
    private String created_at;

    /**
     * Cost comes in as a string and is returned as is; no parsing or currency handling happens
     * here.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("vendor_phone_number")
    private String vendor_phone_number;

    /**
     * Bound to the key vendor_ID with an upper-case ID, unlike the lower-case keys around it;
     * Gson's key matching is case-sensitive.
     */
    @SerializedName("vendor_ID")
    private String vendorID;

    @SerializedName("resource_qrcode")
    private String resource_qrcode;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("invoice_number")
    private String invoice_number;

    @SerializedName("asset_current_location")
    private String asset_current_location;

    @SerializedName("attached_invoice")
    private String attachedInvoice;

    @SerializedName("fvf_main_audit_id")
    private String fvf_main_audit_id;

    /**
     * Nested FormData object, left null when form_data is absent from the response.
     */
    @SerializedName("form_data")
    private FormData formData;

    @SerializedName("asset_specification")
    private String asset_specification;

    @SerializedName("attached_data_file_url")
    private String attached_data_file_url;

    @SerializedName("attached_calibration_certificate_file_url")
    private String attached_calibration_certificate_file_url;

    @SerializedName("attached_asset_img_url")
    private String attached_asset_img_url;

    @SerializedName("resource_modules")
    private ArrayList<ResourceModule> resourceModules;

    @SerializedName("modules")
    private ArrayList<AssetsManagementDetailsModuleModel> modules;

    public FormData getFormData() {
        return formData;
    }

    public String getAsset_specification() {
        return asset_specification;
    }

    public String getAttached_data_file_url() {
        return attached_data_file_url;
    }

    public String getAttached_calibration_certificate_file_url() {
        return attached_calibration_certificate_file_url;
    }

    public String getAttached_asset_img_url() {
        return attached_asset_img_url;
    }

    @SerializedName("is_direct_audit")
    private String isDirectAudit;

    /**
     * TextUtils.isEmpty guards against both null and "", so equalsIgnoreCase is only reached on a
     * non-empty string. "1" gives true, while "0", "true", null or "" give false.
     */
    public boolean isDirectAudit() {
        return !TextUtils.isEmpty(isDirectAudit) && isDirectAudit.equalsIgnoreCase("1");
    }

    @SerializedName("is_showdetail_qrcode")
    private String isShowDetailQrcode;

    /**
     * Uses the snake_case key name as its field name; isSectionShow reads it with the same "1"
     * test.
     */
    @SerializedName("is_section_show")
    private String is_section_show;

    public boolean isSectionShow() {
        return !TextUtils.isEmpty(is_section_show) && is_section_show.equalsIgnoreCase("1");
    }

    /**
     * Applies the same rule as isDirectAudit to is_showdetail_qrcode: only a value of "1" turns
     * the QR detail on.
     */
    public boolean isShowQrDetail() {
        return !TextUtils.isEmpty(isShowDetailQrcode) && isShowDetailQrcode.equalsIgnoreCase("1");
    }

    public ArrayList<AssetsManagementDetailsModuleModel> getModules() {
        return modules;
    }

    /**
     * Returns the same list reference as getModules, so the two getters are interchangeable.
     */
    public ArrayList<AssetsManagementDetailsModuleModel> getModulesList() {
        return modules;
    }

    public ArrayList<ResourceModule> getResourceModules() {
        return resourceModules;
    }

    /**
     * Likewise returns the same list as getResourceModules.
     */
    public ArrayList<ResourceModule> getResourceModulesList() {
        return resourceModules;
    }

    public String getCost() {
        return cost;
    }

    public String getVendorPhoneNumber() {
        return vendor_phone_number;
    }

    public String getDepartmentId() {
        return department_id;
    }

    public String getResourceQrcode() {
        return resource_qrcode;
    }

    public String getVendorName() {
        return vendor_name;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getAssetTypeName() {
        return asset_type_name;
    }

    public String getVendorEmail() {
        return vendor_email;
    }

    public String getDeletedAt() {
        return deleted_at;
    }

    public String getLocationId() {
        return location_id;
    }

    public String getLocationName() {
        return location_name;
    }

    public String getResourceAssetTypeId() {
        return resource_asset_type_id;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getUserId() {
        return userId;
    }

    public String getResourcePhoto() {
        return resource_photo;
    }

    public String getVendorID() {
        return vendorID;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getGlobalTagId() {
        return global_tag_id;
    }

    public String getPurchaseDate() {
        return purchase_date;
    }

    public String getInvoiceNumber() {
        return invoice_number;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public String getAttachedInvoice() {
        return attachedInvoice;
    }

    public String getAssetCurrentLocation() {
        return asset_current_location;
    }

    /**
     * The getter name drops the fvf prefix of the fvf_main_audit_id key it returns.
     */
    public String getMainAuditId() {
        return fvf_main_audit_id;
    }


}
