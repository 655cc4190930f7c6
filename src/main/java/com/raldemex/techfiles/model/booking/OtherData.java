/*
 * Carries extra booking settings from a JSON reply: a facility id and name, an info message,
 * approver users, facility types and two string flags. Gson fills the fields through their
 * SerializedName keys. The two flags are not returned as raw strings but are turned into booleans
 * by their getters.
 */
package com.raldemex.techfiles.model.booking;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtherData implements Serializable {

    @SerializedName("facility_id")
    @Expose
    private String facilityId;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    @SerializedName("infomessage")
    @Expose
    private String infomessage;
    @SerializedName("is_approver_question")
    @Expose
    private String isApproverQuestion;
    @SerializedName("is_filter_show")
    @Expose
    private String is_filter_show;

    /**
     * Starts null and stays null when the key is absent, so callers of getApproverUsers must check
     * for null before iterating; the same holds for facilityTypes.
     */
    @SerializedName("approver_users")
    @Expose
    private List<ApproverUser> approverUsers = null;
    @SerializedName("facilitytype_ar")
    @Expose
    private List<FacilityType> facilityTypes = null;


    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * True only when the flag equals "1" (case is ignored, but "1" has no letters); null, empty,
     * "0" or "true" all give false, so the boxed result is never null.
     */
    public Boolean isApproverQuestion() {
        return !TextUtils.isEmpty(isApproverQuestion) && (isApproverQuestion.equalsIgnoreCase("1"));
    }

    /**
     * Applies the same rule as isApproverQuestion to is_filter_show, which has no setter and so
     * gets its value only from deserialization.
     */
    public Boolean isFilerShow() {
        return !TextUtils.isEmpty(is_filter_show) && (is_filter_show.equalsIgnoreCase("1"));
    }


    public void setIsApproverQuestion(String isApproverQuestion) {
        this.isApproverQuestion = isApproverQuestion;
    }

    public List<ApproverUser> getApproverUsers() {
        return approverUsers;
    }

    public void setApproverUsers(List<ApproverUser> approverUsers) {
        this.approverUsers = approverUsers;
    }

    public String getInfomessage() {
        return infomessage;
    }

    public void setInfomessage(String infomessage) {
        this.infomessage = infomessage;
    }

    public List<FacilityType> getFacilityTypes() {
        return facilityTypes;
    }

    public void setFacilityTypes(List<FacilityType> facilityTypes) {
        this.facilityTypes = facilityTypes;
    }


}
