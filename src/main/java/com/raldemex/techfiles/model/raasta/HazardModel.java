/*
 * Holds one hazard entry that Gson fills from the JSON keys hazard_id, hazard_name and picture.
 * There are no setters, so its values come only from deserialization.
 */
package com.raldemex.techfiles.model.raasta;

import com.google.gson.annotations.SerializedName;

public class HazardModel {


    @SerializedName("hazard_id")
    private String hazardId;
    @SerializedName("hazard_name")
    private String hazardName;
    @SerializedName("picture")
    private String picture;

    public String getHazardId() {
        return hazardId;
    }


    public String getHazardName() {
        return hazardName;
    }



    public String getPicture() {
        return picture;
    }


    /**
     * Returns only the name, so any code that renders this object as text shows the hazard name,
     * or null if hazard_name was absent.
     */
    @Override
    public String toString() {
        return hazardName;
    }
}
