/*
 * Parses the reply that lists locations: a status, a message and a Root list whose entries carry a
 * location's id, its name and the id of the department it belongs to. Because each entry keeps
 * department_id, a list of locations can be narrowed to one department by comparing that id.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Locations of a department (api/v1/location/list).
 */
public class LocationModel {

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
     * One location. Spinners show it through toString, so that gives its name.
     */
    public static class Root {

        @SerializedName("location_id")
        @Expose
        private String locationId;
        @SerializedName("location_name")
        @Expose
        private String locationName;
        /**
         * The owning department's id, under the same key as DepartmentModel.Root's department_id.
         */
        @SerializedName("department_id")
        @Expose
        private String departmentId;

        public String getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        @Override
        public String toString() {
            // Returns null if location_name is missing from the JSON.
            return locationName;
        }
    }
}
