/*
 * A key/value string pair from JSON; the copy constructor gives a separate holder with the same
 * two strings.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

public class ApiParametersObject {


    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    /**
     * Copies both fields from the given object; passing null throws NullPointerException.
     */
    public ApiParametersObject(ApiParametersObject apiParametersObject){
        key=apiParametersObject.getKey();
        value=apiParametersObject.getValue();
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

}
