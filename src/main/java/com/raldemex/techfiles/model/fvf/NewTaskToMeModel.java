/*
 * Describes one task entry decoded by Gson, with the sub-form records listed under "subform_data".
 * Every field carries @Expose, so the fields are still read by a Gson that only accepts exposed
 * fields. The class is Serializable with a fixed serialVersionUID, and ArrayList serializes its
 * elements, so each SubmittedFvfSubForm must also be Serializable or writing the object fails with
 * NotSerializableException.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewTaskToMeModel implements Serializable {

	@Expose
	@SerializedName("fvf_main_audit_id")
	private String fvfMainAuditId;
	@Expose
	@SerializedName("user_id")
	private String userId;
	@Expose
	@SerializedName("task_status")
	private String taskStatus;
	@Expose
	@SerializedName("created_at")
	private String createdAt;
	@Expose
	@SerializedName("form_id")
	private String formId;
	@Expose
	@SerializedName("task_status_name")
	private String taskStatusName;
	@Expose
	@SerializedName("form_name")
	private String formName;
	@Expose
	@SerializedName("audited_by")
	private String auditedBy;
	@Expose
	@SerializedName("form_type")
	private String formType;
	@Expose
	@SerializedName("fvf_sub_audit_id")
	private String fvf_sub_audit_id;
	/**
	 * Starts as an empty list when the object is built by its constructor. A "subform_data" value
	 * in the JSON replaces this list.
	 */
	@Expose
	@SerializedName("subform_data")
	private ArrayList<SubmittedFvfSubForm> subFormData = new ArrayList<>();

	/**
	 * Fixed so that instances serialized earlier can still be read back as long as the field
	 * layout stays compatible; without it, Java would derive an ID from the class shape.
	 */
	private static final long serialVersionUID = -8657674730364629768L;

	public String getFvf_sub_audit_id() {
		return fvf_sub_audit_id;
	}

	public void setFvf_sub_audit_id(String fvf_sub_audit_id) {
		this.fvf_sub_audit_id = fvf_sub_audit_id;
	}

	/**
	 * Returns the stored list itself, not a copy, so additions or removals by the caller change
	 * this object. There is no setter for this list.
	 */
	public ArrayList<SubmittedFvfSubForm> getSubFormData() {
		return subFormData;
	}

	public String getFvfMainAuditId() {
		return fvfMainAuditId;
	}

	public void setFvfMainAuditId(String fvfMainAuditId) {
		this.fvfMainAuditId = fvfMainAuditId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String getTaskStatusName() {
		return taskStatusName;
	}

	public void setTaskStatusName(String taskStatusName) {
		this.taskStatusName = taskStatusName;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getAuditedBy() {
		return auditedBy;
	}

	public void setAuditedBy(String auditedBy) {
		this.auditedBy = auditedBy;
	}

	public String getFormType() {
		return formType;
	}

	public void setFormType(String formType) {
		this.formType = formType;
	}
}
