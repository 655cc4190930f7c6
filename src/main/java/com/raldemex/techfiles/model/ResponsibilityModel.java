/*
 * Holds the reply that lists the users a task can be assigned to: a status, a message and a Root
 * list of user id and display name pairs, filled by Gson from the JSON keys.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users a task can be assigned to (api/v1/user/responsibility list).
 */
public class ResponsibilityModel {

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
     * One user.
     */
    public static class Root {

        /**
         * Root has no toString override, unlike DepartmentModel.Root, so printing an entry shows
         * the default object text rather than the name.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("name")
        @Expose
        private String name;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }
    }
}
