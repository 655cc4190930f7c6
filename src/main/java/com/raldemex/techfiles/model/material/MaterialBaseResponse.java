/*
 * Holds one JSON response that Gson fills by matching each @SerializedName key to a field. The
 * accessors only read and replace those fields, with no checks or copies.
 */
package com.raldemex.techfiles.model.material;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialBaseResponse implements Serializable
{

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * The key is matched case-sensitively, so the JSON must spell it exactly "Root". If the key is
     * absent, root stays null rather than becoming an empty list.
     */
    @SerializedName("Root")
    private List<MaterialList> root;
    @SerializedName("offset")
    private String offset;
    /**
     * This is a boxed Boolean, so a missing or null "is_more_data" leaves it null, and unboxing it
     * in a condition would then throw.
     */
    @SerializedName("is_more_data")
    private Boolean isMoreData;


    private final static long serialVersionUID = 2845093929297065385L;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MaterialList> getRoot() {
        return root;
    }

    public void setRoot(List<MaterialList> root) {
        this.root = root;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public Boolean getIsMoreData() {
        return isMoreData;
    }

    public void setIsMoreData(Boolean isMoreData) {
        this.isMoreData = isMoreData;
    }
}
