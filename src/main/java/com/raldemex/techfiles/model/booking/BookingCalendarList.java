/*
 * Describes one calendar booking as Gson fills it from JSON: its time range, facility, who
 * reserved it, approval values and a list of AuditAnswer entries. Fields are matched to JSON keys
 * by their SerializedName strings, so Java field names can change freely but the annotation
 * strings cannot. The class is Serializable, but Java serialization of an instance with a
 * non-empty audit list works only if AuditAnswer is Serializable too.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingCalendarList implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("time_start")
    private String timeStart;

    /**
     * Returns a boxed Integer, so it gives null when the reply has no is_approval key, and
     * unboxing that to int without a check throws.
     */
    public Integer getIs_approval() {
        return is_approval;
    }

    public void setIs_approval(Integer is_approval) {
        this.is_approval = is_approval;
    }

    @SerializedName("is_approval")
    private Integer is_approval;

    public List<AuditAnswer> getAudit_answers() {
        return audit_answers;
    }

    public void setAudit_answers(List<AuditAnswer> audit_answers) {
        this.audit_answers = audit_answers;
    }

    /**
     * Null, not empty, when audit_answers is missing from the JSON.
     */
    @SerializedName("audit_answers")
    private List<AuditAnswer> audit_answers;


    public String getApprove_status() {
        return approve_status;
    }

    public void setApprove_status(String approve_status) {
        this.approve_status = approve_status;
    }

    @SerializedName("approve_status")
    private String approve_status;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("reservation_by")
    private String reservationBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getReservationBy() {
        return reservationBy;
    }

    public void setReservationBy(String reservationBy) {
        this.reservationBy = reservationBy;
    }
}
