/*
 * Approval details for a non-conformance, filled by Gson and parcelled inside TaskDetailItem
 * through writeValue. The four strings go in and out of the Parcel in the same order, with the
 * status name first, which differs from the declaration order. Both methods must change together.
 * There is no public no-arg constructor, only the Parcel one, so new instances come from Gson or
 * the CREATOR.
 */
package com.raldemex.techfiles.model.audit_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NcApproveData implements Parcelable {
    @SerializedName("nc_approve_status")
    private String nc_approve_status;

    @SerializedName("nc_approve_status_name")
    private String nc_approve_status_name;

    @SerializedName("nc_approver_remark")
    private String nc_approver_remark;

    @SerializedName("nc_approved_by")
    private String nc_approved_by;

    public String getNc_approve_status_name() {
        return nc_approve_status_name;
    }

    public String getNc_approve_status() {
        return nc_approve_status;
    }

    public String getNc_approver_remark() {
        return nc_approver_remark;
    }

    public String getNc_approved_by() {
        return nc_approved_by;
    }



    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nc_approve_status_name);
        dest.writeString(nc_approve_status);
        dest.writeString(nc_approver_remark);
        dest.writeString(nc_approved_by);
    }

    protected NcApproveData(Parcel in) {
        nc_approve_status_name = in.readString();
        nc_approve_status = in.readString();
        nc_approver_remark = in.readString();
        nc_approved_by = in.readString();
    }

    /**
     * Parcel.readValue looks up this static field by name to rebuild the object after
     * TaskDetailItem has written it with writeValue.
     */
    public static final Creator<NcApproveData> CREATOR = new Creator<NcApproveData>() {
        public NcApproveData createFromParcel(Parcel in) {
            return new NcApproveData(in);
        }

        public NcApproveData[] newArray(int size) {
            return new NcApproveData[size];
        }
    };
}
