/*
 * Holds one rejection record as Gson maps it from JSON. It carries the shift, location, production
 * and shot counts, rejected quantity and weight, a reason, a station master and a nested list of
 * Rejection entries. Each private field is bound to a snake_case JSON key through SerializedName.
 * The getters and setters only read and write those fields, with no checks or conversions.
 * Implementing Serializable lets instances be written with Java object serialization.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RejectionModel implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Changing it makes previously serialized
     * instances fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 5018762483770530928L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Numeric fields use Integer rather than int, so a key absent from the JSON leaves null here,
     * and unboxing that null into an int throws NullPointerException.
     */
    public Integer getActualProduction() {
        return actualProduction;
    }

    public void setActualProduction(Integer actualProduction) {
        this.actualProduction = actualProduction;
    }

    public Integer getActualShots() {
        return actualShots;
    }

    public void setActualShots(Integer actualShots) {
        this.actualShots = actualShots;
    }

    public Integer getRejectionQuantity() {
        return rejectionQuantity;
    }

    public void setRejectionQuantity(Integer rejectionQuantity) {
        this.rejectionQuantity = rejectionQuantity;
    }

    public Integer getRejectionWeight() {
        return rejectionWeight;
    }

    public void setRejectionWeight(Integer rejectionWeight) {
        this.rejectionWeight = rejectionWeight;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getStationMaster() {
        return stationMaster;
    }

    public void setStationMaster(String stationMaster) {
        this.stationMaster = stationMaster;
    }

    /**
     * rework_trail is also an Integer, so the same null rule applies when the key is missing.
     */
    public Integer getReworkTrail() {
        return reworkTrail;
    }

    public void setReworkTrail(Integer reworkTrail) {
        this.reworkTrail = reworkTrail;
    }

    /**
     * Returns the list itself, not a copy, so anything a caller adds or removes changes this
     * model's state.
     */
    public ArrayList<Rejection> getRejectionList() {
        return rejectionList;
    }

    public void setRejectionList(ArrayList<Rejection> rejectionList) {
        this.rejectionList = rejectionList;
    }

    /**
     * The Expose marks only take effect when Gson is built to exclude fields without them;
     * otherwise every field below is mapped anyway. Declaring fields after the accessors has no
     * effect, because Gson matches by key, not by position.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("shift_name")
    @Expose
    private String shiftName;
    @SerializedName("shift_time")
    @Expose
    private String shiftTime;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("actual_production")
    @Expose
    private Integer actualProduction;
    @SerializedName("actual_shots")
    @Expose
    private Integer actualShots;
    @SerializedName("rejection_quantity")
    @Expose
    private Integer rejectionQuantity;
    @SerializedName("rejection_weight")
    @Expose
    private Integer rejectionWeight;
    @SerializedName("rejection_reason")
    @Expose
    private String rejectionReason;
    @SerializedName("station_master")
    @Expose
    private String stationMaster;
    @SerializedName("rework_trail")
    @Expose
    private Integer reworkTrail;
    /**
     * Java serialization of this model succeeds only if the Rejection class is itself
     * Serializable, because the list is written out element by element; otherwise a
     * NotSerializableException is thrown.
     */
    @SerializedName("rejection_list")
    @Expose
    private ArrayList<Rejection> rejectionList;

}
