/*
 * An approver's id and display name parsed from JSON, Serializable so the object can be written as
 * a whole with Java serialization.
 */
package com.raldemex.techfiles.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApproverUser implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
