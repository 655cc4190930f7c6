/*
 * Gson target with three label strings keyed area_label, resource_label and dlabel_id. There are
 * no setters, so the values come only from parsing.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class DynamicLable {
    @SerializedName("area_label")
    private String areaLabel;

    public String getResourceLabel() {
        return resourceLabel;
    }

    public String getDlabelId() {
        return dlabelId;
    }

    @SerializedName("resource_label")
    private String resourceLabel;

    @SerializedName("dlabel_id")
    private String dlabelId;

    public String getAreaLabel() {
        return areaLabel;
    }
}
