/*
 * Describes one row of a booking activity list: the reservation's id, date and time, the facility
 * and its type, who booked it, and its approval state. It models a single entry, not a list. Every
 * value stays the string the reply sends.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingActivityList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("reservation_date")
    @Expose
    private String reservationDate;
    @SerializedName("reservation_time")
    @Expose
    private String reservationTime;
    /**
     * Both the raw facility type and its display name are kept, as are the raw approval status and
     * its name.
     */
    @SerializedName("facility_type")
    @Expose
    private String facilityType;
    @SerializedName("facility_type_name")
    @Expose
    private String facilityTypeName;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    @SerializedName("reservation_by")
    @Expose
    private String reservationBy;
    /**
     * The getter keeps the underscored form getApprove_status, unlike getApproveStatusName below.
     */
    @SerializedName("approve_status")
    @Expose
    private String approve_status;
    @SerializedName("approve_status_name")
    @Expose
    private String approveStatusName;

    public String getId() {
        return id;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getFacilityTypeName() {
        return facilityTypeName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getReservationBy() {
        return reservationBy;
    }

    public String getApprove_status() {
        return approve_status;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }
}
