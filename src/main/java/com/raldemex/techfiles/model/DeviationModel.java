/*
 * Describes the reply for an audit's deviations: a status, a message and a Root list. Each entry
 * carries the question and the answer given to it, together with the task raised on it: its
 * counter-measure, owner, dates, status, remark and images. Two flag fields arrive as strings and
 * become booleans by comparison with "1". The task's form answers come as a list of
 * TaskformAnswer.
 */
package com.raldemex.techfiles.model;

import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Deviations (not-OK answers) of one audit and the tasks raised on them.
 */
public class DeviationModel {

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
     * One deviation and its task.
     */
    public static class Root {

        /**
         * Every field here is a String as sent, dates and ids included; nothing is parsed into
         * numbers or dates in this class.
         */
        @SerializedName("audit_id")
        @Expose
        private String auditId;
        @SerializedName("question_name")
        @Expose
        private String questionName;
        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("answer_remark")
        @Expose
        private String answerRemark;
        @SerializedName("answer_image")
        @Expose
        private String answerImage;
        @SerializedName("task_counter_measure")
        @Expose
        private String taskCounterMeasure;
        @SerializedName("task_responsibility_id")
        @Expose
        private String taskResponsibilityId;
        /**
         * An id only; this entry carries no name for the responsible user.
         */
        @SerializedName("task_target_date")
        @Expose
        private String taskTargetDate;
        @SerializedName("task_status")
        @Expose
        private String taskStatus;
        @SerializedName("task_remark")
        @Expose
        private String taskRemark;
        @SerializedName("task_completion_date")
        @Expose
        private String taskCompletionDate;
        @SerializedName("task_image")
        @Expose
        private String task_image;
        @SerializedName("taskform_answer")
        @Expose
        private ArrayList<TaskformAnswer> taskformAnswer;
        /**
         * Kept as the raw string; isDynamicCompletionDate turns it into a boolean.
         */
        @SerializedName("is_dynamic_completion_date")
        @Expose
        private String is_dynamic_completion_date;
        @SerializedName("is_task_completion_image_required")
        @Expose
        private String isTaskCompletionImageRequired;

        public String getAuditId() {
            return auditId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerRemark() {
            return answerRemark;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public String getTaskCounterMeasure() {
            return taskCounterMeasure;
        }

        public String getTaskResponsibilityId() {
            return taskResponsibilityId;
        }

        public String getTaskTargetDate() {
            return taskTargetDate;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getTaskRemark() {
            return taskRemark;
        }

        public String getTaskCompletionDate() {
            return taskCompletionDate;
        }

        public String getTask_image() {
            return task_image;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this entry; it is
         * null when the key is absent.
         */
        public ArrayList<TaskformAnswer> getTaskformAnswer() {
            return taskformAnswer;
        }

        public boolean isDynamicCompletionDate() {
            // True only for exactly "1": "0", "true", an empty string or a missing key (null) all
            // give false. Calling equals on the constant first means a null field cannot throw.
            return "1".equals(is_dynamic_completion_date);
        }

        public boolean isTaskCompletionImageRequired() {
            // Same rule as isDynamicCompletionDate: only "1" counts, so a null or absent flag
            // reads as no image required.
            return "1".equals(isTaskCompletionImageRequired);
        }
    }
}
