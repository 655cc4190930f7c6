/*
 * Top-level result of a sub-form QR scan as Gson decodes it: an id, a main audit and a sub audit
 * (each an audit header plus answers), and fvf_main_audit_id. Being Serializable, the whole tree
 * can be written out as one object, as long as every nested type is serializable too.
 */
package com.raldemex.techfiles.model.sub_form_qr_scan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScanSubQrResult implements Serializable {
    private static final long serialVersionUID = 2119461936469873958L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("main_audit_data")
    @Expose
    private MainAuditData mainAuditData;
    @SerializedName("sub_audit_data")
    @Expose
    private SubAuditData subAuditData;
    /**
     * Has a getter but no setter, so only Gson fills it, writing the field through reflection.
     */
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvf_main_audit_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MainAuditData getMainAuditData() {
        return mainAuditData;
    }

    public void setMainAuditData(MainAuditData mainAuditData) {
        this.mainAuditData = mainAuditData;
    }

    public SubAuditData getSubAuditData() {
        return subAuditData;
    }

    public void setSubAuditData(SubAuditData subAuditData) {
        this.subAuditData = subAuditData;
    }

    public String getFvf_main_audit_id() {
        return fvf_main_audit_id;
    }
}
