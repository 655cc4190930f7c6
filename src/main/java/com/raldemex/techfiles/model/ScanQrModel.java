/*
 * Holds the server's answer to a scanned QR code as four strings: a redirect type, the form audit
 * and form ids for one case, and a report URL for the other.
 */
package com.raldemex.techfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a scanned QR code leads to: redirect_type "1" opens a form audit, "2" a report page.
 */
public class ScanQrModel {

    /**
     * Kept as text; nothing here checks that it is one of the expected values, so any other value
     * is left for the caller to handle.
     */
    @SerializedName("redirect_type")
    @Expose
    private String redirectType;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    @SerializedName("report_url")
    @Expose
    private String reportUrl;

    public String getRedirectType() {
        return redirectType;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
