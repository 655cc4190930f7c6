/*
 * Groups the three parts of a completed audit that Gson returns: the task detail list, one
 * approval record and the answered fields. It parcels as two lists around a nested ApproveDetail,
 * and the Parcel constructor reads them back in that exact order.
 */
package com.raldemex.techfiles.model.fvf.completed;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldemex.techfiles.model.audit_details.TaskDetailItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditData implements Parcelable {

    @SerializedName("task_detail")
    private ArrayList<TaskDetailItem> taskDetail;
    @SerializedName("approve_detail")
    private ApproveDetail approveDetail;
    @SerializedName("audit_detail")
    private ArrayList<AuditDetailItem> auditDetail;

    public ArrayList<TaskDetailItem> getTaskDetail() {
        return taskDetail;
    }

    public ApproveDetail getApproveDetail() {
        return approveDetail;
    }

    public ArrayList<AuditDetailItem> getAuditDetail() {
        return auditDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes a null list as a marker. The constructor always creates a list before
        // reading, so a null list here comes back as an empty list.
        dest.writeList(this.taskDetail);
        dest.writeParcelable(this.approveDetail, flags);
        dest.writeList(this.auditDetail);
    }

    public AuditData() {
    }

    protected AuditData(Parcel in) {
        // readList appends into an existing list, so each list must be created first.
        this.taskDetail = new ArrayList<TaskDetailItem>();
        in.readList(this.taskDetail, TaskDetailItem.class.getClassLoader());
        // A null approveDetail round-trips as null.
        this.approveDetail = in.readParcelable(ApproveDetail.class.getClassLoader());
        this.auditDetail = new ArrayList<AuditDetailItem>();
        in.readList(this.auditDetail, AuditDetailItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuditData> CREATOR = new Parcelable.Creator<AuditData>() {
        @Override
        public AuditData createFromParcel(Parcel source) {
            return new AuditData(source);
        }

        @Override
        public AuditData[] newArray(int size) {
            return new AuditData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
