/*
 * Approval state of an audit, filled by Gson from JSON and also passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the four fields in the same order:
 * approverName, approveStatus, approveDate, then the int flag. A Parcel is read by position, so
 * both methods must change together.
 */
package com.raldemex.techfiles.model.audit_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApproveDetail implements Parcelable {
    @SerializedName("approve_date")
    private String approveDate;

    @SerializedName("approver_name")
    private String approverName;

    @SerializedName("approve_status")
    private String approveStatus;

    /**
     * Numeric flag taken from the JSON; if the key is absent it stays 0.
     */
    @SerializedName("is_apr_rjc_btn")
    private int isAprRjcBtn;

    /**
     * Only the exact value 1 gives true; 0, 2 or a missing key all give false.
     */
    public boolean isApproveRejectButtonShow(){
        return isAprRjcBtn == 1;
    }

    public ApproveDetail() {
    }

    protected ApproveDetail(Parcel in) {
        approverName = in.readString();
        approveStatus = in.readString();
        approveDate = in.readString();
        isAprRjcBtn = in.readInt();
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


    public static final Creator<ApproveDetail> CREATOR = new Creator<ApproveDetail>() {
        @Override
        public ApproveDetail createFromParcel(Parcel in) {
            return new ApproveDetail(in);
        }

        @Override
        public ApproveDetail[] newArray(int size) {
            return new ApproveDetail[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(approverName);
        dest.writeString(approveStatus);
        dest.writeString(approveDate);
        dest.writeInt(isAprRjcBtn);
    }


}
