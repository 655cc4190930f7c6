/*
 * Parses a location's material list: a status, a message and a Root list. Each material carries
 * its id and name, the current available stock, and the last stock update with its date. Each
 * entry also holds an answer string set through setAnswer, which lets a screen keep input next to
 * the material it belongs to.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Materials of a location with their stock. answer is what the user types, not sent by the server.
 */
public class MM_Material_List_Model {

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
     * One material.
     */
    public static class Root {

        @SerializedName("material_id")
        @Expose
        private String materialId;
        @SerializedName("material_name")
        @Expose
        private String materialName;
        /**
         * Stock figures stay strings as sent; this class does no numeric parsing or range check.
         */
        @SerializedName("available_stock")
        @Expose
        private String availableStock;
        @SerializedName("last_updated_stock")
        @Expose
        private String lastUpdatedStock;
        @SerializedName("last_updated_date")
        @Expose
        private String lastUpdatedDate;
        /**
         * Starts as an empty string rather than null, so a reader can call equals or length on it
         * without a null check, unless setAnswer is later given null.
         */
        private String answer = "";

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getAvailableStock() {
            return availableStock;
        }

        public String getLastUpdatedStock() {
            return lastUpdatedStock;
        }

        public String getLastUpdatedDate() {
            return lastUpdatedDate;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Accepts any value, null included; no trimming or number check happens here.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
