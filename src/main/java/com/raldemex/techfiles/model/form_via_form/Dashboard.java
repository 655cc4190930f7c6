/*
 * Holds dashboard totals from a JSON reply: total submissions, total, closed and open tasks, the
 * byme and tome task totals, and a pending count. Each count arrives as a String, so callers must
 * parse it themselves and handle null when a key is missing.
 */
package com.raldemex.techfiles.model.form_via_form;

import com.google.gson.annotations.SerializedName;

public class Dashboard {

    @SerializedName("total_submission")
    private String totalSubmission;

    @SerializedName("total_task")
    private String totalTask;
    @SerializedName("total_task_closed")
    private String totalTaskClosed;
    @SerializedName("total_task_open")
    private String totalTaskOpen;
    @SerializedName("total_task_byme")
    private String totalTaskByme;
    @SerializedName("total_task_tome")
    private String totalTaskTome;

    /**
     * Only this count has a setter, so it is the one total that callers can change after parsing.
     */
    @SerializedName("total_app_pendig_count")
    private String total_app_pendig_count;

    public String getTotal_app_pendig_count() {
        return total_app_pendig_count;
    }

    public void setTotal_app_pendig_count(String total_app_pendig_count) {
        this.total_app_pendig_count = total_app_pendig_count;
    }

    public String getTotalSubmission() {
        return totalSubmission;
    }

    public String getTotalTask() {
        return totalTask;
    }

    public String getTotalTaskClosed() {
        return totalTaskClosed;
    }

    public String getTotalTaskOpen() {
        return totalTaskOpen;
    }

    public String getTotalTaskByme() {
        return totalTaskByme;
    }

    public String getTotalTaskTome() {
        return totalTaskTome;
    }
}
