/*
 * Maps the reply listing saved draft audits: a status, a message and a Root list with one entry
 * per draft. Each entry names the audit and its check sheet, the department and location ids, the
 * author's name and avatar and when the draft was created. All of these are kept as the strings
 * the server sends.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-sheet audits the user saved as drafts.
 */
public class DraftModel {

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
     * One draft audit.
     */
    public static class Root {

        /**
         * The draft audit's id as a string; nothing here checks its format or uniqueness.
         */
        @SerializedName("audit_unique_id")
        @Expose
        private String auditUniqueId;
        @SerializedName("checksheet_id")
        @Expose
        private String checksheetId;
        @SerializedName("checksheet_name")
        @Expose
        private String checksheetName;
        @SerializedName("department_id")
        @Expose
        private String departmentId;
        @SerializedName("location_id")
        @Expose
        private String locationId;
        /**
         * Kept as a raw string and returned unchanged by getIs_section_wise_audit. Unlike
         * DeviationModel's flags, it is not turned into a boolean here, so any test of its value
         * is left to the caller.
         */
        @SerializedName("is_section_wise_audit")
        @Expose
        private String is_section_wise_audit;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("user_avatar")
        @Expose
        private String userAvatar;
        /**
         * A timestamp string; this class does no parsing or time zone handling.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getAuditUniqueId() {
            return auditUniqueId;
        }

        public String getChecksheetId() {
            return checksheetId;
        }

        public String getChecksheetName() {
            return checksheetName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getLocationId() {
            return locationId;
        }

        public String getIs_section_wise_audit() {
            return is_section_wise_audit;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
