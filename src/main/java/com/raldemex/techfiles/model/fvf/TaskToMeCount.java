/*
 * Holds the pending_task value that Gson reads from JSON, kept as a string; @Expose keeps it when
 * Gson is set to skip unmarked fields.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskToMeCount implements Serializable {
    @Expose
    @SerializedName("pending_task")
    private String pendingTask;

    public String getPendingTask() {
        return pendingTask;
    }

    public void setPendingTask(String pendingTask) {
        this.pendingTask = pendingTask;
    }
}
