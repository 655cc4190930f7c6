/*
 * Models one secondary form of a closure audit as Gson maps it from an entry under
 * secondary_forms. Most fields are raw strings that the accessors pass through unchanged. Three
 * flags, for multiple audits, section-wise audit and section display, are stored as response text
 * and read back only as booleans that are true when the text is "1". An unannotated
 * AuditDetailResponse field sits beside the JSON fields, the same way as in ClosureForm.
 */
package com.raldemex.techfiles.model.fvf.ncClosureAuditV4;

import android.text.TextUtils;

import com.raldemex.techfiles.model.fvf_auditDetail_v3.audit.AuditDetailResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryForm implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("resource_id")
    @Expose
    private String resourceId;
    @SerializedName("audited_by")
    @Expose
    private String auditedBy;
    @SerializedName("linked_mainaudit_id")
    @Expose
    private String linkedMainauditId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("proxy_date")
    @Expose
    private String proxyDate;
    @SerializedName("audit_duration")
    @Expose
    private String auditDuration;
    /**
     * The draft marker is kept as response text; unlike the three flags below it has no boolean
     * accessor, so callers must compare the string themselves.
     */
    @SerializedName("is_draft_save")
    @Expose
    private String isDraftSave;
    /**
     * It can be read through getFvf_section_id but has no setter, so outside this class only
     * reflection, such as Gson's field binding, can fill it.
     */
    @SerializedName("fvf_section_id")
    @Expose
    private String fvf_section_id;
    @SerializedName("fvf_main_audit_id")
    @Expose
    private String fvfMainAuditId;
    @SerializedName("fvf_main_form_id")
    @Expose
    private String fvfMainFormId;
    /**
     * The status code and its display text arrive as separate keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("approve_status")
    @Expose
    private String approveStatus;
    @SerializedName("approve_status_name")
    @Expose
    private String approveStatusName;
    @SerializedName("approver_remark")
    @Expose
    private String approverRemark;
    @SerializedName("form_unique_number")
    @Expose
    private String formUniqueNumber;
    @SerializedName("secondary_audit_status")
    @Expose
    private String secondaryAuditStatus;
    /**
     * This holds the raw flag text; read it through getIsAllowMultipleAudit, which reduces it to a
     * boolean.
     */
    @SerializedName("is_allow_multiple_audit")
    @Expose
    private String isAllowMultipleAudit;
    @SerializedName("is_section_wise_audit")
    @Expose
    private String isSectionWiseAudit;
    @SerializedName("is_section_show")
    @Expose
    private String isSectionShow;
    /**
     * This uses the same key as ClosureForm's tab status code and is kept as an unparsed string.
     */
    @SerializedName("activity_tabstatus_code")
    @Expose
    private String activity_tabstatus_code;
    @SerializedName("fvf_main_form_name")
    @Expose
    private String fvfMainFormName;
    /**
     * This is held as a plain string value, not as a nested object like ClosureForm's
     * LastAuditData.
     */
    @SerializedName("linked_main_form")
    @Expose
    private String linkedMainForm;
    @SerializedName("auditQRcode")
    @Expose
    private String auditQRcode;

    /**
     * As in ClosureForm, it has no Gson annotations, so a Gson set to include only exposed fields
     * skips it; otherwise Gson binds it to the key auditViewList.
     */
    private AuditDetailResponse auditViewList;

    /**
     * This is the only accessor for the section id; it returns the raw string, or null when the
     * key was absent.
     */
    public String getFvf_section_id() {
        return fvf_section_id;
    }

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

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatusName() {
        return approveStatusName;
    }

    public void setApproveStatusName(String approveStatusName) {
        this.approveStatusName = approveStatusName;
    }

    public String getApproverRemark() {
        return approverRemark;
    }

    public void setApproverRemark(String approverRemark) {
        this.approverRemark = approverRemark;
    }

    public String getIsDraftSave() {
        return isDraftSave;
    }

    public void setIsDraftSave(String isDraftSave) {
        this.isDraftSave = isDraftSave;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getProxyDate() {
        return proxyDate;
    }

    public void setProxyDate(String proxyDate) {
        this.proxyDate = proxyDate;
    }

    public String getAuditDuration() {
        return auditDuration;
    }

    public void setAuditDuration(String auditDuration) {
        this.auditDuration = auditDuration;
    }

    public String getFormUniqueNumber() {
        return formUniqueNumber;
    }

    public void setFormUniqueNumber(String formUniqueNumber) {
        this.formUniqueNumber = formUniqueNumber;
    }

    public String getSecondaryAuditStatus() {
        return secondaryAuditStatus;
    }

    public void setSecondaryAuditStatus(String secondaryAuditStatus) {
        this.secondaryAuditStatus = secondaryAuditStatus;
    }

    public String getFvfMainFormName() {
        return fvfMainFormName;
    }

    public void setFvfMainFormName(String fvfMainFormName) {
        this.fvfMainFormName = fvfMainFormName;
    }

    /**
     * Returns true only for the text "1", compared ignoring case. A null or empty value gives
     * false through the null-safe TextUtils.isEmpty check, and values such as "true", "yes" or "
     * 1" with a leading space also give false. Example: "1" returns true, while "0" returns false.
     */
    public boolean getIsAllowMultipleAudit() {
        return !TextUtils.isEmpty(isAllowMultipleAudit) && isAllowMultipleAudit.equalsIgnoreCase("1");
    }

    public void setIsAllowMultipleAudit(String isAllowMultipleAudit) {
        this.isAllowMultipleAudit = isAllowMultipleAudit;
    }

    public String getLinkedMainauditId() {
        return linkedMainauditId;
    }

    public void setLinkedMainauditId(String linkedMainauditId) {
        this.linkedMainauditId = linkedMainauditId;
    }

    public String getLinkedMainForm() {
        return linkedMainForm;
    }

    public void setLinkedMainForm(String linkedMainForm) {
        this.linkedMainForm = linkedMainForm;
    }

    public String getAuditedBy() {
        return auditedBy;
    }

    public void setAuditedBy(String auditedBy) {
        this.auditedBy = auditedBy;
    }

    public String getAuditQRcode() {
        return auditQRcode;
    }

    public void setAuditQRcode(String auditQRcode) {
        this.auditQRcode = auditQRcode;
    }

    public AuditDetailResponse getAuditViewList() {
        return auditViewList;
    }

    public void setAuditViewList(AuditDetailResponse auditViewList) {
        this.auditViewList = auditViewList;
    }

    /**
     * Uses the same rule as getIsAllowMultipleAudit, applied to is_section_wise_audit: "1" gives
     * true, while null, "", "0" or "2" give false.
     */
    public boolean isSectionWiseAuditEnable() {
        return !TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equalsIgnoreCase("1");
    }

    /**
     * Stores the text as given, and the boolean getter interprets it later, so passing "true" here
     * reads back as false.
     */
    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    /**
     * Declared as a boxed Boolean, but the expression is a primitive boolean that is autoboxed. It
     * never returns null and can be unboxed without a null check.
     */
    public Boolean isSectionShowEnable() {
        return !TextUtils.isEmpty(isSectionShow) && isSectionShow.equalsIgnoreCase("1");
    }

    public void setIsSectionShow(String isSectionShow) {
        this.isSectionShow = isSectionShow;
    }

    public String getActivity_tabstatus_code() {
        return activity_tabstatus_code;
    }

    public void setActivity_tabstatus_code(String activity_tabstatus_code) {
        this.activity_tabstatus_code = activity_tabstatus_code;
    }
}
