/*
 * Holds a tag name and its last raw reading, both strings read from JSON with no conversion; the
 * fields lack @Expose.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.google.gson.annotations.SerializedName;

public class AlarmInfo {

    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("last_raw_data")
    private String lastRawData;

    public String getTagName() {
        return tagName;
    }

    public String getLastRawData() {
        return lastRawData;
    }
}
