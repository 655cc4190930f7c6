/*
 * Gson model pairing a string id with a name; each stays null if it is missing from the reply.
 */
package com.raldemex.techfiles.model.mom;

import com.google.gson.annotations.SerializedName;

public class Project_Type {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
