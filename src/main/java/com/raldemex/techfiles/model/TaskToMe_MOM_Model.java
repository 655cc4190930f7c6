/*
 * Holds the parsed list of meeting tasks given to the user: a status and message plus one row per
 * task from the "Root" array. Rows have no setters, and the id, number, subject, status, assigner
 * and creation time are all kept as strings exactly as received.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meeting (MOM) tasks assigned to the user.
 */
public class TaskToMe_MOM_Model {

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
     * One meeting task.
     */
    public static class Root {

        @SerializedName("mom_id")
        @Expose
        private String momId;
        /**
         * The id and the number are separate keys in the reply and both are kept, so one cannot
         * stand in for the other.
         */
        @SerializedName("mom_no")
        @Expose
        private String momNo;
        @SerializedName("mom_subject")
        @Expose
        private String momSubject;
        @SerializedName("mom_task_status")
        @Expose
        private String momTaskStatus;
        /**
         * A single string, not a user object, so this row carries no user id for the assigner.
         */
        @SerializedName("assigned_by")
        @Expose
        private String assignedBy;
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getMomId() {
            return momId;
        }

        public String getMomNo() {
            return momNo;
        }

        public String getMomSubject() {
            return momSubject;
        }

        public String getMomTaskStatus() {
            return momTaskStatus;
        }

        public String getAssignedBy() {
            return assignedBy;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
