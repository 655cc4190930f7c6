/*
 * Gson model of an alarm's title and description text; each is null when the reply leaves its key
 * out.
 */
package com.raldemex.techfiles.model.notification;

import com.google.gson.annotations.SerializedName;

public class AlarmModel {

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
