/*
 * Holds one rejection entry as plain package-access fields with no Gson annotations. It keeps the
 * chosen SKU, reason and station with their ids and names, the quantity and weight, and the
 * MasterReason, StationMaster and RejectionSku lists handed in. All values arrive through the
 * single constructor; setters change them later, and getters return the stored references.
 */
package com.raldemex.techfiles.model.performance;

import java.util.ArrayList;

public class RejectionAddModel {


    /**
     * Package access lets classes in this package touch these fields directly, skipping the
     * accessors.
     */
    String id;
    String sku_id;
    String sku_name;
    String rejection_id;
    String rejection_reason;
    String station_master_id;
    /**
     * Quantity and weight are Strings and are not checked as numbers here. A caller must parse
     * them, and text such as "abc" fails only at that point.
     */
    String rejection_qty;
    String rejection_weight;
    String station_master_name;
    ArrayList<StationMaster> stationMasters;
    ArrayList<MasterReason> masterReasons;
    ArrayList<RejectionSku> rejectionSkus;

    /**
     * The first nine parameters are all Strings, so the compiler cannot catch a swap.
     * station_master_name comes right after station_master_id, before rejection_qty and
     * rejection_weight, unlike the field order. The lists come as reasons, stations, SKUs, and all
     * three are stored by reference, not copied.
     */
    public RejectionAddModel(String id, String sku_id, String sku_name, String rejection_id, String rejection_reason, String station_master_id, String station_master_name, String rejection_qty, String rejection_weight, ArrayList<MasterReason> masterReasons, ArrayList<StationMaster> stationMasters, ArrayList<RejectionSku> rejectionSkus) {
        this.id = id;
        this.sku_id = sku_id;
        this.sku_name = sku_name;
        this.rejection_id = rejection_id;
        this.rejection_reason = rejection_reason;
        this.station_master_id = station_master_id;
        this.station_master_name = station_master_name;
        this.rejection_qty = rejection_qty;
        this.rejection_weight = rejection_weight;
        this.stationMasters = stationMasters;
        this.masterReasons = masterReasons;
        this.rejectionSkus = rejectionSkus;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRejection_id() {
        return rejection_id;
    }

    public void setRejection_id(String rejection_id) {
        this.rejection_id = rejection_id;
    }

    public String getRejection_reason() {
        return rejection_reason;
    }

    public void setRejection_reason(String rejection_reason) {
        this.rejection_reason = rejection_reason;
    }

    public String getStation_master_id() {
        return station_master_id;
    }

    public void setStation_master_id(String station_master_id) {
        this.station_master_id = station_master_id;
    }

    public String getStation_master_name() {
        return station_master_name;
    }

    public void setStation_master_name(String station_master_name) {
        this.station_master_name = station_master_name;
    }

    public String getRejection_qty() {
        return rejection_qty;
    }

    public void setRejection_qty(String rejection_qty) {
        this.rejection_qty = rejection_qty;
    }

    public String getRejection_weight() {
        return rejection_weight;
    }

    public void setRejection_weight(String rejection_weight) {
        this.rejection_weight = rejection_weight;
    }

    public ArrayList<MasterReason> getMasterReasons() {
        return masterReasons;
    }

    public void setMasterReasons(ArrayList<MasterReason> masterReasons) {
        this.masterReasons = masterReasons;
    }

    public ArrayList<StationMaster> getStationMasters() {
        return stationMasters;
    }

    public void setStationMasters(ArrayList<StationMaster> stationMasters) {
        this.stationMasters = stationMasters;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public ArrayList<RejectionSku> getRejectionSkus() {
        return rejectionSkus;
    }

    /**
     * Replaces the stored list reference; the caller's list is shared, not copied.
     */
    public void setRejectionSkus(ArrayList<RejectionSku> rejectionSkus) {
        this.rejectionSkus = rejectionSkus;
    }
}
