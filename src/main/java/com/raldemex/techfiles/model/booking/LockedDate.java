/*
 * Holds one locked_date string from a Gson reply, kept in whatever format the server sends.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LockedDate {

    @SerializedName("locked_date")
    @Expose
    private String lockedDate;

    public String getLockedDate() {
        return lockedDate;
    }
}
