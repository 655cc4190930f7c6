/*
 * One type and value pair parsed from an alarm's alarm_data list; both stay strings, so a numeric
 * value is not converted here.
 */
package com.raldemex.techfiles.model.alarms.alarm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlarmData {

    @SerializedName("tag_type")
    @Expose
    private String tagType;
    @SerializedName("tag_value")
    @Expose
    private String tagValue;

    public String getTagType() {
        return tagType;
    }

    public String getTagValue() {
        return tagValue;
    }
}
