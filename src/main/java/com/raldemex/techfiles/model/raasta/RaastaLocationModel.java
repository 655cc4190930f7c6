/*
 * Carries one location record together with its attached hazard. Gson fills it from JSON, and it
 * can be handed between Android components as a Parcelable. All seven fields are strings,
 * coordinates included, so callers must parse latitude and longitude themselves. writeToParcel and
 * the Parcel constructor must keep the same field order, because a Parcel is read back by position
 * and not by name.
 */
package com.raldemex.techfiles.model.raasta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RaastaLocationModel implements Parcelable {


    @SerializedName("raasta_location_id")
    private String raastaLocationId;
    @SerializedName("raasta_location_name")
    private String raastaLocationName;
    @SerializedName("raasta_location_latitude")
    private String raastaLocationLatitude;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("hazard_id")
    private String hazardId;
    @SerializedName("hazard_name")
    private String hazardName;


    /**
     * Longitude is declared apart from latitude, but it is still written last and read last in the
     * Parcel, so its place in that sequence matters, not its place here.
     */
    @SerializedName("raasta_location_longitude")
    private String raastaLocationLongitude;

    public String getRaastaLocationId() {
        return raastaLocationId;
    }

    public String getRaastaLocationName() {
        return raastaLocationName;
    }

    public String getRaastaLocationLatitude() {
        return raastaLocationLatitude;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHazardId() {
        return hazardId;
    }

    public String getHazardName() {
        return hazardName;
    }

    public String getRaastaLocationLongitude() {
        return raastaLocationLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence. A new field has to go in at the matching spot in the
     * Parcel constructor; otherwise every later readString returns the neighbouring field's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.raastaLocationId);
        dest.writeString(this.raastaLocationName);
        dest.writeString(this.raastaLocationLatitude);
        dest.writeString(this.createdAt);
        dest.writeString(this.hazardId);
        dest.writeString(this.hazardName);
        dest.writeString(this.raastaLocationLongitude);
    }

    /**
     * Gson uses a no-argument constructor when one is present and then sets the fields by
     * reflection.
     */
    public RaastaLocationModel() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Each readString can return
     * null, because writeString records null values.
     */
    protected RaastaLocationModel(Parcel in) {
        this.raastaLocationId = in.readString();
        this.raastaLocationName = in.readString();
        this.raastaLocationLatitude = in.readString();
        this.createdAt = in.readString();
        this.hazardId = in.readString();
        this.hazardName = in.readString();
        this.raastaLocationLongitude = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel. newArray only allocates an array, and every slot starts as null.
     */
    public static final Creator<RaastaLocationModel> CREATOR = new Creator<RaastaLocationModel>() {
        @Override
        public RaastaLocationModel createFromParcel(Parcel source) {
            return new RaastaLocationModel(source);
        }

        @Override
        public RaastaLocationModel[] newArray(int size) {
            return new RaastaLocationModel[size];
        }
    };
}
