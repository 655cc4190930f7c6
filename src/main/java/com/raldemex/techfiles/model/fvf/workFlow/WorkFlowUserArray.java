/*
 * Serializable Gson model carrying only a name string, which stays null if the JSON omits the name
 * key.
 */
package com.raldemex.techfiles.model.fvf.workFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkFlowUserArray implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
