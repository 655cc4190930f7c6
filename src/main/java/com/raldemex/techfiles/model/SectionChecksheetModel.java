/*
 * Parses the reply that lists the sections of a check sheet: a status, a message and a Root list.
 * Each entry ties a section id and name to its check sheet and carries the section's audit status
 * as the server's string.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sections of a check sheet audited section by section.
 */
public class SectionChecksheetModel {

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
     * One section and its audit status.
     */
    public static class Root {

        @SerializedName("checksheet_id")
        @Expose
        private String checksheetId;
        @SerializedName("section_id")
        @Expose
        private String sectionId;
        @SerializedName("section_name")
        @Expose
        private String sectionName;
        /**
         * Raw status string; it is not mapped to done or pending here, so any comparison is left
         * to the code that reads it.
         */
        @SerializedName("section_audit_status")
        @Expose
        private String sectionAuditStatus;

        public String getChecksheetId() {
            return checksheetId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getSectionAuditStatus() {
            return sectionAuditStatus;
        }
    }
}
