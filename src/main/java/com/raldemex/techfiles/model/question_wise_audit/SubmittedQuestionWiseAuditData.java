/*
 * Holds one submitted audit row that Gson decodes from JSON, mapping fourteen snake_case keys onto
 * String fields through @SerializedName. It has no setters and no constructor logic, so values
 * come only from Gson's reflection, and any key missing from the JSON makes its getter return
 * null. Unlike the schedule model, it is not Parcelable.
 */
package com.raldemex.techfiles.model.question_wise_audit;

import com.google.gson.annotations.SerializedName;

public class SubmittedQuestionWiseAuditData {
    /**
     * First and last name arrive as two separate keys and the class does not join them. Any full
     * name shown to the user is assembled by the caller.
     */
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("location_name")
    private String locationName;
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("audit_unique_id")
    private String auditUniqueId;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept as text even when the server sends a number or boolean, because Gson converts those to
     * their String form for a String field.
     */
    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("user_id")
    private String userId;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLastname() {
        return lastname;
    }

    public String getAuditUniqueId() {
        return auditUniqueId;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getUserId() {
        return userId;
    }

    public String getQuestionName() {
        return questionName;
    }

}
