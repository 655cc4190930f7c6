/*
 * Holds one downtime summary that Gson parses from JSON: shift, location and timing figures,
 * station, reason and start date, plus a list of DowntimeData rows. Each field carries @Expose as
 * well as @SerializedName, so a Gson instance built to exclude unexposed fields still reads and
 * writes it. The accessors only get and set fields.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DownTimeModel implements Serializable {

    /**
     * Each element is built from one object in the "downtime_data_list" array. A missing key
     * leaves the list null, while an empty array gives an empty list.
     */
    @SerializedName("downtime_data_list")
    @Expose
    private ArrayList<DowntimeData> downtimeDataList;

    @SerializedName("shift_name")
    @Expose
    private String shiftName;
    @SerializedName("shift_time")
    @Expose
    private String shiftTime;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    /**
     * uptime, stop_time, downtime_minutes and plan_downtime_minutes are boxed Integers. An absent
     * or null value gives null, and text that Gson cannot read as a whole number makes the whole
     * parse fail.
     */
    @SerializedName("uptime")
    @Expose
    private Integer uptime;
    /**
     * available_minutes and npa_time stay Strings, unlike the Integer minute fields, so callers
     * must parse them before combining them with uptime or stopTime; for example, "480" must first
     * become 480.
     */
    @SerializedName("available_minutes")
    @Expose
    private String availableMinutes;
    @SerializedName("npa_time")
    @Expose
    private String npaTime;
    @SerializedName("stop_time")
    @Expose
    private Integer stopTime;
    /**
     * This is an Integer here, while DowntimeData keeps its own downtime_minutes as a String.
     */
    @SerializedName("downtime_minutes")
    @Expose
    private Integer downtimeMinutes;
    @SerializedName("plan_downtime_minutes")
    @Expose
    private Integer planDowntimeMinutes;
    @SerializedName("station_master")
    @Expose
    private String stationMaster;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("downtime_reason")
    @Expose
    private String downtimeReason;
    /**
     * Raw date text from "fromdate"; nothing here parses it.
     */
    @SerializedName("fromdate")
    @Expose
    private String fromdate;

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

    public Integer getUptime() {
        return uptime;
    }

    public void setUptime(Integer uptime) {
        this.uptime = uptime;
    }

    public String getAvailableMinutes() {
        return availableMinutes;
    }

    public void setAvailableMinutes(String availableMinutes) {
        this.availableMinutes = availableMinutes;
    }

    public String getNpaTime() {
        return npaTime;
    }

    public void setNpaTime(String npaTime) {
        this.npaTime = npaTime;
    }

    public Integer getStopTime() {
        return stopTime;
    }

    public void setStopTime(Integer stopTime) {
        this.stopTime = stopTime;
    }

    public Integer getDowntimeMinutes() {
        return downtimeMinutes;
    }

    public void setDowntimeMinutes(Integer downtimeMinutes) {
        this.downtimeMinutes = downtimeMinutes;
    }

    public Integer getPlanDowntimeMinutes() {
        return planDowntimeMinutes;
    }

    public void setPlanDowntimeMinutes(Integer planDowntimeMinutes) {
        this.planDowntimeMinutes = planDowntimeMinutes;
    }

    public String getStationMaster() {
        return stationMaster;
    }

    public void setStationMaster(String stationMaster) {
        this.stationMaster = stationMaster;
    }

    public String getDowntimeReason() {
        return downtimeReason;
    }

    public void setDowntimeReason(String downtimeReason) {
        this.downtimeReason = downtimeReason;
    }

    public ArrayList<DowntimeData> getDowntimeDataList() {
        return downtimeDataList;
    }

    public void setDowntimeDataList(ArrayList<DowntimeData> downtimeDataList) {
        this.downtimeDataList = downtimeDataList;
    }
}
