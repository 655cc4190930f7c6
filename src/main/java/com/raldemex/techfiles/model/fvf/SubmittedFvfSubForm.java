/*
 * Holds the name, id and status name of one sub-form within a submitted audit, decoded by Gson and
 * carried in the lists of SubmittedFVFListModel and TaskByMeModel. It is Parcelable so those lists
 * can be parcelled: writeToParcel writes the three strings, and the Parcel constructor reads them
 * back in the same order.
 */
package com.raldemex.techfiles.model.fvf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubmittedFvfSubForm implements Parcelable {


    @SerializedName("fvf_sub_form_name") private String fvfSubFormName;
    @SerializedName("fvf_sub_form_id") private String fvfSubFormId;
    @SerializedName("sub_audit_status_name") private String subAuditStatusName;

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public String getSubAuditStatusName() {
        return subAuditStatusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these strings back by position, so this order must match it
        // exactly.
        dest.writeString(this.fvfSubFormName);
        dest.writeString(this.fvfSubFormId);
        dest.writeString(this.subAuditStatusName);
    }


    public SubmittedFvfSubForm() {
    }

    protected SubmittedFvfSubForm(Parcel in) {
        this.fvfSubFormName = in.readString();
        this.fvfSubFormId = in.readString();
        this.subAuditStatusName = in.readString();
    }

    public static final Creator<SubmittedFvfSubForm> CREATOR = new Creator<SubmittedFvfSubForm>() {
        @Override
        public SubmittedFvfSubForm createFromParcel(Parcel source) {
            return new SubmittedFvfSubForm(source);
        }

        @Override
        public SubmittedFvfSubForm[] newArray(int size) {
            return new SubmittedFvfSubForm[size];
        }
    };
}
