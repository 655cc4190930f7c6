package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new tag: its id, and is_workflow 1 when an approval workflow takes it on.
 */
public class TagInsertModel {

    @SerializedName("tags_audit_id")
    @Expose
    private int tagsAuditId;
    @SerializedName("is_workflow")
    @Expose
    private int isWorkflow;

    public int getTagsAuditId() {
        return tagsAuditId;
    }

    public int getIsWorkflow() {
        return isWorkflow;
    }
}
