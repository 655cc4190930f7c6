/*
 * Carries one SKU entry that Gson reads from JSON, keeping the material type, its id and the SKU
 * code as plain strings with no parsing or validation.
 */
package com.raldemex.techfiles.model.material;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkuList implements Serializable {

    @SerializedName("material_type")
    private String materialType;
    @SerializedName("materialtype_id")
    private String materialtypeId;
    @SerializedName("material_sku_code")
    private String materialSkuCode;
    /**
     * Fixed so that Java serialization of this class stays compatible when fields are added;
     * changing it makes instances serialized earlier fail to load.
     */
    private final static long serialVersionUID = -6087545380198673257L;

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialtypeId() {
        return materialtypeId;
    }

    public void setMaterialtypeId(String materialtypeId) {
        this.materialtypeId = materialtypeId;
    }

    public String getMaterialSkuCode() {
        return materialSkuCode;
    }

    public void setMaterialSkuCode(String materialSkuCode) {
        this.materialSkuCode = materialSkuCode;
    }

}
