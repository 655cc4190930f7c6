/*
 * Serializable Gson model of one support ticket: its id and ticket number, subject, remark, image
 * list, module and status names, user name, contact number, and two escalation flags. There are no
 * setters, so the object keeps the values parsed from the reply.
 */
package com.raldemex.techfiles.model.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Support_model implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("service_ticket_no")
    private String serviceTicketNo;
    @SerializedName("service_subject")
    private String serviceSubject;
    @SerializedName("service_remark")
    private String serviceRemark;
    /**
     * Starts as an empty list, which stays when service_image is absent; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("service_image")
    private ArrayList<String> serviceImage = new ArrayList<>();
    @SerializedName("module_name")
    private String module_name;
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("contact_number")
    private String contact_number;
    /**
     * Both escalation flags are primitives, so a missing key reads as false, never null.
     */
    @SerializedName("is_escalation_show")
    private boolean escalationShow;
    @SerializedName("is_escalation_send")
    private boolean escalationSend;

    public String getId() {
        return id;
    }

    public String getServiceTicketNo() {
        return serviceTicketNo;
    }

    public String getServiceSubject() {
        return serviceSubject;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public ArrayList<String> getServiceImage() {
        return serviceImage;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUserName() {
        return userName;
    }

    public String getContact_number() {
        return contact_number;
    }

    public boolean isEscalationShow() {
        return escalationShow;
    }

    public boolean isEscalationSend() {
        return escalationSend;
    }
}
