/*
 * Serializable Gson model of one material row: its ids, type and SKU code, the produced, remaining
 * and total production amounts, and the start, end and created dates. Every value, counts
 * included, arrives as a string, so callers must parse numbers themselves and handle empty or
 * non-numeric text.
 */
package com.raldemex.techfiles.model.material;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaterialList implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("material_type")
    private String materialType;
    @SerializedName("material_sku_code")
    private String materialSkuCode;
    /**
     * Keeps the JSON's snake_case name, and getProduced_qty follows it.
     */
    @SerializedName("produced_qty")
    private String produced_qty;
    @SerializedName("remaining")
    private String remaining;
    @SerializedName("total_production_quantity")
    private String totalProductionQuantity;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Fixed at 1; Java serialization compares it when reading a stored instance back, so writer
     * and reader must agree on it.
     */
    private final static long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaterialSkuCode() {
        return materialSkuCode;
    }

    public String getProduced_qty() {
        return produced_qty;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getTotalProductionQuantity() {
        return totalProductionQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
