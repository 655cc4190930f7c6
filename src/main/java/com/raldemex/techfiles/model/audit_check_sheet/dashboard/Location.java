/*
 * Describes one dashboard location with ids, name, dashboard URL, photo and QR code references,
 * status strings, module and ordering values, and a list of Kpi entries. Gson fills each field
 * from its snake_case key. Each field also has a plain getter and setter, so callers can build or
 * edit instances by hand.
 */
package com.raldemex.techfiles.model.audit_check_sheet.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Location {

    @SerializedName("location_id")
    private String location_id;

    @SerializedName("dashboard_url")
    private String dashboard_url;

    @SerializedName("location_name")
    private String location_name;

    @SerializedName("resource_photo")
    private String resource_photo;

    @SerializedName("resource_qrcode")
    private String resource_qrcode;

    @SerializedName("asset_current_location")
    private String asset_current_location;

    @SerializedName("compatibility_status")
    private String compatibility_status;

    /**
     * default_image_status and compatibility_status stay raw strings; this class does not
     * interpret them.
     */
    @SerializedName("default_image_status")
    private String default_image_status;

    @SerializedName("plc_table_name")
    private String plc_table_name;

    @SerializedName("module_id")
    private String module_id;

    /**
     * machine_order arrives as a string, so a text sort would put "10" before "9" unless a caller
     * first parses it to a number.
     */
    @SerializedName("machine_order")
    private String machine_order;

    @SerializedName("machine_map_id")
    private String machine_map_id;

    /**
     * Starts null, not empty, and Gson also leaves it null when kpi_list is absent, so callers of
     * getKpiList must check for null before iterating.
     */
    @SerializedName("kpi_list")
    private List<Kpi> kpiList = null;

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }


    /**
     * From here down, each getter and setter reads or replaces one field with no checks, so any
     * string, including null, is accepted.
     */
    public String getDashboard_url() {
        return dashboard_url;
    }

    public void setDashboard_url(String dashboard_url) {
        this.dashboard_url = dashboard_url;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getResource_photo() {
        return resource_photo;
    }

    public void setResource_photo(String resource_photo) {
        this.resource_photo = resource_photo;
    }

    public String getResource_qrcode() {
        return resource_qrcode;
    }

    public void setResource_qrcode(String resource_qrcode) {
        this.resource_qrcode = resource_qrcode;
    }

    public String getAsset_current_location() {
        return asset_current_location;
    }

    public void setAsset_current_location(String asset_current_location) {
        this.asset_current_location = asset_current_location;
    }

    public String getCompatibility_status() {
        return compatibility_status;
    }

    public void setCompatibility_status(String compatibility_status) {
        this.compatibility_status = compatibility_status;
    }

    public String getDefault_image_status() {
        return default_image_status;
    }

    public void setDefault_image_status(String default_image_status) {
        this.default_image_status = default_image_status;
    }

    public String getPlc_table_name() {
        return plc_table_name;
    }

    public void setPlc_table_name(String plc_table_name) {
        this.plc_table_name = plc_table_name;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getMachine_order() {
        return machine_order;
    }

    public void setMachine_order(String machine_order) {
        this.machine_order = machine_order;
    }

    public String getMachine_map_id() {
        return machine_map_id;
    }

    public void setMachine_map_id(String machine_map_id) {
        this.machine_map_id = machine_map_id;
    }

    public List<Kpi> getKpiList() {
        return kpiList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getKpiList.
     */
    public void setKpiList(List<Kpi> kpiList) {
        this.kpiList = kpiList;
    }
}
