package com.raldemex.techfiles.model.place;

import com.google.gson.annotations.SerializedName;

/**
 * One autocomplete suggestion: its text and the id used to fetch its details.
 */
public class ListItem {

    @SerializedName("description")
    private String description;

    @SerializedName("place_id")
    private String place_id;

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }
}
