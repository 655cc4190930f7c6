/*
 * Gson target for one material stock row: material, type and code ids, a name, a unit, a plant, a
 * user id and a creation time. It also holds total, consumed and available quantities, all as
 * strings. answer is the only field without @SerializedName and the only one with a setter.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class MaterialStore {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMaterialType() {
        return materialType;
    }

    @SerializedName("material_type")
    private String materialType;

    public String getUnit() {
        return unit;
    }

    @SerializedName("unit")
    private String unit;

    public String getUserId() {
        return userId;
    }

    @SerializedName("user_id")
    private String userId;

    public String getCreatedAt() {
        return createdAt;
    }

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The three quantities are kept as raw strings. Nothing here parses them or checks that
     * available equals total minus consumed, so a total of "10", a consumed "4" and an available
     * "7" are stored exactly as given.
     */
    public String getTotalQuantity() {
        return totalQuantity;
    }

    @SerializedName("total_quantity")
    private String totalQuantity;

    public String getTotalConsumeQuantity() {
        return totalConsumeQuantity;
    }

    @SerializedName("total_consume_quantity")
    private String totalConsumeQuantity;

    public String getTotalAvailableQuantity() {
        return totalAvailableQuantity;
    }

    @SerializedName("total_available_quantity")
    private String totalAvailableQuantity;

    public String getMaterialId() {
        return materialId;
    }

    @SerializedName("material_id")
    private String materialId;

    public String getMaterialtypeId() {
        return materialtypeId;
    }

    @SerializedName("materialtype_id")
    private String materialtypeId;

    public String getMaterialName() {
        return materialName;
    }

    @SerializedName("material_name")
    private String materialName;

    public String getMaterialCode() {
        return materialCode;
    }

    @SerializedName("material_code")
    private String materialCode;

    public String getPlantName() {
        return plantName;
    }

    @SerializedName("plant_name")
    private String plantName;
}
