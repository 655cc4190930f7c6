package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Machines (sub resources) a tag can be raised on.
 */
public class TagMachineModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Root")
    @Expose
    private List<Root> root;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Root> getRoot() {
        return root;
    }

    /**
     * One machine. An inner class: the tag screen makes its "General Sub Resource" entry as
     * model.new Root().
     */
    public class Root {

        @SerializedName("machine_id")
        @Expose
        private String machineId;
        @SerializedName("name")
        @Expose
        private String name;

        public String getMachineId() {
            return machineId;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
