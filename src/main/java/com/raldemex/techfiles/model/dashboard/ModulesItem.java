/*
 * Describes one dashboard module read from JSON, with its name, type, image, url, sort value,
 * labels, status and plant flags, all as strings. Gson fills it through the SerializedName keys,
 * and Parcelable support lets a filled instance be flattened into an Android Parcel and rebuilt
 * from it. writeToParcel and the Parcel constructor handle the same seventeen fields in one fixed
 * order, and that shared order is what carries each value back to its own field.
 */
package com.raldemex.techfiles.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModulesItem implements Parcelable {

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

    @SerializedName("url")
    private String url;

    @SerializedName("module_status")
    private String moduleStatus;

    @SerializedName("module_group_id")
    private String moduleGroupId;

    @SerializedName("module_tagline")
    private String moduleTagline;

    @SerializedName("is_plant_asset")
    private String isPlantAsset;

    @SerializedName("is_plant_material")
    private String isPlantMaterial;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("resource_label")
    private String resourceLabel;

    @SerializedName("module_sort")
    private String moduleSort;

    @SerializedName("module_name")
    private String moduleName;

    @SerializedName("area_label")
    private String areaLabel;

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

    public String getIsPlantAsset() {
        return isPlantAsset;
    }

    public String getIsPlantMaterial() {
        return isPlantMaterial;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getResourceLabel() {
        return resourceLabel;
    }

    public String getModuleSort() {
        return moduleSort;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ModulesItem objects and arrays
     * from a Parcel, so removing or renaming it breaks unparcelling.
     */
    public static final Creator<ModulesItem> CREATOR = new Creator<ModulesItem>() {
        @Override
        public ModulesItem createFromParcel(Parcel in) {
            return new ModulesItem(in);
        }

        @Override
        public ModulesItem[] newArray(int size) {
            return new ModulesItem[size];
        }
    };

    /**
     * Zero because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as plain strings in a fixed sequence; any field added, removed or moved
     * here must change in the same position in the Parcel constructor, or later reads land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(moduleDescription);
        parcel.writeString(moduleType);
        parcel.writeString(moduleImage);
        parcel.writeString(createdAt);
        parcel.writeString(deletedAt);
        parcel.writeString(url);
        parcel.writeString(moduleStatus);
        parcel.writeString(moduleGroupId);
        parcel.writeString(moduleTagline);
        parcel.writeString(isPlantAsset);
        parcel.writeString(isPlantMaterial);
        parcel.writeString(moduleId);
        parcel.writeString(updatedAt);
        parcel.writeString(resourceLabel);
        parcel.writeString(moduleSort);
        parcel.writeString(moduleName);
        parcel.writeString(areaLabel);

    }

    /**
     * A public no-argument constructor, which Gson can use to create instances; declaring the
     * Parcel constructor removes the implicit default one, so this must stay.
     */
    public ModulesItem() {

    }

    /**
     * Reads the seventeen strings back in exactly the order writeToParcel wrote them; for example,
     * the fourth read lands in createdAt because createdAt was the fourth written. Null strings
     * survive the round trip, since writeString and readString both carry null.
     */
    protected ModulesItem(Parcel in) {

        moduleDescription = in.readString();
        moduleType = in.readString();
        moduleImage = in.readString();
        createdAt = in.readString();
        deletedAt = in.readString();
        url = in.readString();
        moduleStatus = in.readString();
        moduleGroupId = in.readString();
        moduleTagline = in.readString();
        isPlantAsset = in.readString();
        isPlantMaterial = in.readString();
        moduleId = in.readString();
        updatedAt = in.readString();
        resourceLabel = in.readString();
        moduleSort = in.readString();
        moduleName = in.readString();
        areaLabel = in.readString();
    }
}
