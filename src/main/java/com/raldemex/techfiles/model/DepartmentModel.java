/*
 * Holds the parsed reply that lists departments: a status, a message and a Root list in which each
 * entry pairs a department id with its name. Gson fills each field from its serialized key, so a
 * key missing from the reply leaves that field null.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Departments of the plant (api/v1/department/list).
 */
public class DepartmentModel {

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

    /**
     * Returns the parsed list itself, not a copy, so it is null when the reply has no "Root" key.
     */
    public List<Root> getRoot() {
        return root;
    }

    /**
     * One department. Spinners show it through toString, so that gives its name.
     */
    public static class Root {

        @SerializedName("department_id")
        @Expose
        private String departmentId;
        @SerializedName("department_name")
        @Expose
        private String departmentName;

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        @Override
        public String toString() {
            // Yields null when the JSON entry lacks department_name.
            return departmentName;
        }
    }
}
