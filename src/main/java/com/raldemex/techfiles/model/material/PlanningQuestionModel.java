/*
 * Mutable row state. The first constructor sets the date range and the SKU list, while sku, sku_id
 * and total_quantity start null and are filled later through setters. Every value is kept as a
 * string.
 */
package com.raldemex.techfiles.model.material;

import java.util.ArrayList;

/**
 * One row of the production planning form, built in code. It has no Gson annotations.
 */
public class PlanningQuestionModel {

    private String sku;
    private String sku_id;
    private String total_quantity;
    private String start_date;
    private String end_date;
    /**
     * Shared, not copied: rows made by the copying constructor point at this same list, so a
     * change made through one row shows in all of them.
     */
    private ArrayList<SkuList> skuLists;

    public PlanningQuestionModel(String start_date, String end_date, ArrayList<SkuList> skuLists) {
        this.start_date = start_date;
        this.end_date = end_date;
        this.skuLists = skuLists;
    }

    /**
     * A new empty row that offers the same sku list as the given row.
     */
    public PlanningQuestionModel(PlanningQuestionModel model, String start_date, String end_date) {
        // A null model throws NullPointerException here, before any field is set.
        this(start_date, end_date, model.getSkuLists());
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<SkuList> getSkuLists() {
        return skuLists;
    }
}
