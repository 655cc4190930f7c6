/*
 * Pairs one audit header with its list of answers, read from the main_audit_data object of a
 * ScanSubQrResult; Gson fills both fields by their SerializedName keys.
 */
package com.raldemex.techfiles.model.sub_form_qr_scan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainAuditData implements Serializable {
    private static final long serialVersionUID = 916880791403727286L;
    @SerializedName("audit_data")
    @Expose
    private AuditData auditData;
    @SerializedName("audit_answers")
    @Expose
    private List<AuditAnswer> auditAnswers = null;

    public AuditData getAuditData() {
        return auditData;
    }

    public void setAuditData(AuditData auditData) {
        this.auditData = auditData;
    }

    public List<AuditAnswer> getAuditAnswers() {
        return auditAnswers;
    }

    public void setAuditAnswers(List<AuditAnswer> auditAnswers) {
        this.auditAnswers = auditAnswers;
    }
}
