/*
 * Holds the parsed reply listing tag tasks: a status and message pair plus a list of task rows
 * that Gson reads from the "Root" array. Every row field, including the audit id and the creation
 * time, is kept as the raw JSON string, so any number or date parsing happens outside this model.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tag tasks assigned to the user.
 */
public class TagTaskListModel {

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

    /**
     * Returns the list Gson built, not a copy, so a change a caller makes to it is seen by every
     * other holder of this model. It is null when "Root" is absent.
     */
    public List<Root> getRoot() {
        return root;
    }

    /**
     * One tag task.
     */
    public static class Root {

        @SerializedName("tags_audit_id")
        @Expose
        private String tagsAuditId;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("audit_remark")
        @Expose
        private String auditRemark;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("tag_status")
        @Expose
        private String tagStatus;

        public String getTagsAuditId() {
            return tagsAuditId;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTagStatus() {
            return tagStatus;
        }
    }
}
