package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company the user's email has an account in (api/v4/user/companies); user_id is that account.
 */
public class CompanyModel {

    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("company_name")
    @Expose
    private String company_name;

    public String getUser_id() {
        return user_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
