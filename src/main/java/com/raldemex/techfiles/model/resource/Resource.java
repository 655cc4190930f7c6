/*
 * Models one asset record decoded by Gson, whose snake_case JSON keys map onto the fields through
 * SerializedName. Every field has a plain getter and setter with no validation or conversion, so
 * values stay exactly as the JSON delivered them, and a missing key leaves null. Most fields are
 * strings, including ids, dates, cost, coordinates and status flags. A group of fields typed
 * Object accept whatever JSON value their key carries, and the caller must inspect the runtime
 * type. The class is Serializable, so a decoded instance can be stored or passed through Java
 * serialization, and that places a rule on what the Object fields may hold.
 */
package com.raldemex.techfiles.model.resource;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson creates instances through the implicit no-argument constructor and assigns fields by
 * reflection, so decoding never calls the setters. When writing JSON, Gson also goes by each field
 * and its SerializedName, not by the accessor names.
 */
public class Resource implements Serializable {

    /**
     * A fixed UID keeps serialized instances readable after compatible class changes. Changing
     * this number makes earlier serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1163962041810774165L;
    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("user_id")
    private String userId;
    /**
     * Typed Object, so Gson stores whatever the JSON holds: a String, a Double for any number, a
     * Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null.
     */
    @SerializedName("global_tag_id")
    private Object globalTagId;
    @SerializedName("location_name")
    private String locationName;
    @SerializedName("resource_photo")
    private String resourcePhoto;
    @SerializedName("resource_qrcode")
    private String resourceQrcode;
    /**
     * String-typed, so a flag here is compared as text. Gson still accepts a JSON number or
     * boolean for this key and stores its string form, so true arrives as "true".
     */
    @SerializedName("is_showdetail_qrcode")
    private String isShowdetailQrcode;
    @SerializedName("location_status")
    private String locationStatus;
    @SerializedName("resource_owner")
    private String resourceOwner;
    @SerializedName("purchase_date")
    private String purchaseDate;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("resource_asset_type_id")
    private String resourceAssetTypeId;
    /**
     * Object-typed like globalTagId. A JSON integer such as 480 arrives as the Double 480.0, so
     * numeric callers should cast to Number, not Integer, or they get a ClassCastException.
     */
    @SerializedName("machine_planned_time")
    private Object machinePlannedTime;
    /**
     * Cost arrives as text, so any calculation must parse it first and handle null or non-numeric
     * content.
     */
    @SerializedName("cost")
    private String cost;
    @SerializedName("resource_status")
    private String resourceStatus;
    @SerializedName("attached_invoice")
    private String attachedInvoice;
    @SerializedName("asset_current_location")
    private String assetCurrentLocation;
    /**
     * Both coordinates are strings. Double.parseDouble throws NumberFormatException on an empty
     * value and NullPointerException on null, so callers check before converting.
     */
    @SerializedName("asset_location_latitude")
    private String assetLocationLatitude;
    @SerializedName("asset_location_longitude")
    private String assetLocationLongitude;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_email")
    private String vendorEmail;
    @SerializedName("vendor_phone_number")
    private String vendorPhoneNumber;
    /**
     * The Java name keeps the capitalised ID from its key vendor_ID. Gson matches keys exactly, so
     * a payload key spelled vendor_id would leave this field null.
     */
    @SerializedName("vendor_ID")
    private String vendorID;
    @SerializedName("hourly_target")
    private Object hourlyTarget;
    @SerializedName("module_group_id")
    private String moduleGroupId;
    @SerializedName("resource_modules")
    private String resourceModules;
    @SerializedName("primary_category")
    private String primaryCategory;
    @SerializedName("secondary_category")
    private String secondaryCategory;
    @SerializedName("compatibility_status")
    private String compatibilityStatus;
    @SerializedName("batch_compatible")
    private String batchCompatible;
    @SerializedName("default_image_status")
    private String defaultImageStatus;
    @SerializedName("plc_table_name")
    private String plcTableName;
    @SerializedName("on_change_status")
    private String onChangeStatus;
    @SerializedName("equivalent_table_name")
    private String equivalentTableName;
    /**
     * Several fields from here on are Object-typed. Under Java serialization each value must
     * itself be Serializable, or writeObject throws NotSerializableException. Gson's String,
     * Double, Boolean, LinkedTreeMap and ArrayList results all meet that rule.
     */
    @SerializedName("po_number")
    private Object poNumber;
    @SerializedName("calibration_duedate")
    private Object calibrationDuedate;
    @SerializedName("form_module_id")
    private Object formModuleId;
    @SerializedName("form_id")
    private Object formId;
    /**
     * Timestamps stay as raw strings; no format is assumed or parsed in this class.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("batch_id")
    private String batchId;
    @SerializedName("batch_status")
    private String batchStatus;
    @SerializedName("dashboard_status")
    private String dashboardStatus;
    @SerializedName("report_status")
    private String reportStatus;
    /**
     * The address and the attachment fields below are Object-typed, so one may arrive as a string,
     * a nested object or an array, depending on the payload.
     */
    @SerializedName("resource_address")
    private Object resourceAddress;
    @SerializedName("asset_specification")
    private Object assetSpecification;
    @SerializedName("attached_data_file")
    private Object attachedDataFile;
    @SerializedName("attached_calibration_certificate_file")
    private Object attachedCalibrationCertificateFile;
    @SerializedName("attached_asset_img")
    private Object attachedAssetImg;
    @SerializedName("operator_assigned")
    private Object operatorAssigned;
    @SerializedName("module_id")
    private String moduleId;

    /**
     * The accessors below return and store values as given, with no null checks, trimming or type
     * conversion.
     */
    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw decoded value, so check its runtime type with instanceof before casting.
     */
    public Object getGlobalTagId() {
        return globalTagId;
    }

    /**
     * Accepts any object, but if the instance is later serialized with Java serialization this
     * value must be Serializable.
     */
    public void setGlobalTagId(Object globalTagId) {
        this.globalTagId = globalTagId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    /**
     * The getter name mirrors the field name. Gson reads and writes is_showdetail_qrcode through
     * the field, not through this method.
     */
    public String getIsShowdetailQrcode() {
        return isShowdetailQrcode;
    }

    public void setIsShowdetailQrcode(String isShowdetailQrcode) {
        this.isShowdetailQrcode = isShowdetailQrcode;
    }

    public String getResourceOwner() {
        return resourceOwner;
    }

    public void setResourceOwner(String resourceOwner) {
        this.resourceOwner = resourceOwner;
    }

    /**
     * Returns null when the payload carried no resource_id. No other field is derived from it.
     */
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourcePhoto() {
        return resourcePhoto;
    }

    public void setResourcePhoto(String resourcePhoto) {
        this.resourcePhoto = resourcePhoto;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getResourceQrcode() {
        return resourceQrcode;
    }

    public void setResourceQrcode(String resourceQrcode) {
        this.resourceQrcode = resourceQrcode;
    }

    public String getResourceAssetTypeId() {
        return resourceAssetTypeId;
    }

    public void setResourceAssetTypeId(String resourceAssetTypeId) {
        this.resourceAssetTypeId = resourceAssetTypeId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * May hold a Double, a String, a map or null, depending on how the payload encoded the planned
     * time.
     */
    public Object getMachinePlannedTime() {
        return machinePlannedTime;
    }

    public void setMachinePlannedTime(Object machinePlannedTime) {
        this.machinePlannedTime = machinePlannedTime;
    }

    /**
     * Returns the cost text exactly as received. For example, "1,200" would need its separator
     * removed before Double.parseDouble accepts it.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAssetCurrentLocation() {
        return assetCurrentLocation;
    }

    public void setAssetCurrentLocation(String assetCurrentLocation) {
        this.assetCurrentLocation = assetCurrentLocation;
    }

    public String getAssetLocationLatitude() {
        return assetLocationLatitude;
    }

    public void setAssetLocationLatitude(String assetLocationLatitude) {
        this.assetLocationLatitude = assetLocationLatitude;
    }

    public String getAssetLocationLongitude() {
        return assetLocationLongitude;
    }

    public void setAssetLocationLongitude(String assetLocationLongitude) {
        this.assetLocationLongitude = assetLocationLongitude;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorEmail() {
        return vendorEmail;
    }

    public void setVendorEmail(String vendorEmail) {
        this.vendorEmail = vendorEmail;
    }

    public String getVendorPhoneNumber() {
        return vendorPhoneNumber;
    }

    public void setVendorPhoneNumber(String vendorPhoneNumber) {
        this.vendorPhoneNumber = vendorPhoneNumber;
    }

    public String getAttachedInvoice() {
        return attachedInvoice;
    }

    public void setAttachedInvoice(String attachedInvoice) {
        this.attachedInvoice = attachedInvoice;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    /**
     * A numeric JSON value arrives as a Double, so 12 becomes 12.0, and printing it directly shows
     * the decimal part.
     */
    public Object getHourlyTarget() {
        return hourlyTarget;
    }

    public void setHourlyTarget(Object hourlyTarget) {
        this.hourlyTarget = hourlyTarget;
    }

    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public void setModuleGroupId(String moduleGroupId) {
        this.moduleGroupId = moduleGroupId;
    }

    public String getResourceModules() {
        return resourceModules;
    }

    public void setResourceModules(String resourceModules) {
        this.resourceModules = resourceModules;
    }

    public String getPrimaryCategory() {
        return primaryCategory;
    }

    public void setPrimaryCategory(String primaryCategory) {
        this.primaryCategory = primaryCategory;
    }

    public String getSecondaryCategory() {
        return secondaryCategory;
    }

    public void setSecondaryCategory(String secondaryCategory) {
        this.secondaryCategory = secondaryCategory;
    }

    public String getCompatibilityStatus() {
        return compatibilityStatus;
    }

    public void setCompatibilityStatus(String compatibilityStatus) {
        this.compatibilityStatus = compatibilityStatus;
    }

    public String getBatchCompatible() {
        return batchCompatible;
    }

    public void setBatchCompatible(String batchCompatible) {
        this.batchCompatible = batchCompatible;
    }

    public String getDefaultImageStatus() {
        return defaultImageStatus;
    }

    public void setDefaultImageStatus(String defaultImageStatus) {
        this.defaultImageStatus = defaultImageStatus;
    }

    public String getPlcTableName() {
        return plcTableName;
    }

    public void setPlcTableName(String plcTableName) {
        this.plcTableName = plcTableName;
    }

    public String getOnChangeStatus() {
        return onChangeStatus;
    }

    public void setOnChangeStatus(String onChangeStatus) {
        this.onChangeStatus = onChangeStatus;
    }

    public String getEquivalentTableName() {
        return equivalentTableName;
    }

    public void setEquivalentTableName(String equivalentTableName) {
        this.equivalentTableName = equivalentTableName;
    }

    /**
     * A purchase order number sent as a JSON number arrives as a Double. For example, 12345678
     * prints as 1.2345678E7, so format it explicitly before showing it.
     */
    public Object getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(Object poNumber) {
        this.poNumber = poNumber;
    }

    /**
     * The type depends on the payload. A date sent as text stays a String, and nothing here parses
     * it.
     */
    public Object getCalibrationDuedate() {
        return calibrationDuedate;
    }

    public void setCalibrationDuedate(Object calibrationDuedate) {
        this.calibrationDuedate = calibrationDuedate;
    }

    public Object getFormModuleId() {
        return formModuleId;
    }

    public void setFormModuleId(Object formModuleId) {
        this.formModuleId = formModuleId;
    }

    public Object getFormId() {
        return formId;
    }

    public void setFormId(Object formId) {
        this.formId = formId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns null when the payload had no deleted_at or sent null for it. Any non-null text is
     * returned unchanged.
     */
    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getDashboardStatus() {
        return dashboardStatus;
    }

    public void setDashboardStatus(String dashboardStatus) {
        this.dashboardStatus = dashboardStatus;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Object getResourceAddress() {
        return resourceAddress;
    }

    public void setResourceAddress(Object resourceAddress) {
        this.resourceAddress = resourceAddress;
    }

    public Object getAssetSpecification() {
        return assetSpecification;
    }

    public void setAssetSpecification(Object assetSpecification) {
        this.assetSpecification = assetSpecification;
    }

    public Object getAttachedDataFile() {
        return attachedDataFile;
    }

    public void setAttachedDataFile(Object attachedDataFile) {
        this.attachedDataFile = attachedDataFile;
    }

    public Object getAttachedCalibrationCertificateFile() {
        return attachedCalibrationCertificateFile;
    }

    public void setAttachedCalibrationCertificateFile(Object attachedCalibrationCertificateFile) {
        this.attachedCalibrationCertificateFile = attachedCalibrationCertificateFile;
    }

    /**
     * Returns whatever Gson decoded for attached_asset_img, which may be a string, a list or null.
     */
    public Object getAttachedAssetImg() {
        return attachedAssetImg;
    }

    public void setAttachedAssetImg(Object attachedAssetImg) {
        this.attachedAssetImg = attachedAssetImg;
    }

    public Object getOperatorAssigned() {
        return operatorAssigned;
    }

    /**
     * Replaces the stored value without checking its type. Java serialization of this instance
     * then depends on the new value being Serializable.
     */
    public void setOperatorAssigned(Object operatorAssigned) {
        this.operatorAssigned = operatorAssigned;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * The last pair of plain accessors. Setting null is allowed, and Gson writes a null field only
     * if it was configured to serialize nulls.
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
