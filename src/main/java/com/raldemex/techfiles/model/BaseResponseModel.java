/*
 * Same envelope fields as BaseResponse, except that the payload of type T is read from the "data"
 * key instead of "Root". T is whatever type the caller gives Gson, offset defaults to 0 and
 * isMoreData to false, and every field is read-only.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("offset")
    private int offset;
    @SerializedName("total_pending_taskcount")
    private String total_pending_taskcount;

    @SerializedName("is_more_data")
    private boolean isMoreData=false;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getOffset() {
        return offset;
    }

    public String getTotal_Pending_taskcount() {
        return total_pending_taskcount;
    }

    public boolean isMoreData() {
        return isMoreData;
    }

    @SerializedName("data")
    private T response;

    public T getResponse()
    {
        return response;
    }

}
