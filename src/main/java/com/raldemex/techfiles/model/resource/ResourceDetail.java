/*
 * Holds one production plan entry for a model at a location. Gson decodes it from JSON, and it is
 * Serializable so it can be passed as a whole. Quantity fields and all dates are strings, so any
 * arithmetic or date handling happens in the caller after parsing. Fields and accessors are
 * interleaved, with id and its accessors declared before the remaining fields. Gson and Java
 * serialization go by field, not by declaration position, so that ordering has no effect on them.
 */
package com.raldemex.techfiles.model.resource;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding or
 * removing a member changes that value and makes earlier serialized copies unreadable.
 */
public class ResourceDetail implements Serializable {

    /**
     * A missing id key leaves this null. Nothing in the class requires it to be set.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("model_id")
    private String modelId;
    @SerializedName("model_name")
    private String modelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Counts arrive as text. A caller computing a difference from "500" and "320" must parse both
     * first, and Integer.parseInt throws NumberFormatException on null or empty input.
     */
    @SerializedName("total_plan_production")
    private String totalPlanProduction;
    /**
     * Dates are kept unparsed, in whatever format the server sends.
     */
    @SerializedName("planning_date")
    private String planningDate;
    @SerializedName("planning_start_date")
    private String planningStartDate;
    @SerializedName("planning_end_date")
    private String planningEndDate;
    @SerializedName("plan_production_type")
    private String planProductionType;
    /**
     * The plan and production status values are free text; this class keeps no fixed set of
     * allowed values.
     */
    @SerializedName("plan_status")
    private String planStatus;
    @SerializedName("production_status")
    private String productionStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("actual_production")
    private String actualProduction;
    @SerializedName("actual_balance")
    private String actualBalance;
    /**
     * The snake_case Java name matches its JSON key. It has a getter but no setter, so only Gson
     * or Java deserialization assigns it.
     */
    @SerializedName("plan_active_status")
    private String plan_active_status;


    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getTotalPlanProduction() {
        return totalPlanProduction;
    }

    public void setTotalPlanProduction(String totalPlanProduction) {
        this.totalPlanProduction = totalPlanProduction;
    }

    public String getPlanningDate() {
        return planningDate;
    }

    public void setPlanningDate(String planningDate) {
        this.planningDate = planningDate;
    }

    public String getPlanningStartDate() {
        return planningStartDate;
    }

    public void setPlanningStartDate(String planningStartDate) {
        this.planningStartDate = planningStartDate;
    }

    public String getPlanningEndDate() {
        return planningEndDate;
    }

    public void setPlanningEndDate(String planningEndDate) {
        this.planningEndDate = planningEndDate;
    }

    public String getPlanProductionType() {
        return planProductionType;
    }

    public void setPlanProductionType(String planProductionType) {
        this.planProductionType = planProductionType;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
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

    public String getActualProduction() {
        return actualProduction;
    }

    public void setActualProduction(String actualProduction) {
        this.actualProduction = actualProduction;
    }

    public String getActualBalance() {
        return actualBalance;
    }

    public void setActualBalance(String actualBalance) {
        this.actualBalance = actualBalance;
    }

    /**
     * Returns null if plan_active_status was missing or null in the JSON.
     */
    public String getPlan_active_status() {
        return plan_active_status;
    }
}
