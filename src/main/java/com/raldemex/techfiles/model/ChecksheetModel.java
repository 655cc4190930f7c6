/*
 * Gson maps the check sheet list response onto this class: status and message strings and a list
 * under "Root". Each item carries a check sheet's id, name, type and section-wise audit flag.
 * Every value stays a string as sent, and only getters read them.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check sheets of a module (api/v1/checksheet/list).
 */
public class ChecksheetModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key must be the capitalised "Root". If it is missing, getRoot returns null.
     */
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
     * One check sheet; is_section_wise_audit "1" means it is audited section by section.
     */
    public static class Root {

        @SerializedName("checksheet_id")
        @Expose
        private String checksheetId;
        @SerializedName("checksheet_name")
        @Expose
        private String checksheetName;
        @SerializedName("checksheet_type")
        @Expose
        private String checksheetType;
        /**
         * The Java field keeps the JSON key's underscore name. The flag is a string, so callers
         * compare text such as "1", not a number or boolean.
         */
        @SerializedName("is_section_wise_audit")
        @Expose
        private String is_section_wise_audit;

        public String getChecksheetId() {
            return checksheetId;
        }

        public String getChecksheetName() {
            return checksheetName;
        }

        public String getChecksheetType() {
            return checksheetType;
        }

        /**
         * Returns the raw flag, which may be null if the key was absent.
         */
        public String getIs_section_wise_audit() {
            return is_section_wise_audit;
        }
    }
}
