/*
 * Approval state of a non-conformity: status name, status code, approver remark and approver. Gson
 * fills it from JSON, and it implements Android's Parcelable so it can be written to and rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor must read and write the four strings in
 * the same order. The class has no setters, so values come only from those two paths.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.nc;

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

    /**
     * Returning 0 declares that the parcel contains no file descriptors, which holds because only
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (status name, status, remark, approver) must exactly match the read
     * order in the Parcel constructor. Swapping either side silently puts values in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nc_approve_status_name);
        parcel.writeString(nc_approve_status);
        parcel.writeString(nc_approver_remark);
        parcel.writeString(nc_approved_by);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NcApproveData> CREATOR
            = new Parcelable.Creator<NcApproveData>() {
        public NcApproveData createFromParcel(Parcel in) {
            return new NcApproveData(in);
        }

        public NcApproveData[] newArray(int size) {
            return new NcApproveData[size];
        }
    };

    /**
     * Protected, so code outside the class and package rebuilds instances through CREATOR rather
     * than calling it directly. readString returns null for strings written as null.
     */
    protected NcApproveData(Parcel parcel) {
        nc_approve_status_name = parcel.readString();
        nc_approve_status = parcel.readString();
        nc_approver_remark = parcel.readString();
        nc_approved_by = parcel.readString();
    }
}
