/*
 * Describes a link from an answer to another audit: the target form, main audit, section, module
 * and answer ids, a status, a button label and two section display flags. Gson fills it from the
 * reference_auditdata object inside QuestionAnswers, and the two boolean helpers read the display
 * flags. Because it is Serializable, the whole object can be passed between components, for
 * example as an Intent extra.
 */
package com.raldemex.techfiles.model.fvf_auditDetail_v3.audit;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferenceAuditData implements Serializable {


    @SerializedName("fvf_main_form_id")
    private String fvfMainFormId;

    @SerializedName("is_section_wise_audit")
    private String isSectionWiseAudit;

    @SerializedName("is_section_show")
    private String isSectionShow;

    /**
     * This field and every field below it default to an empty string, so their getters return ""
     * rather than null when the key is absent. The three fields above have no default and return
     * null in that case.
     */
    @SerializedName("fvf_main_audit_id")
    private String fvfMainAuditId = "";

    @SerializedName("reference_answer_id")
    private String referenceAnswerId = "";

    @SerializedName("module_id")
    private String moduleId = "";


    @SerializedName("reference_audit_status")
    private String referenceAuditStatus = "";


    @SerializedName("fvf_section_id")
    private String fvfSectionId = "";

    @SerializedName("answer_button_name")
    private String answerButtonName = "";

    public String getFvfMainFormId() {
        return fvfMainFormId;
    }

    public void setFvfMainFormId(String fvfMainFormId) {
        this.fvfMainFormId = fvfMainFormId;
    }

    public String getIsSectionWiseAudit() {
        return isSectionWiseAudit;
    }

    public void setIsSectionWiseAudit(String isSectionWiseAudit) {
        this.isSectionWiseAudit = isSectionWiseAudit;
    }

    public String getIsSectionShow() {
        return isSectionShow;
    }

    public void setIsSectionShow(String isSectionShow) {
        this.isSectionShow = isSectionShow;
    }

    public String getFvfMainAuditId() {
        return fvfMainAuditId;
    }

    public void setFvfMainAuditId(String fvfMainAuditId) {
        this.fvfMainAuditId = fvfMainAuditId;
    }

    public String getReferenceAnswerId() {
        return referenceAnswerId;
    }

    public void setReferenceAnswerId(String referenceAnswerId) {
        this.referenceAnswerId = referenceAnswerId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getReferenceAuditStatus() {
        return referenceAuditStatus;
    }

    public void setReferenceAuditStatus(String referenceAuditStatus) {
        this.referenceAuditStatus = referenceAuditStatus;
    }

    public String getFvfSectionId() {
        return fvfSectionId;
    }

    public void setFvfSectionId(String fvfSectionId) {
        this.fvfSectionId = fvfSectionId;
    }

    public String getAnswerButtonName() {
        return answerButtonName;
    }

    public void setAnswerButtonName(String answerButtonName) {
        this.answerButtonName = answerButtonName;
    }

    /**
     * Returns true only when the flag equals "1". Null and empty are checked first, so equals is
     * never called on null.
     */
    public boolean isSectionShow() {
        return !TextUtils.isEmpty(isSectionShow) && isSectionShow.equals("1");
    }


    /**
     * Applies the same rule to is_section_wise_audit: "1" gives true, and anything else, including
     * a missing key, gives false.
     */
    public boolean isSectionWiseAudit() {
        return !TextUtils.isEmpty(isSectionWiseAudit) && isSectionWiseAudit.equals("1");
    }
}
