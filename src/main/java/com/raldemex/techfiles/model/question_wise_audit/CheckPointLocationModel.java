/*
 * Holds one check point location that Gson parses and Android passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the five fields in one fixed order,
 * and CREATOR rebuilds objects from that stream. The public no-arg constructor serves Gson.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckPointLocationModel implements Parcelable {

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("audit_status")
    private String auditStatus;

    @SerializedName("location_id")
    private String locationId;

    /**
     * This key is camelCase in the JSON, unlike the snake_case keys around it.
     */
    @SerializedName("subResource")
    private String subResource;

    /**
     * Primitive int, so it is 0 when the key is absent and never null.
     */
    @SerializedName("audited")
    private int audited;

    public String getLocationName() {
        return locationName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getLocationId() {
        return locationId;
    }

    public int getAudited() {
        return audited;
    }

    public String getSubResource() {
        return subResource;
    }


    public CheckPointLocationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. Swapping two writeString calls would swap,
     * for example, locationId and subResource on the reading side without raising any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationName);
        dest.writeString(this.auditStatus);
        dest.writeString(this.locationId);
        dest.writeString(this.subResource);
        dest.writeInt(this.audited);
    }

    protected CheckPointLocationModel(Parcel in) {
        this.locationName = in.readString();
        this.auditStatus = in.readString();
        this.locationId = in.readString();
        this.subResource = in.readString();
        this.audited = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<CheckPointLocationModel> CREATOR = new Parcelable.Creator<CheckPointLocationModel>() {
        @Override
        public CheckPointLocationModel createFromParcel(Parcel source) {
            return new CheckPointLocationModel(source);
        }

        @Override
        public CheckPointLocationModel[] newArray(int size) {
            return new CheckPointLocationModel[size];
        }
    };
}
