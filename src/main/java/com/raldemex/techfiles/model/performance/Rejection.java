/*
 * Holds one rejection record that Gson reads from JSON: model, reason and station ids together
 * with quantity and weight, all as strings. Each field has @Expose, so Gson setups that exclude
 * unexposed fields still include it.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rejection implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("model_id")
    @Expose
    private String modelId;
    /**
     * Quantity and weight stay text, so a caller computing totals must parse them; for example,
     * "2.5" fits a double but not an int.
     */
    @SerializedName("rejection_quantity")
    @Expose
    private String rejectionQuantity;
    @SerializedName("rejection_weight")
    @Expose
    private String rejectionWeight;
    @SerializedName("reason_id")
    @Expose
    private String reasonId;
    @SerializedName("station_master_id")
    @Expose
    private String stationMasterId;
    /**
     * Fixed so serialized instances stay readable after compatible class changes; altering it
     * makes earlier serialized data fail to load.
     */
    private final static long serialVersionUID = 3390650573849567350L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getRejectionQuantity() {
        return rejectionQuantity;
    }

    public void setRejectionQuantity(String rejectionQuantity) {
        this.rejectionQuantity = rejectionQuantity;
    }

    public String getRejectionWeight() {
        return rejectionWeight;
    }

    public void setRejectionWeight(String rejectionWeight) {
        this.rejectionWeight = rejectionWeight;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getStationMasterId() {
        return stationMasterId;
    }

    public void setStationMasterId(String stationMasterId) {
        this.stationMasterId = stationMasterId;
    }

}
