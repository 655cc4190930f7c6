/*
 * Carries approval details for a completed audit. Gson fills the fields from snake_case JSON keys,
 * and the Parcelable methods copy the same four fields so the object can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.raldemex.techfiles.model.fvf.completed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApproveDetail implements Parcelable {

    @SerializedName("approver_name")
    private String approverName;
    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("approve_date")
    private String approveDate;

    @SerializedName("is_apr_rjc_btn")
    private int isAprRjcBtn;

    /**
     * True only when the flag is exactly 1; 0, any other number, or a missing key (the int default
     * 0) gives false.
     */
    public boolean isApproveRejectButtonShow() {
        return isAprRjcBtn==1;
    }


    public String getApproverName() {
        return approverName;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public ApproveDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.approverName);
        dest.writeString(this.approveStatus);
        dest.writeString(this.approveDate);
        dest.writeInt(this.isAprRjcBtn);
    }

    /**
     * Reads in the order writeToParcel wrote: three strings, then the int. Reordering one side
     * alone shifts every later field.
     */
    protected ApproveDetail(Parcel in) {
        this.approverName = in.readString();
        this.approveStatus = in.readString();
        this.approveDate = in.readString();
        this.isAprRjcBtn = in.readInt();
    }

    public static final Parcelable.Creator<ApproveDetail> CREATOR = new Parcelable.Creator<ApproveDetail>() {
        @Override
        public ApproveDetail createFromParcel(Parcel source) {
            return new ApproveDetail(source);
        }

        @Override
        public ApproveDetail[] newArray(int size) {
            return new ApproveDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
