/*
 * Reads a list of check-sheet audits from the reply's "Root" array. Each row combines who raised
 * the audit, where, when, and three separate status strings for the audit, the task and the
 * approval. Two integer flags from the server are turned into booleans by isActionTab and
 * isApproveTab, the only members here that compute a value rather than return a stored one.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-sheet audit tasks, to me or by me.
 */
public class TaskModel {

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
     * One audit with its task, action and approval state.
     */
    public static class Root {

        @SerializedName("audit_unique_id")
        @Expose
        private String auditUniqueId;
        @SerializedName("checksheet_name")
        @Expose
        private String checksheetName;
        /**
         * The Java field keeps the JSON key's underscored name, while its getter is camel-cased as
         * getCheckSheetMainQuestionAnswer.
         */
        @SerializedName("checksheet_main_question_answer")
        @Expose
        private String checksheet_main_question_answer;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("location_name")
        @Expose
        private String location_name;
        /**
         * audit_status, task_status and approve_status are independent strings, and no check here
         * ties one to another.
         */
        @SerializedName("audit_status")
        @Expose
        private String auditStatus;
        @SerializedName("task_status")
        @Expose
        private String taskStatus;
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;
        /**
         * Declared int, so a missing or null key leaves 0, and a JSON true or false here makes
         * Gson fail to parse the reply.
         */
        @SerializedName("is_action_tab")
        @Expose
        private int isActionTab;
        @SerializedName("is_approve_tab")
        @Expose
        private int isApproveTab;

        public String getAuditUniqueId() {
            return auditUniqueId;
        }

        public String getChecksheetName() {
            return checksheetName;
        }

        public String getCheckSheetMainQuestionAnswer() {
            return checksheet_main_question_answer;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getLocation_name() {
            return location_name;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        /**
         * True only for exactly 1. A value of 0, 2 or -1, or a missing key (left at 0), gives
         * false.
         */
        public boolean isActionTab() {
            return isActionTab == 1;
        }

        public boolean isApproveTab() {
            return isApproveTab == 1;
        }
    }
}
