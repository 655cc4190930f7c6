/*
 * Describes one meeting user in a closure record: Gson fills the id, name, label and approver from
 * JSON, while the two attendance flags are set through setters.
 */
package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

public class Closure_User {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_present_label")
    private String is_Present_label;
    @SerializedName("Approver")
    private String Approver;
    private boolean isPresent=false;
    private boolean isAbsent=false;
    public boolean isPresent() {
        return isPresent;
    }
    public String getIs_Present_label() {
        return is_Present_label;
    }
    public void setPresent(boolean present) {
        isPresent = present;
    }

    public boolean isAbsent() {
        return isAbsent;
    }

    public void setAbsent(boolean absent) {
        isAbsent = absent;
    }

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getApprover() {
        return Approver;
    }
}
