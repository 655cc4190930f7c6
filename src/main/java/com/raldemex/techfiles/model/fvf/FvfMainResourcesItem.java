/*
 * Holds one resource choice: id and name come from JSON, and isSelected is a string marker the
 * caller sets, null unless set or sent.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class FvfMainResourcesItem {

    @SerializedName("resource_id")
    private String resourceId;

    @SerializedName("resource_name")
    private String resourceName;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String selected) {
        isSelected = selected;
    }

    private String isSelected;

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }
}
