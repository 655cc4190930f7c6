/*
 * Gson model of a station master entry, with its string id and master_name; each is null when its
 * key is missing.
 */
package com.raldemex.techfiles.model.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationMaster {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("master_name")
    @Expose
    private String masterName;

    public String getId() {
        return id;
    }

    public String getMasterName() {
        return masterName;
    }
}
