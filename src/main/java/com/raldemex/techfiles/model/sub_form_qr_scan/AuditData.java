/*
 * Holds the header of one audit as Gson decodes it, mapping the form_name, auditor_name and
 * created_at keys onto three String fields; MainAuditData and SubAuditData each nest one instance
 * under audit_data.
 */
package com.raldemex.techfiles.model.sub_form_qr_scan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditData implements Serializable {
    private static final long serialVersionUID = 2542501787705216116L;
    @SerializedName("form_name")
    @Expose

    private String formName;
    @SerializedName("auditor_name")
    @Expose

    private String auditorName;
    /**
     * created_at is kept as the raw JSON string, and nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


}
