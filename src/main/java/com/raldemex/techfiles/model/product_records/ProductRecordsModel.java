/*
 * Describes one checksheet available for product records. It is filled by Gson and passed between
 * Android components as a Parcelable. Its fields are all Strings that can only be read through
 * getters, while the area-resource flag is exposed only as a boolean test. writeToParcel and the
 * Parcel constructor move the same eleven fields in the same order, and CREATOR is what the
 * platform calls to rebuild an instance.
 */
package com.raldemex.techfiles.model.product_records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductRecordsModel implements Parcelable {

    @SerializedName("plant_id")
    private String plantId;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("module_id")
    private String moduleId;

    /**
     * Returns true only when the stored text equals "1", ignoring case; "0", "true" or any other
     * text gives false. The field must be non-null: a missing is_area_resource key leaves null,
     * and this call then throws NullPointerException.
     */
    public boolean isAreaResource() {
        return isAreaResource.equalsIgnoreCase("1");
    }

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("checksheet_qr_code")
    private String checksheetQrCode;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("is_area_resource")
    private String isAreaResource;

    public String getPlantId(){
        return plantId;
    }

    public String getChecksheetId(){
        return checksheetId;
    }

    public String getModuleId(){
        return moduleId;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public String getChecksheetName(){
        return checksheetName;
    }

    public String getUserId(){
        return userId;
    }

    public String getChecksheetQrCode(){
        return checksheetQrCode;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getDeletedAt(){
        return deletedAt;
    }

    /**
     * Gson uses this no-argument constructor, then fills each field whose key appears in the JSON;
     * fields with absent keys stay null.
     */
    public ProductRecordsModel() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout and must match the read order in the Parcel
        // constructor field for field. Swapping two lines makes values land in the wrong fields
        // without any error.
        dest.writeString(this.plantId);
        dest.writeString(this.checksheetId);
        dest.writeString(this.moduleId);
        dest.writeString(this.deviceId);
        dest.writeString(this.updatedAt);
        dest.writeString(this.checksheetName);
        dest.writeString(this.userId);
        dest.writeString(this.checksheetQrCode);
        dest.writeString(this.createdAt);
        dest.writeString(this.deletedAt);
        dest.writeString(this.isAreaResource);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null that was
     * written comes back as null.
     */
    protected ProductRecordsModel(Parcel in) {
        this.plantId = in.readString();
        this.checksheetId = in.readString();
        this.moduleId = in.readString();
        this.deviceId = in.readString();
        this.updatedAt = in.readString();
        this.checksheetName = in.readString();
        this.userId = in.readString();
        this.checksheetQrCode = in.readString();
        this.createdAt = in.readString();
        this.deletedAt = in.readString();
        this.isAreaResource = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ProductRecordsModel> CREATOR = new Parcelable.Creator<ProductRecordsModel>() {
        @Override
        public ProductRecordsModel createFromParcel(Parcel source) {
            return new ProductRecordsModel(source);
        }

        @Override
        public ProductRecordsModel[] newArray(int size) {
            return new ProductRecordsModel[size];
        }
    };
}
