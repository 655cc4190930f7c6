/*
 * Parses the full view of one booking: facility and resource names, reservation date and
 * requester, and the approval name. It also holds the start and end as separate date and time
 * strings, the booking's question answers, and four button flags. The flags come only from the
 * reply; no method here computes or combines them.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookingDetails {

    @SerializedName("facility_id")
    @Expose
    private String facilityId;
    @SerializedName("facility_type_name")
    @Expose
    private String facilityTypeName;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    @SerializedName("resource_name")
    @Expose
    private String resource_name;
    /**
     * reservation_date is kept alongside date_start, and nothing here checks that they agree.
     */
    @SerializedName("reservation_date")
    @Expose
    private String reservationDate;
    @SerializedName("reservation_by")
    @Expose
    private String reservationBy;
    @SerializedName("approve_status_name")
    @Expose
    private String approveStatusName;
    /**
     * Start and end are each split into a date string and a time string, and no code here joins or
     * compares them.
     */
    @SerializedName("date_start")
    @Expose
    private String dateStart;
    @SerializedName("time_start")
    @Expose
    private String timeStart;
    @SerializedName("date_end")
    @Expose
    private String dateEnd;
    @SerializedName("time_end")
    @Expose
    private String timeEnd;
    /**
     * An ArrayList rather than a List, so Gson builds that concrete type; null when answer_objects
     * is absent.
     */
    @SerializedName("answer_objects")
    @Expose
    private ArrayList<AnswerObject> answerObjects;
    /**
     * Each flag defaults to false when its key is missing, which reads the same as an explicit
     * false.
     */
    @SerializedName("cancel_button")
    @Expose
    private boolean cancelButton;
    @SerializedName("edit_button")
    @Expose
    private boolean editButton;
    @SerializedName("reject_button")
    @Expose
    private boolean rejectButton;
    @SerializedName("reopen_button")
    @Expose
    private boolean reopenButton;

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityTypeName() {
        return facilityTypeName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationBy() {
        return reservationBy;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public ArrayList<AnswerObject> getAnswerObjects() {
        return answerObjects;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public boolean isEditButton() {
        return editButton;
    }

    public boolean isRejectButton() {
        return rejectButton;
    }

    public boolean isReopenButton() {
        return reopenButton;
    }
}
