/*
 * Holds the parsed reply that lists material-management locations: a status, a message and a Root
 * list of id and name pairs. Unlike LocationModel.Root, an entry has no department id and no
 * toString override, so printing one shows the default object text.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Material-management locations (resource inventory).
 */
public class MM_Location_List_Model {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Root")
    @Expose
    private List<Root> root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Root> getRoot() {
        return root;
    }

    /**
     * One location.
     */
    public static class Root {

        /**
         * Both fields stay null when their keys are absent from the JSON.
         */
        @SerializedName("location_id")
        @Expose
        private String locationId;
        @SerializedName("location_name")
        @Expose
        private String locationName;

        public String getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }
    }
}
