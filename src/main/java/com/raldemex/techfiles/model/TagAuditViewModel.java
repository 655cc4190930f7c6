/*
 * Parses the full view of one tag: the reply's status, message and Root list. An entry describes
 * the tag's place, machine, assignee, date, remark and image, plus its task (status, remark,
 * completion date, image) and that task's approval. The tag form's answers arrive as
 * AuditFormArray name and answer pairs, and the task form's as TaskFormArray pairs.
 * taskform_answer brings task form answers in the TaskformAnswer type shared with DeviationModel.
 * None of these classes has setters.
 */
package com.raldemex.techfiles.model;

import com.raldemex.techfiles.model.additional_information_form.TaskformAnswer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One tag with its answers, its task and the task's approval.
 */
public class TagAuditViewModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An empty or null list means the reply brought no tag entry.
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
     * The tag.
     */
    public static class Root {

        /**
         * All values are strings as the server sends them, ids and dates included; nothing is
         * parsed or checked here.
         */
        @SerializedName("tags_audit_id")
        @Expose
        private String tagsAuditId;
        @SerializedName("module_id")
        @Expose
        private String moduleId;
        @SerializedName("department_name")
        @Expose
        private String departmentName;
        @SerializedName("location_name")
        @Expose
        private String locationName;
        @SerializedName("machine_name")
        @Expose
        private String machineName;
        /**
         * A display name only; unlike DeviationModel.Root's task_responsibility_id, no user id
         * comes with it.
         */
        @SerializedName("assignto_name")
        @Expose
        private String assigntoName;
        @SerializedName("audit_date")
        @Expose
        private String auditDate;
        @SerializedName("audit_remark")
        @Expose
        private String auditRemark;
        @SerializedName("tags_image")
        @Expose
        private String tagsImage;
        @SerializedName("task_status")
        @Expose
        private String taskStatus;
        @SerializedName("task_remark")
        @Expose
        private String taskRemark;
        @SerializedName("task_completion_date")
        @Expose
        private String taskCompletionDate;
        @SerializedName("task_completion_image")
        @Expose
        private String taskCompletionImage;
        /**
         * The approval arrives twice: task_approve_status as a code and task_approve_status_name
         * as its label text, so display and logic can read different fields.
         */
        @SerializedName("task_approve_status")
        @Expose
        private String taskApproveStatus;
        @SerializedName("task_approve_status_name")
        @Expose
        private String taskApproveStatusName;
        @SerializedName("task_approve_remark")
        @Expose
        private String taskApproveRemark;
        /**
         * One of three answer lists, beside the task form's pairs and the TaskformAnswer list.
         * Each is null when its key is absent and an empty list when the server sends [].
         */
        @SerializedName("audit_form_array")
        @Expose
        private List<AuditFormArray> auditFormArray;
        @SerializedName("task_form_array")
        @Expose
        private List<TaskFormArray> taskFormArray;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get that
         * concrete type.
         */
        @SerializedName("taskform_answer")
        @Expose
        private ArrayList<TaskformAnswer> taskformAnswer;

        public String getTagsAuditId() {
            return tagsAuditId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getMachineName() {
            return machineName;
        }

        public String getAssigntoName() {
            return assigntoName;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getTagsImage() {
            return tagsImage;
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

        public String getTaskCompletionImage() {
            return taskCompletionImage;
        }

        public String getTaskApproveStatus() {
            return taskApproveStatus;
        }

        public String getTaskApproveStatusName() {
            return taskApproveStatusName;
        }

        public String getTaskApproveRemark() {
            return taskApproveRemark;
        }

        public List<AuditFormArray> getAuditFormArray() {
            return auditFormArray;
        }

        public List<TaskFormArray> getTaskFormArray() {
            return taskFormArray;
        }

        public ArrayList<TaskformAnswer> getTaskformAnswer() {
            // Returns the stored list, not a copy.
            return taskformAnswer;
        }
    }

    /**
     * One answer of the tag form.
     */
    public static class AuditFormArray {

        /**
         * These keys repeat those of TagAnswerModel, but this class carries only the name and the
         * answer, with no form id or field type.
         */
        @SerializedName("tags_field_name")
        @Expose
        private String tagsFieldName;
        @SerializedName("tags_field_answer")
        @Expose
        private String tagsFieldAnswer;

        public String getTagsFieldName() {
            return tagsFieldName;
        }

        public String getTagsFieldAnswer() {
            return tagsFieldAnswer;
        }
    }

    /**
     * One answer of the task form.
     */
    public static class TaskFormArray {

        /**
         * Uses task_ keys instead of tags_ ones; otherwise it is the same name and answer pair as
         * AuditFormArray.
         */
        @SerializedName("task_field_name")
        @Expose
        private String taskFieldName;
        @SerializedName("task_field_answer")
        @Expose
        private String taskFieldAnswer;

        public String getTaskFieldName() {
            return taskFieldName;
        }

        public String getTaskFieldAnswer() {
            return taskFieldAnswer;
        }
    }
}
