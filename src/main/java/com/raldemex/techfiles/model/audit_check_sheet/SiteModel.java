/*
 * Holds one site record as Gson maps it from JSON, with ids, name, status and timestamps kept as
 * strings and read through getters.
 */
package com.raldemex.techfiles.model.audit_check_sheet;

import com.google.gson.annotations.SerializedName;

public class SiteModel {
    @SerializedName("company_id")
    private String companyId;

    @SerializedName("site_name")
    private String siteName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("site_status")
    private String siteStatus;

    @SerializedName("updated_at")
    private String updatedAt;


    @SerializedName("user_id")
    private String userId;

    @SerializedName("deleted_at")
    private String deletedAt;

    public String getSiteName() {
        return siteName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteStatus() {
        return siteStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    /**
     * Returns just siteName, so any code that turns the object into text, such as string
     * concatenation or a list adapter, shows the site's name. It returns null when site_name was
     * absent from the JSON.
     */
    @Override
    public String toString() {
        return siteName;
    }
}
