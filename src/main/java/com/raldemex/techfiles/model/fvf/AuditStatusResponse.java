/*
 * Holds the server's status for one audit: user, audit and form ids, creation time, a pending
 * extension form value and a colour text. Each field has a getter and a setter. The class is
 * Serializable, so instances can be stored or passed with Java serialization.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditStatusResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps data serialized earlier readable after compatible changes to
     * the class. Changing the value makes that earlier data fail to load.
     */
    private final static long serialVersionUID = -8924914360304276613L;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * This is a boxed Integer, so it stays null when the key is missing, and unboxing it to int
     * then throws NullPointerException.
     */
    @SerializedName("is_pending_ext_form")
    @Expose
    private Integer isPendingExtForm;

    @SerializedName("process_cate_auditcolor")
    @Expose
    private String processCateAuditcolor;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getIsPendingExtForm() {
        return isPendingExtForm;
    }

    public void setIsPendingExtForm(Integer isPendingExtForm) {
        this.isPendingExtForm = isPendingExtForm;
    }

    public String getProcessCateAuditcolor() {
        return processCateAuditcolor;
    }

    public void setProcessCateAuditcolor(String processCateAuditcolor) {
        this.processCateAuditcolor = processCateAuditcolor;
    }

}
