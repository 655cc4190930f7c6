/*
 * Describes one submitted sub-form entry in a list of completed audits: ids, submitter,
 * timestamps, status names and two integer tab flags, with the full audit content nested as
 * AuditData. Gson fills it from JSON. writeToParcel and the Parcel constructor move the twelve
 * fields in one fixed order, so the whole tree can be passed between Android components, including
 * the nested ApproveDetail and answer lists.
 */
package com.raldemex.techfiles.model.fvf.completed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubFormListModel implements Parcelable{

	@SerializedName("approver_users")
	private String approverUsers;

	@SerializedName("audit_data")
	private AuditData auditData;

	@SerializedName("fvf_sub_audit_id")
	private String fvfSubAuditId;

	@SerializedName("fvf_sub_ans_id")
	private String fvfSubAndID;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Stored as the raw JSON int; isApproveTab and isActionTab turn each flag into a boolean.
	 */
	@SerializedName("is_approve_tab")
	private int isApproveTab;

	@SerializedName("audited_by")
	private String auditedBy;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("is_action_tab")
	private int isActionTab;

	@SerializedName("audit_status_name")
	private String auditStatusName;

	@SerializedName("task_status_name")
	private String taskStatusName;

	@SerializedName("approve_status_name")
	private String approveStatusName;

	public String getFvfSubAndID() {
		return fvfSubAndID;
	}

	public String getAuditStatusName() {
		return auditStatusName;
	}

	public String getTaskStatusName() {
		return taskStatusName;
	}

	public String getApproveStatusName() {
		return approveStatusName;
	}

	public String getAuditedBy() {
		return auditedBy;
	}

	public String getApproverUsers() {
		return approverUsers;
	}

	public AuditData getAuditData() {
		return auditData;
	}

	public String getFvfSubAuditId() {
		return fvfSubAuditId;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * True only for the value 1; 0, a missing key or any other number gives false.
	 */
	public boolean isApproveTab() {
		return isApproveTab==1;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	/**
	 * Same rule as isApproveTab: only 1 counts as set.
	 */
	public boolean isActionTab() {
		return isActionTab==1;
	}

	public SubFormListModel() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.approverUsers);
		// Nests AuditData, which has its own Creator-based format. A null auditData is written as
		// a null marker and read back as null.
		dest.writeParcelable(this.auditData, flags);
		dest.writeString(this.fvfSubAuditId);
		dest.writeString(this.fvfSubAndID);
		dest.writeString(this.userId);
		dest.writeInt(this.isApproveTab);
		dest.writeString(this.auditedBy);
		dest.writeString(this.createdAt);
		dest.writeInt(this.isActionTab);
		dest.writeString(this.auditStatusName);
		dest.writeString(this.taskStatusName);
		dest.writeString(this.approveStatusName);
	}

	/**
	 * Mirrors writeToParcel step by step. The ints sit at the sixth and ninth positions, so
	 * inserting or moving a field on only one side misreads everything after it.
	 */
	protected SubFormListModel(Parcel in) {
		this.approverUsers = in.readString();
		this.auditData = in.readParcelable(AuditData.class.getClassLoader());
		this.fvfSubAuditId = in.readString();
		this.fvfSubAndID = in.readString();
		this.userId = in.readString();
		this.isApproveTab = in.readInt();
		this.auditedBy = in.readString();
		this.createdAt = in.readString();
		this.isActionTab = in.readInt();
		this.auditStatusName = in.readString();
		this.taskStatusName = in.readString();
		this.approveStatusName = in.readString();
	}

	public static final Parcelable.Creator<SubFormListModel> CREATOR = new Parcelable.Creator<SubFormListModel>() {
		@Override
		public SubFormListModel createFromParcel(Parcel source) {
			return new SubFormListModel(source);
		}

		@Override
		public SubFormListModel[] newArray(int size) {
			return new SubFormListModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
