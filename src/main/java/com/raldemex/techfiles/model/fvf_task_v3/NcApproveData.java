/*
 * Holds four approval strings that Gson reads from JSON through their @SerializedName keys, and
 * moves them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, and CREATOR lets the framework rebuild single instances
 * and arrays from a Parcel. No setters exist, so values change only through these two paths.
 */
package com.raldemex.techfiles.model.fvf_task_v3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NcApproveData implements Parcelable {

    @SerializedName("nc_approve_status_name")
    private String nc_approve_status_name;

    @SerializedName("nc_approve_status")
    private String nc_approve_status;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nc_approve_status_name);
        dest.writeString(this.nc_approve_status);
        dest.writeString(this.nc_approver_remark);
        dest.writeString(this.nc_approved_by);
    }

    protected NcApproveData(Parcel in) {
        this.nc_approve_status_name = in.readString();
        this.nc_approve_status = in.readString();
        this.nc_approver_remark = in.readString();
        this.nc_approved_by = in.readString();
    }

    public static final Parcelable.Creator<NcApproveData> CREATOR = new Parcelable.Creator<NcApproveData>() {
        @Override
        public NcApproveData createFromParcel(Parcel source) {
            return new NcApproveData(source);
        }

        @Override
        public NcApproveData[] newArray(int size) {
            return new NcApproveData[size];
        }
    };
}
