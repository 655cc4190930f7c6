/*
 * Holds one downtime entry as plain fields with no Gson annotations. Every value comes in through
 * the constructor, and setters change fields afterwards. Alongside the reason, hour, station, date
 * and minutes, it carries the StationMaster and MasterReason lists passed in with it.
 */
package com.raldemex.techfiles.model.performance;

import java.util.ArrayList;

public class DownTimeAddModel {


    /**
     * The fields have package access, so classes in this package can read and write them directly,
     * bypassing the accessors.
     */
    String id;
    String down_time_id;
    String down_time_reason;
    String hour_id;
    String station_master_id;
    String station_master_name;
    String rejection_date;
    /**
     * Minutes are kept as a String, so arithmetic needs a parse first, and non-numeric text would
     * fail at that point rather than here.
     */
    String downtime_minutes;
    ArrayList<StationMaster> stationMasters;
    ArrayList<MasterReason> masterReasons;

    /**
     * The first eight parameters are all Strings, so the compiler cannot catch a swap; keep the
     * order id, down_time_id, down_time_reason, hour_id, station_master_id, station_master_name,
     * rejection_date, downtime_minutes. The reason list comes before the station list, and both
     * are stored by reference, not copied.
     */
    public DownTimeAddModel(String id, String down_time_id, String down_time_reason, String hour_id, String station_master_id, String station_master_name, String rejection_date, String downtime_minutes, ArrayList<MasterReason> masterReasons, ArrayList<StationMaster> stationMasters) {
        this.id = id;
        this.down_time_id = down_time_id;
        this.down_time_reason = down_time_reason;
        this.hour_id = hour_id;
        this.station_master_id = station_master_id;
        this.station_master_name = station_master_name;
        this.rejection_date = rejection_date;
        this.downtime_minutes = downtime_minutes;
        this.stationMasters = stationMasters;
        this.masterReasons = masterReasons;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDown_time_id() {
        return down_time_id;
    }

    public void setDown_time_id(String down_time_id) {
        this.down_time_id = down_time_id;
    }

    public String getDown_time_reason() {
        return down_time_reason;
    }

    public void setDown_time_reason(String down_time_reason) {
        this.down_time_reason = down_time_reason;
    }

    public String getStation_master_name() {
        return station_master_name;
    }

    public void setStation_master_name(String station_master_name) {
        this.station_master_name = station_master_name;
    }

    public String getHour_id() {
        return hour_id;
    }

    public void setHour_id(String hour_id) {
        this.hour_id = hour_id;
    }

    public String getStation_master_id() {
        return station_master_id;
    }

    public void setStation_master_id(String station_master_id) {
        this.station_master_id = station_master_id;
    }

    public String getRejection_date() {
        return rejection_date;
    }

    public void setRejection_date(String rejection_date) {
        this.rejection_date = rejection_date;
    }

    public String getDowntime_minutes() {
        return downtime_minutes;
    }

    public void setDowntime_minutes(String downtime_minutes) {
        this.downtime_minutes = downtime_minutes;
    }

    public ArrayList<StationMaster> getStationMasters() {
        return stationMasters;
    }

    public void setStationMasters(ArrayList<StationMaster> stationMasters) {
        this.stationMasters = stationMasters;
    }

    public ArrayList<MasterReason> getMasterReasons() {
        return masterReasons;
    }

    public void setMasterReasons(ArrayList<MasterReason> masterReasons) {
        this.masterReasons = masterReasons;
    }
}
