/*
 * Wraps the location_list array of a dashboard reply; the getter returns null if that key is
 * missing.
 */
package com.raldemex.techfiles.model.audit_check_sheet.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dashboard {

    @SerializedName("location_list")
    private List<Location> locationList;

    public List<Location> getLocationList() {
        return locationList;
    }
}
