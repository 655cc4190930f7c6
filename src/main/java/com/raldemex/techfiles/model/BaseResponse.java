/*
 * Generic Gson envelope holding status, message, paging values (offset, is_more_data) and a
 * pending count kept as a String, with a payload of type T read from the "Root" key. Absent keys
 * leave offset at 0 and isMoreData false, and there are only getters.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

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

    @SerializedName("Root")
    private T response;

    public T getResponse()
    {
        return response;
    }

}
