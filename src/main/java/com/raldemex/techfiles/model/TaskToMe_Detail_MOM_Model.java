/*
 * Wraps a response that carries a status, a message and a list of task rows under the key "Root";
 * Gson fills the outer object and each inner Root from the annotated keys. Each Root row describes
 * one task with its ids, question, status, remark, dates and a list of form answers. The getters
 * and setters only read and write the fields, so callers do any parsing or null checks themselves.
 */
package com.raldemex.techfiles.model;

import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskToMe_Detail_MOM_Model {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The key is capitalised and matched exactly; if the response lacks it, root stays null rather
     * than becoming an empty list, so callers must check before iterating.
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
     * Root is a non-static inner class, so each instance is tied to an enclosing
     * TaskToMe_Detail_MOM_Model; code that builds one by hand needs an outer instance, as in
     * outer.new Root().
     */
    public class Root {

        @SerializedName("mom_task_id")
        @Expose
        private String momTaskId;
        @SerializedName("mom_id")
        @Expose
        private String momId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("task_responsibility_id")
        @Expose
        private String taskResponsibilityId;
        /**
         * Submission, target, completion and record timestamps are all plain strings; no date
         * format is enforced or parsed here.
         */
        @SerializedName("task_submitted_date")
        @Expose
        private String taskSubmittedDate;
        @SerializedName("mom_task_question")
        @Expose
        private String momTaskQuestion;
        @SerializedName("mom_task_status")
        @Expose
        private String momTaskStatus;
        @SerializedName("mom_task_remark")
        @Expose
        private String momTaskRemark;
        /**
         * These two fields keep snake_case names, so their accessors are getMom_task_targetdate
         * and getMom_task_completeddate; renaming the fields would not change the JSON keys, which
         * come from the annotations.
         */
        @SerializedName("mom_task_targetdate")
        @Expose
        private String mom_task_targetdate;

        @SerializedName("mom_task_completeddate")
        @Expose
        private String mom_task_completeddate;

        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("deleted_at")
        @Expose
        private String deletedAt;

        /**
         * Holds the answers given on this task's form as TaskformAnswer items; it has no setter
         * and is null when the key is absent.
         */
        @SerializedName("taskform_answer")
        @Expose
        private ArrayList<TaskformAnswer> taskformAnswer;

        /**
         * Returns the list itself rather than a copy, so changes a caller makes to it are seen by
         * every other holder of this row.
         */
        public ArrayList<TaskformAnswer> getTaskformAnswer() {
            return taskformAnswer;
        }


        public String getMom_task_targetdate() {
            return mom_task_targetdate;
        }

        public void setMom_task_targetdate(String mom_task_targetdate) {
            this.mom_task_targetdate = mom_task_targetdate;
        }

        public String getMom_task_completeddate() {
            return mom_task_completeddate;
        }

        public void setMom_task_completeddate(String mom_task_completeddate) {
            this.mom_task_completeddate = mom_task_completeddate;
        }

        public String getMomTaskId() {
            return momTaskId;
        }

        public void setMomTaskId(String momTaskId) {
            this.momTaskId = momTaskId;
        }

        public String getMomId() {
            return momId;
        }

        public void setMomId(String momId) {
            this.momId = momId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTaskResponsibilityId() {
            return taskResponsibilityId;
        }

        public void setTaskResponsibilityId(String taskResponsibilityId) {
            this.taskResponsibilityId = taskResponsibilityId;
        }

        public String getMomTaskQuestion() {
            return momTaskQuestion;
        }

        public void setMomTaskQuestion(String momTaskQuestion) {
            this.momTaskQuestion = momTaskQuestion;
        }

        public String getMomTaskStatus() {
            return momTaskStatus;
        }

        public void setMomTaskStatus(String momTaskStatus) {
            this.momTaskStatus = momTaskStatus;
        }

        public String getMomTaskRemark() {
            return momTaskRemark;
        }

        public void setMomTaskRemark(String momTaskRemark) {
            this.momTaskRemark = momTaskRemark;
        }

        public String getTaskSubmittedDate() {
            return taskSubmittedDate;
        }

        public void setTaskSubmittedDate(String taskSubmittedDate) {
            this.taskSubmittedDate = taskSubmittedDate;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }
    }
}
