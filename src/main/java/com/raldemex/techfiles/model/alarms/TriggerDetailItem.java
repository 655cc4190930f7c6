/*
 * Holds a title and description parsed from JSON; its fields carry @SerializedName but no @Expose.
 */
package com.raldemex.techfiles.model.alarms;

import com.google.gson.annotations.SerializedName;

public class TriggerDetailItem {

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
