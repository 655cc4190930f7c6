/*
 * Gson target for a reply with status, message and a "Root" array whose entries carry eight tag
 * counters. These are raised, submitted, opened, approved and closed totals, plus raised counts by
 * red, green and white. Every counter is a String, so callers parse it before comparing or
 * summing.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "Root" key, so check it before iterating.
     */
    @SerializedName("Root")
    @Expose
    private List<Root> root = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Root> getRoot() {
        return root;
    }

    public void setRoot(List<Root> root) {
        this.root = root;
    }

    /**
     * An inner class, not a static one, so creating one in code needs an enclosing instance, as in
     * dashboard.new Root().
     */
    public class Root {

        @SerializedName("raisedtagcount")
        @Expose
        private String raisedtagcount;
        @SerializedName("submittegtagscount")
        @Expose
        private String submittegtagscount;
        @SerializedName("opendtagscount")
        @Expose
        private String opendtagscount;
        @SerializedName("approvedtagscount")
        @Expose
        private String approvedtagscount;
        @SerializedName("closedtagscount")
        @Expose
        private String closedtagscount;
        /**
         * The three raised-by-colour counts are separate strings; nothing here checks that they
         * add up to raisedtagcount.
         */
        @SerializedName("raisedredtags")
        @Expose
        private String raisedredtags;
        @SerializedName("raisedgreentags")
        @Expose
        private String raisedgreentags;
        @SerializedName("raisedwhitetags")
        @Expose
        private String raisedwhitetags;
        /**
         * Setters only store the given string; no number format is enforced, so any string, or
         * null, passes through unchanged.
         */
        public String getRaisedtagcount() {
            return raisedtagcount;
        }

        public void setRaisedtagcount(String raisedtagcount) {
            this.raisedtagcount = raisedtagcount;
        }

        public String getSubmittegtagscount() {
            return submittegtagscount;
        }

        public void setSubmittegtagscount(String submittegtagscount) {
            this.submittegtagscount = submittegtagscount;
        }

        public String getOpendtagscount() {
            return opendtagscount;
        }

        public void setOpendtagscount(String opendtagscount) {
            this.opendtagscount = opendtagscount;
        }

        public String getApprovedtagscount() {
            return approvedtagscount;
        }

        public void setApprovedtagscount(String approvedtagscount) {
            this.approvedtagscount = approvedtagscount;
        }

        public String getClosedtagscount() {
            return closedtagscount;
        }

        public void setClosedtagscount(String closedtagscount) {
            this.closedtagscount = closedtagscount;
        }


        public String getRaisedredtags() {
            return raisedredtags;
        }

        public void setRaisedredtags(String raisedredtags) {
            this.raisedredtags = raisedredtags;
        }

        public String getRaisedgreentags() {
            return raisedgreentags;
        }

        public void setRaisedgreentags(String raisedgreentags) {
            this.raisedgreentags = raisedgreentags;
        }

        public String getRaisedwhitetags() {
            return raisedwhitetags;
        }

        public void setRaisedwhitetags(String raisedwhitetags) {
            this.raisedwhitetags = raisedwhitetags;
        }


    }
}
