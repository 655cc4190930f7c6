package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

/**
 * One user group of the getMomUserList reply, offered by MOMAddActivity.
 */
public class Mom_User {

    @SerializedName("user_group_id")
    private String user_group_id;
    @SerializedName("group_name")
    private String group_name;

    public String getUser_group_id() {
        return user_group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
