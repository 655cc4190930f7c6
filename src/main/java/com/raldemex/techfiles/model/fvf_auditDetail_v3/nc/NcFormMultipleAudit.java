/*
 * Gson-mapped record of one audit run of a main form, used for non-conformities. It holds form and
 * audit ids, NC ids, who audited, a QR code value and a creation time. Three unannotated holders
 * sit beside the parsed fields: an AuditDetailResponse and two lists of SecondaryTaskDetail kept
 * apart as completed and pending. Because it is Serializable, anything placed in those holders
 * must be Serializable too.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.nc;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.raldemex.techfiles.model.fvf_task_v3.secondary.SecondaryTaskDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NcFormMultipleAudit implements Serializable {
    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_name")
    private String fvfMainFormName;
    @SerializedName("nc_id")
    private String ncId;
    @SerializedName("nc_audit_id")
    private String ncAuditId;
    /**
     * Maps "audited_by_name", while LastAuditData maps "audited_by". The two classes read
     * different keys and are not interchangeable.
     */
    @SerializedName("audited_by_name")
    private String auditedByName;
    /**
     * The key's exact casing matters because Gson matches names case-sensitively. There is no
     * setter, so the value comes only from deserialization.
     */
    @SerializedName("auditQRcode")
    private String auditQRcode;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Unannotated and null until setAuditViewList is called, unless the JSON carries this exact
     * field name.
     */
    private AuditDetailResponse auditViewList;
    /**
     * Completed and pending secondary tasks live in separate lists. Each starts empty when built
     * through the constructor, so getters return an empty list rather than null until a setter
     * replaces it.
     */
    private ArrayList<SecondaryTaskDetail> secondaryCompletedArrayList = new ArrayList<>();
    private ArrayList<SecondaryTaskDetail> secondaryPendingArrayList = new ArrayList<>();

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public String getNcId() {
        return ncId;
    }

    public void setNcId(String ncId) {
        this.ncId = ncId;
    }

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getNcAuditId() {
        return ncAuditId;
    }

    public void setNcAuditId(String ncAuditId) {
        this.ncAuditId = ncAuditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getAuditedByName() {
        return auditedByName;
    }

    public void setAuditedByName(String auditedByName) {
        this.auditedByName = auditedByName;
    }

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public ArrayList<SecondaryTaskDetail> getSecondaryCompletedArrayList() {
        return secondaryCompletedArrayList;
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show up here. Passing
     * null makes the getter return null.
     */
    public void setSecondaryCompletedArrayList(ArrayList<SecondaryTaskDetail> secondaryCompletedArrayList) {
        this.secondaryCompletedArrayList = secondaryCompletedArrayList;
    }

    public ArrayList<SecondaryTaskDetail> getSecondaryPendingArrayList() {
        return secondaryPendingArrayList;
    }

    /**
     * Same as the completed-list setter: the reference is kept, not copied, and null replaces the
     * empty default.
     */
    public void setSecondaryPendingArrayList(ArrayList<SecondaryTaskDetail> secondaryPendingArrayList) {
        this.secondaryPendingArrayList = secondaryPendingArrayList;
    }
}
