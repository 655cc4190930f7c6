/*
 * Holds one downtime row from the "downtime_data_list" array of DownTimeModel. Every value,
 * including ids, dates and minutes, is kept as the string Gson reads, and the class only stores
 * and returns these values.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DowntimeData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("station_master_id")
    @Expose
    private String stationMasterId;
    /**
     * rejection_date and created_at are unparsed date strings. Comparing them as text orders them
     * correctly only if the server's format sorts that way.
     */
    @SerializedName("rejection_date")
    @Expose
    private String rejectionDate;
    /**
     * This is a String here, even though DownTimeModel types its minute totals as Integer. Summing
     * rows needs each one parsed first; for example, "15" and "30" give 45 only after conversion.
     */
    @SerializedName("downtime_minutes")
    @Expose
    private String downtimeMinutes;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("hour_id")
    @Expose
    private String hourId;
    /**
     * rejection_id and hour_id are stored as received; nothing here checks them against any other
     * list.
     */
    @SerializedName("rejection_id")
    @Expose
    private String rejectionId;
    @SerializedName("resource_id")
    @Expose
    private String resourceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getRejectionId() {
        return rejectionId;
    }

    public void setRejectionId(String rejectionId) {
        this.rejectionId = rejectionId;
    }

    public String getHourId() {
        return hourId;
    }

    public void setHourId(String hourId) {
        this.hourId = hourId;
    }
    public String getStationMasterId() {
        return stationMasterId;
    }

    public void setStationMasterId(String stationMasterId) {
        this.stationMasterId = stationMasterId;
    }

    public String getRejectionDate() {
        return rejectionDate;
    }

    public void setRejectionDate(String rejectionDate) {
        this.rejectionDate = rejectionDate;
    }

    public String getDowntimeMinutes() {
        return downtimeMinutes;
    }

    public void setDowntimeMinutes(String downtimeMinutes) {
        this.downtimeMinutes = downtimeMinutes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


}
