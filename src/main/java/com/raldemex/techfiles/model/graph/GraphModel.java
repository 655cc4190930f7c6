/*
 * Holds dashboard figures read by Gson: task counts for two groups and per-checksheet audit
 * totals. Every field has only a getter, so deserialization is the sole way they are filled, and
 * the class does not implement Serializable.
 */
package com.raldemex.techfiles.model.graph;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphModel {

    /**
     * Nested classes are static, so each can be created without an enclosing GraphModel; TaskTome
     * and TaskByme share the same three keys and shape but are separate types, so one cannot stand
     * in for the other.
     */
    public static class TaskTome {
        /**
         * Counts stay Strings as sent; parse them before charting or summing.
         */
        @SerializedName("total_task")
        private String totalTask;

        @SerializedName("total_task_pending")
        private String totalTaskPending;

        @SerializedName("total_task_closed")
        private String totalTaskClosed;

        public String getTotalTask() {
            return totalTask;
        }

        public String getTotalTaskPending() {
            return totalTaskPending;
        }

        public String getTotalTaskClosed() {
            return totalTaskClosed;
        }
    }

    public static class TaskByme {
        @SerializedName("total_task")
        private String totalTask;

        @SerializedName("total_task_pending")
        private String totalTaskPending;

        @SerializedName("total_task_closed")
        private String totalTaskClosed;

        public String getTotalTask() {
            return totalTask;
        }

        public String getTotalTaskPending() {
            return totalTaskPending;
        }

        public String getTotalTaskClosed() {
            return totalTaskClosed;
        }
    }

    public static class ChecksheetWiseAuditItem {
        @SerializedName("checksheet_name")
        private String checksheetName;

        @SerializedName("total_audit")
        private String totalAudit;

        public String getChecksheetName() {
            return checksheetName;
        }

        public String getTotalAudit() {
            return totalAudit;
        }
    }

    @SerializedName("task_tome")
    private TaskTome taskTome;

    /**
     * No initializer, so a missing checksheet_wise_audit key leaves this null, not empty.
     */
    @SerializedName("checksheet_wise_audit")
    private List<ChecksheetWiseAuditItem> checksheetWiseAudit;

    @SerializedName("task_byme")
    private TaskByme taskByme;

    public TaskTome getTaskTome() {
        return taskTome;
    }

    public List<ChecksheetWiseAuditItem> getChecksheetWiseAudit() {
        return checksheetWiseAudit;
    }

    public TaskByme getTaskByme() {
        return taskByme;
    }

}
