/*
 * Gson-mapped sub form of an audit module. It holds its own form id and name, the sub audit id,
 * the id of the main audit it hangs under, a detail-view flag and a nested LastAuditData. Two
 * unannotated holders sit beside the parsed data: a SubAuditBaseResponse and a list of
 * Sub_For_Audit entries. Getters and setters only store and return references, so a list passed to
 * the setter is shared, not copied.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit_new;

import com.raldemex.techfiles.model.fvf.sub_form_audit.Sub_For_Audit;
import com.raldemex.techfiles.model.fvf_auditDetail_v3.sub_form_new.SubAuditBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubForm implements Serializable {

    /**
     * Unannotated and initially null. Any value stored here must be Serializable, because SubForm
     * is serialized as a whole.
     */
    private SubAuditBaseResponse subAuditBaseResponse;

    @SerializedName("fvf_sub_form_id")
    private String fvfSubFormId;
    @SerializedName("fvf_sub_form_name")
    private String fvfSubFormName;
    @SerializedName("fvf_sub_audit_id")
    private String fvfSubAuditId;
    /**
     * Ties this sub form to the main audit it belongs to, matching the main audit id carried by
     * MainForm for the same response.
     */
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId;
    @SerializedName("is_detail_view")
    private String isDetailView;

    /**
     * Null when the response omits "lastAuditData", so readers must check it before use.
     */
    @SerializedName("lastAuditData")
    private LastAuditData lastAuditData;
    /**
     * Starts as an empty list when the object is built through its constructor. Getter calls then
     * return an empty list rather than null until something replaces it.
     */
    private ArrayList<Sub_For_Audit> subForAuditList = new ArrayList<>();

    public String getFvfSubFormId() {
        return fvfSubFormId;
    }

    public void setFvfSubFormId(String fvfSubFormId) {
        this.fvfSubFormId = fvfSubFormId;
    }

    public String getFvfSubFormName() {
        return fvfSubFormName;
    }

    public void setFvfSubFormName(String fvfSubFormName) {
        this.fvfSubFormName = fvfSubFormName;
    }

    public String getFvfSubAuditId() {
        return fvfSubAuditId;
    }

    public void setFvfSubAuditId(String fvfSubAuditId) {
        this.fvfSubAuditId = fvfSubAuditId;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getIsDetailView() {
        return isDetailView;
    }

    public void setIsDetailView(String isDetailView) {
        this.isDetailView = isDetailView;
    }

    public LastAuditData getLastAuditData() {
        return lastAuditData;
    }

    public void setLastAuditData(LastAuditData lastAuditData) {
        this.lastAuditData = lastAuditData;
    }

    public SubAuditBaseResponse getSubAuditBaseResponse() {
        return subAuditBaseResponse;
    }

    public void setSubAuditBaseResponse(SubAuditBaseResponse subAuditBaseResponse) {
        this.subAuditBaseResponse = subAuditBaseResponse;
    }

    public ArrayList<Sub_For_Audit> getSubForAuditList() {
        return subForAuditList;
    }

    /**
     * Replaces the list reference outright. Passing null here makes later getSubForAuditList calls
     * return null despite the empty-list initializer.
     */
    public void setSubForAuditList(ArrayList<Sub_For_Audit> subForAuditList) {
        this.subForAuditList = subForAuditList;
    }
}
