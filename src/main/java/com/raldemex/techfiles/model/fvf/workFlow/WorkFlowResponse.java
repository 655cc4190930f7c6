/*
 * Carries workflow settings read from JSON: the workflow type, assigned user ids and names as
 * strings, a target date string, a list of users and a related id. Gson sets each field through
 * its @SerializedName key, and the class only reads them back through plain getters and setters
 * with no logic of its own. Because it implements Serializable, the whole object can be passed
 * along, for example as an Android Intent extra.
 */
package com.raldemex.techfiles.model.fvf.workFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkFlowResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible while fields change. Changing
     * this value makes instances serialized before the change fail to load.
     */
    private static final long serialVersionUID = 8518740986893120530L;
    @SerializedName("workflow_userids")
    @Expose
    private String workflowUserids;
    @SerializedName("workflow_type")
    @Expose
    private String workflowType;
    /**
     * This is a boxed Integer, so it is null when the key is missing. Unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("is_user_dropdown")
    @Expose
    private Integer isUserDropdown;
    @SerializedName("workflow_user_names")
    @Expose
    private String workflowUserNames;
    @SerializedName("workflow_target_date")
    @Expose
    private String workflowTargetDate;
    /**
     * This stays null if the JSON lacks the array, while an empty JSON array gives an empty list.
     */
    @SerializedName("workflow_user_array")
    @Expose
    private List<WorkFlowUserArray> workflowUserArray;
    @SerializedName("workflow_ncform_id")
    @Expose
    private String workflowNcformId;


    public String getWorkflowUserids() {
        return workflowUserids;
    }

    public void setWorkflowUserids(String workflowUserids) {
        this.workflowUserids = workflowUserids;
    }

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }


    public Integer getIsUserDropdown() {
        return isUserDropdown;
    }

    public void setIsUserDropdown(Integer isUserDropdown) {
        this.isUserDropdown = isUserDropdown;
    }

    public String getWorkflowUserNames() {
        return workflowUserNames;
    }

    public void setWorkflowUserNames(String workflowUserNames) {
        this.workflowUserNames = workflowUserNames;
    }

    public String getWorkflowTargetDate() {
        return workflowTargetDate;
    }

    public void setWorkflowTargetDate(String workflowTargetDate) {
        this.workflowTargetDate = workflowTargetDate;
    }

    public List<WorkFlowUserArray> getWorkflowUserArray() {
        return workflowUserArray;
    }

    public void setWorkflowUserArray(List<WorkFlowUserArray> workflowUserArray) {
        this.workflowUserArray = workflowUserArray;
    }

    public String getWorkflowNcformId() {
        return workflowNcformId;
    }

    public void setWorkflowNcformId(String workflowNcformId) {
        this.workflowNcformId = workflowNcformId;
    }
}
