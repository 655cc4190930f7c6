/*
 * Models the full detail of one tag audit as Gson reads it from JSON. It holds flat fields about
 * the tag, its location, machine, audit and assigned task, plus two lists of form rows.
 * task_form_array fills TaskFormArray rows and audit_form_array fills AuditFormArray rows, so each
 * submitted form field becomes one element. The top-level fields are read only through getters.
 * The nested rows also have setters, so code can build or edit them after parsing.
 */
package com.raldemex.techfiles.model.assets_management;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetsManagementTagsDetails {

    @SerializedName("task_status")
    private String taskStatus;

    @SerializedName("assignto_name")
    private String assigntoName;

    @SerializedName("tags_audit_id")
    private String tagsAuditId;

    @SerializedName("tags_image")
    private String tagsImage;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("audit_date")
    private String auditDate;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("machine_id")
    private String machineId;

    @SerializedName("task_submitted_date")
    private String taskSubmittedDate;

    /**
     * The JSON key is subresource_name, yet the field and its getter are called machineName and
     * getMachineName. Renaming the field has no effect on parsing, but changing the annotation
     * does.
     */
    @SerializedName("subresource_name")
    private String machineName;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("task_completion_date")
    private String taskCompletionDate;

    @SerializedName("task_remark")
    private String taskRemark;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("module_id")
    private String moduleId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("tag_status")
    private String tagStatus;

    @SerializedName("assignto_id")
    private String assigntoId;

    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * The list starts empty, so a response without this key leaves getTaskFormArray returning an
     * empty list instead of null, as long as Gson builds the object through its implicit
     * no-argument constructor. An explicit JSON null replaces the list with null.
     */
    @SerializedName("task_form_array")
    private ArrayList<TaskFormArray> taskFormArray = new ArrayList<>();

    /**
     * This list starts empty for the same reason as taskFormArray, and it has the same exception
     * when the response sends an explicit null.
     */
    @SerializedName("audit_form_array")
    private ArrayList<AuditFormArray> auditFormArray = new ArrayList<>();

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getAssigntoName() {
        return assigntoName;
    }

    public String getTagsAuditId() {
        return tagsAuditId;
    }

    public String getTagsImage() {
        return tagsImage;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getTaskSubmittedDate() {
        return taskSubmittedDate;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTaskCompletionDate() {
        return taskCompletionDate;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getTagStatus() {
        return tagStatus;
    }

    public String getAssigntoId() {
        return assigntoId;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * This returns the live list, not a copy, so a caller that adds or removes rows changes this
     * object's contents.
     */
    public ArrayList<TaskFormArray> getTaskFormArray() {
        return taskFormArray;
    }

    /**
     * Like getTaskFormArray, this hands out the same list instance the object stores.
     */
    public ArrayList<AuditFormArray> getAuditFormArray() {
        return auditFormArray;
    }

    /**
     * Each instance is one field of the task form: its name, type and answer, keyed by
     * tag_task_form_field_id. Because the class is not static, Java code that creates one directly
     * needs an enclosing instance, as in details.new TaskFormArray().
     */
    public class TaskFormArray {
        @Expose
        @SerializedName("tags_audit_task_form_id")
        private String tagsAuditTaskFormId;

        @Expose
        @SerializedName("user_id")
        private String userId;

        /**
         * This is the same tags_audit_id key as the enclosing record's tagsAuditId, stored again
         * on each row.
         */
        @Expose
        @SerializedName("tags_audit_id")
        private String tagsAuditId;

        @Expose
        @SerializedName("tag_task_form_field_id")
        private String tagTaskFormFieldId;

        @Expose
        @SerializedName("task_field_name")
        private String taskFieldName;

        @Expose
        @SerializedName("task_field_type")
        private String taskFieldType;

        /**
         * The answer is kept as a string whatever task_field_type says, so any conversion by type
         * happens in the caller.
         */
        @Expose
        @SerializedName("task_field_answer")
        private String taskFieldAnswer;

        @Expose()
        @SerializedName("created_at")
        private String createdAt;

        @Expose()
        @SerializedName("updated_at")
        private String updatedAt;

        @Expose
        @SerializedName("deleted_at")
        private String deletedAt;

        public String getTagsAuditTaskFormId() {
            return tagsAuditTaskFormId;
        }

        public void setTagsAuditTaskFormId(String tagsAuditTaskFormId) {
            this.tagsAuditTaskFormId = tagsAuditTaskFormId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTagsAuditId() {
            return tagsAuditId;
        }

        public void setTagsAuditId(String tagsAuditId) {
            this.tagsAuditId = tagsAuditId;
        }

        public String getTagTaskFormFieldId() {
            return tagTaskFormFieldId;
        }

        public void setTagTaskFormFieldId(String tagTaskFormFieldId) {
            this.tagTaskFormFieldId = tagTaskFormFieldId;
        }

        public String getTaskFieldName() {
            return taskFieldName;
        }

        public void setTaskFieldName(String taskFieldName) {
            this.taskFieldName = taskFieldName;
        }

        public String getTaskFieldType() {
            return taskFieldType;
        }

        public void setTaskFieldType(String taskFieldType) {
            this.taskFieldType = taskFieldType;
        }


        public String getTaskFieldAnswer() {
            return taskFieldAnswer;
        }

        public void setTaskFieldAnswer(String taskFieldAnswer) {
            this.taskFieldAnswer = taskFieldAnswer;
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

    /**
     * Each instance is one field of the audit form, keyed by tags_form_id. It mirrors
     * TaskFormArray but uses tags_ keys instead of task_ keys. It is static, so it can be created
     * with plain new and without an enclosing instance.
     */
    public static class AuditFormArray {
        @Expose
        @SerializedName("tags_form_audit_id")
        private String tagsFormAuditId;

        @Expose
        @SerializedName("tags_audit_id")
        private String tagsAuditId;

        @Expose
        @SerializedName("tags_form_id")
        private String tagsFormId;

        @Expose
        @SerializedName("tags_field_name")
        private String tagsFieldName;

        /**
         * Like the task answer, this answer is a raw string. Reading it correctly depends on
         * tags_field_type, which is stored alongside it.
         */
        @Expose
        @SerializedName("tags_field_answer")
        private String tagsFieldAnswer;

        @Expose
        @SerializedName("tags_field_type")
        private String tagsFieldType;

        @Expose
        @SerializedName("created_at")
        private String createdAt;

        @Expose
        @SerializedName("updated_at")
        private String updatedAt;

        @Expose
        @SerializedName("deleted_at")
        private String deletedAt;

        public String getTagsFormAuditId() {
            return tagsFormAuditId;
        }

        public void setTagsFormAuditId(String tagsFormAuditId) {
            this.tagsFormAuditId = tagsFormAuditId;
        }

        public String getTagsAuditId() {
            return tagsAuditId;
        }

        public void setTagsAuditId(String tagsAuditId) {
            this.tagsAuditId = tagsAuditId;
        }

        public String getTagsFormId() {
            return tagsFormId;
        }

        public void setTagsFormId(String tagsFormId) {
            this.tagsFormId = tagsFormId;
        }

        public String getTagsFieldName() {
            return tagsFieldName;
        }

        public void setTagsFieldName(String tagsFieldName) {
            this.tagsFieldName = tagsFieldName;
        }

        public String getTagsFieldAnswer() {
            return tagsFieldAnswer;
        }

        public void setTagsFieldAnswer(String tagsFieldAnswer) {
            this.tagsFieldAnswer = tagsFieldAnswer;
        }

        public String getTagsFieldType() {
            return tagsFieldType;
        }

        public void setTagsFieldType(String tagsFieldType) {
            this.tagsFieldType = tagsFieldType;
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
