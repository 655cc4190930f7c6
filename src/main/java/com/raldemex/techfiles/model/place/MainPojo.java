package com.raldemex.techfiles.model.place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the Places query-autocomplete call: the suggested places.
 */
public class MainPojo {

    @SerializedName("predictions")
    private List<ListItem> prediction;

    public List<ListItem> getPrediction() {
        return prediction;
    }
}
