/*
 * Holds one sub-resource choice, shaped like the resource item: id and name come from JSON, and
 * isSelected is a caller-set string marker, null unless set or sent.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class FvfMainSubResourcesItem {

    @SerializedName("subresource_id")
    private String subresource_id;

    @SerializedName("subresource_name")
    private String subresource_name;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String selected) {
        isSelected = selected;
    }

    private String isSelected;

    public String getSubResourceId() {
        return subresource_id;
    }

    public String getSubResourceName() {
        return subresource_name;
    }
}
