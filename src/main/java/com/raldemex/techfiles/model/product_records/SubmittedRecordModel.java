/*
 * Summarises one submitted checksheet audit as Gson reads it. It holds audit ids, checksheet id
 * and name, the submitter's names and avatar, location, department and creation time. There are no
 * setters and no declared constructor, so Gson fills the fields through reflection and callers
 * only read them; any key missing from the JSON leaves its field null.
 */
package com.raldemex.techfiles.model.product_records;

import com.google.gson.annotations.SerializedName;

public class SubmittedRecordModel {
    @SerializedName("audit_id")
    private String auditId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("checksheet_id")
    private String checksheetId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("checksheet_name")
    private String checksheetName;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Names come as separate firstname and lastname keys. Nothing here joins them, so a caller
     * building a full name must handle either being null.
     */
    @SerializedName("lastname")
    private String lastname;

    @SerializedName("location_name")
    private String locationName;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("audit_unique_id")
    private String auditUniqueId;

    /**
     * user_avatar is held as the received String; no loading, decoding or validation of it happens
     * in this class.
     */
    @SerializedName("user_avatar")
    private String userAvatar;

    public String getUserAvatar(){
        return userAvatar;
    }

    public String getAuditUniqueId(){
        return auditUniqueId;
    }

    public String getAuditId(){
        return auditId;
    }

    public String getFirstname(){
        return firstname;
    }

    public String getChecksheetId(){
        return checksheetId;
    }

    public String getUserId(){
        return userId;
    }

    public String getChecksheetName(){
        return checksheetName;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getLastname(){
        return lastname;
    }

    public String getLocationName(){
        return locationName;
    }

    public String getDepartmentName(){
        return departmentName;
    }

}
