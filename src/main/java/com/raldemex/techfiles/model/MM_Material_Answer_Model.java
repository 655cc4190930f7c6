package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stock entry the app sends: a material and the stock the user typed.
 */
public class MM_Material_Answer_Model {

    @SerializedName("material_id")
    @Expose
    private String material_id;
    @SerializedName("available_stock_value")
    @Expose
    private String available_stock_value;

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setAvailable_stock_value(String available_stock_value) {
        this.available_stock_value = available_stock_value;
    }
}
